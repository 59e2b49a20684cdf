package util;

/**
 * Told when the phone-state permission is granted (restore) or denied (release); nothing in the
 * app depends on that state.
 */
public class PhoneStateAccess {
    private static final PhoneStateAccess INSTANCE = new PhoneStateAccess();

    public static PhoneStateAccess instance() {
        return INSTANCE;
    }

    public void restore() {
    }

    public void release() {
    }
}
