package com.dalnora.pack.utils;

import android.content.Context;

import com.dalnora.pack.web.X5WebViewActivity;

import common.AppContextHolder;
import config.AppConfig;

/**
 * Opens the customer-service page from the current screen; the entry says where the user came
 * from.
 */
public class CustomerService {
    public static final String ENTRY = "p_user";

    public static void open(String entry) {
        Context context = AppContextHolder.getInstance().getCurrentActivity();
        X5WebViewActivity.startWebViewActivity(context, AppConfig.helpUrl, intent -> {
            intent.putExtra("from", entry);
            intent.putExtra("title", "在线客服");
        });
    }
}
