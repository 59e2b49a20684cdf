package tracker;

import java.util.Map;

import common.Logger;

/**
 * Analytics events: each event, page enter/leave and user-info report is written to the log
 * with its properties.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    public static void track(String event, Map<String, String> props) {
        Logger.d(TAG, event + " " + props);
    }

    public static void onEnter(String pageId, Map<String, String> props) {
        track("page_enter_" + pageId, props);
    }

    public static void onLeave(String pageId, Map<String, String> props) {
        track("page_leave_" + pageId, props);
    }

    public static void trackUserInfo(String json) {
        Logger.d(TAG, "user_info " + json);
    }
}
