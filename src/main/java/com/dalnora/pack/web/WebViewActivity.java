/*
 * Opens one web page in its own activity. start builds the intent with the url, lets the caller
 * add extras, and launches the given page class, so subclasses can reuse it. onCreate reads the
 * title and colour extras, builds the web view through createWebView, enables JavaScript and loads
 * the url. Back first walks the web history, and onDestroy destroys the web view.
 */
package com.dalnora.pack.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.velbelia.hsdj.R;

/**
 * Shows one web page (agreements, rules) under a title bar. Extras: "url", "title",
 * "key_title_color_black" (black title on white instead of white on red).
 */
public class WebViewActivity extends AppBaseActivity {
    private WebView webView;

    /** Lets the caller add extras before the page is opened. */
    public interface StartPreCall {
        void callIntent(Intent intent);
    }

    public static void startWebViewActivity(Context context, String url, StartPreCall preCall) {
        start(context, WebViewActivity.class, url, preCall);
    }

    /**
     * The page class lets a subclass launch itself through the same code; preCall runs after "url"
     * is set, so it can also replace the url.
     */
    static void start(Context context, Class<? extends WebViewActivity> page, String url, StartPreCall preCall) {
        Intent intent = new Intent(context, page);
        intent.putExtra("url", url);
        if (preCall != null) {
            preCall.callIntent(intent);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView title = findViewById(R.id.web_title);
        TextView back = findViewById(R.id.web_back);
        title.setText(getIntent().getStringExtra("title"));
        // Without the extra the title bar keeps the colours from the layout.
        if (getIntent().getBooleanExtra("key_title_color_black", false)) {
            findViewById(R.id.web_title_bar).setBackgroundColor(Color.WHITE);
            title.setTextColor(Color.BLACK);
            back.setTextColor(Color.BLACK);
        }
        back.setOnClickListener(v -> onBackPressed());
        // Created through a hook so a subclass can choose which web view to build; it is added to
        // web_container before the url is loaded.
        webView = createWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps followed links loading inside this view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) findViewById(R.id.web_container)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    protected WebView createWebView() {
        return new WebView(this);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and closes the activity only when none
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the activity finishes its own teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public String getPageId() {
        // The id under which this page is known to the base activity.
        return "p_web";
    }
}
