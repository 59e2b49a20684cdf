package util;

/**
 * Holds whether the phone-state permission is available: restored when it is granted, released
 * when it is denied.
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private boolean phoneStateGranted;

    public static AppContextHolder instance() {
        return INSTANCE;
    }

    public void restore() {
        phoneStateGranted = true;
    }

    public void release() {
        phoneStateGranted = false;
    }
}
