package com.dalnora.pack.utils;

import android.content.Context;
import android.text.TextUtils;

import config.AppConfig;
import util.PrefsHelper;

/**
 * Adolescent mode: offered when the server gives its rules page; its prompt is shown only while
 * the mode is off.
 */
public class QsnChecker {
    public static boolean isAvailable(Context context) {
        return !TextUtils.isEmpty(AppConfig.adolescentUrl);
    }

    public static boolean isAllowed(Context context) {
        return isAvailable(context) && !PrefsHelper.getBoolean("ADOLESCENT_SWITCH", false);
    }
}
