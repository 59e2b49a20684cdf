package com.dalnora.pack;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * The application: sets up what the rest of the app reads from its first screen on (context
 * holders, utilcode, the device token sent with every login).
 */
public class BaseApplication extends Application {
    public static String devToken = "";
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        common.AppContextHolder2.init(this);
        common.AppContextHolder.getInstance().init(this);
        // One token per install, kept across starts, so auto login finds the same account.
        SharedPreferences prefs = getSharedPreferences("device", MODE_PRIVATE);
        devToken = prefs.getString("dev_token", "");
        if (devToken.isEmpty()) {
            devToken = UUID.randomUUID().toString();
            prefs.edit().putString("dev_token", devToken).apply();
        }
    }
}
