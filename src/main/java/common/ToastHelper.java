package common;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain text toasts.
 */
public class ToastHelper {

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * A short toast on the application context.
     */
    public static void show(String msg) {
        show(AppContext.getContext(), msg, Toast.LENGTH_SHORT);
    }
}
