/*
 * Thin static wrapper over android.util.Log at info, debug and error levels. Every message goes
 * through String.valueOf, so a null logs as "null". The log overloads and logStep are debug-level
 * calls with a given or fixed tag.
 */
package common;

import android.util.Log;

/**
 * App log lines through android.util.Log. Calls without a tag use the default tag.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        // Uses the throwable's string form as the message and also passes the throwable, so its
        // stack trace is printed.
        Log.e(tag, String.valueOf(t), t);
    }

    public static void e(Throwable t) {
        e(TAG, t);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void logStep(String msg) {
        d("step", msg);
    }
}
