package common;

/**
 * Drops a repeat click that comes within MIN_INTERVAL ms of the last accepted one (per view id,
 * or for any click).
 */
public class FastClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        if (viewId == lastViewId && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
