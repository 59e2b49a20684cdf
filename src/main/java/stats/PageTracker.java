/*
 * Every method only writes one debug log line under the PageTracker tag, with its arguments joined
 * in as given. Nothing is stored, counted or sent, so a null page id or user id simply prints as
 * null.
 */
package stats;

import common.Logger;

/**
 * Page-time and login statistics, written to the log.
 */
public class PageTracker {
    private static final String TAG = "PageTracker";

    public static void startPage(String pageId) {
        Logger.d(TAG, "start " + pageId);
    }

    public static void endPage(String pageId, long durationMs) {
        Logger.d(TAG, "end " + pageId + " duration=" + durationMs);
    }

    public static void onLoginSuccess() {
        Logger.d(TAG, "login success");
    }

    public static void trackLogin(String userId, int code) {
        Logger.d(TAG, "login userId=" + userId + " code=" + code);
    }
}
