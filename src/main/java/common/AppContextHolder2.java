package common;

import android.content.Context;

/**
 * The application Context, set once at Application start through init.
 */
public class AppContextHolder2 {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
