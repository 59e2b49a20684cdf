package com.dalnora.pack.utils;

import android.text.TextUtils;

import config.AppConfig;

/**
 * Addresses of the legal pages. The server's addresses (written into AppConfig when the account
 * info arrives) are used once known; before that, and for the first-run consent, the app's own
 * pages are used.
 */
public class AppConstants {
    private static final String PAGES = "http://api.example/page/";

    /** User agreement. */
    public static String getUserAgreementUrl(boolean firstRun) {
        return pick(firstRun, AppConfig.userAgreementUrl, "user_agreement");
    }

    /** Privacy policy. */
    public static String getPrivacyUrl(boolean firstRun) {
        return pick(firstRun, AppConfig.privacyAgreementUrl, "privacy_agreement");
    }

    /** Account cancellation page. */
    public static String getCancelUrl() {
        return pick(false, AppConfig.cancelUrl, "cancel");
    }

    private static String pick(boolean firstRun, String serverUrl, String page) {
        return firstRun || TextUtils.isEmpty(serverUrl) ? PAGES + page : serverUrl;
    }
}
