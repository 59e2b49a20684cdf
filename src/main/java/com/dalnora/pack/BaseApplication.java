package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

import util.PrefsHelper;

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
        common.AppContextHolder.getInstance().init(this);
        // One token per install, kept across starts, so auto login finds the same account.
        devToken = PrefsHelper.getString("dev_token", "");
        if (devToken.isEmpty()) {
            devToken = UUID.randomUUID().toString();
            PrefsHelper.putString("dev_token", devToken);
        }
    }
}
