/*
 * Every read and write goes to the same private preferences file, which is looked up by name on
 * the application context on each call. Writes use apply, so a value can be read from this store
 * at once while the disk write finishes in the background. Getters return def when a key is
 * absent.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppContext;

/**
 * The app's one SharedPreferences store, on the application context.
 */
public class PrefsHelper {
    private static final String NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
