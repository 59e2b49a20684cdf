/*
 * Static access to the application Context, read from BaseApplication on every call.
 */
package common;

import android.content.Context;

import com.dalnora.pack.BaseApplication;

/**
 * The application Context.
 */
public class AppContext {

    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
