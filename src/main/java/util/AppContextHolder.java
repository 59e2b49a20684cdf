package util;

/**
 * Told when the phone-state permission is granted (restore) or denied (release); nothing in the
 * app depends on that state.
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder instance() {
        return INSTANCE;
    }

    public void restore() {
    }

    public void release() {
    }
}
