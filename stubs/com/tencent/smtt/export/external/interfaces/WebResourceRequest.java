// Stands in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (X5 web view SDK,
// not served by Maven Central).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
