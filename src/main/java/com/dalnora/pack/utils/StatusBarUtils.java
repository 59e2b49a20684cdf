package com.dalnora.pack.utils;

import android.app.Activity;

/**
 * Status bar measurements.
 */
public class StatusBarUtils {
    /** Height of the status bar in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
