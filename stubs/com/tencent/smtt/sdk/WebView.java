// Stands in for com.tencent.smtt.sdk.WebView (the X5 web view, not served by Maven Central): a plain
// stand-in on Android's WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }
}
