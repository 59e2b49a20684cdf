package com.dalnora.pack.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar measurements.
 */
public class StatusBarUtils {
    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight(Activity activity) {
        return BarUtils.getStatusBarHeight();
    }
}
