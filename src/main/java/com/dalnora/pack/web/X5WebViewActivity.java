package com.dalnora.pack.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Shows one web page in the X5 web view; otherwise the same page as WebViewActivity.
 */
public class X5WebViewActivity extends WebViewActivity {

    public static void startWebViewActivity(Context context, String url, StartPreCall preCall) {
        start(context, X5WebViewActivity.class, url, preCall);
    }

    @Override
    protected WebView createWebView() {
        return new WebView(this);
    }
}
