// Stands in for com.tencent.smtt.sdk.WebViewClient (X5 web view SDK, not served by Maven Central).
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {

    /** A response to use for the request, or null to let the web view load it itself. */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
