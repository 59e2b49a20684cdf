/*
 * A single shared instance that tracks the most recent activity from lifecycle callbacks. Creation
 * and resume set it, destruction of that same activity clears it, and the other callbacks do
 * nothing. getContext falls back to the application context when no activity is held. Nothing is
 * tracked until init registers the callbacks.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.utils.PlayerState;

/**
 * Keeps the activity in front, followed through ActivityLifecycleCallbacks registered by init at
 * Application start.
 */
public class AppContextHolder implements Application.ActivityLifecycleCallbacks {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * Not cleared on pause or stop, so a backgrounded activity stays current until it is destroyed
     * or another activity is created or resumed; this is a strong reference.
     */
    private Activity currentActivity;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The activity in front, or null when none is.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The activity in front, or the application when none is.
     */
    public Context getContext() {
        return currentActivity != null ? currentActivity : BaseApplication.getContext();
    }

    /**
     * Returns a new PlayerState on every call; nothing is shared between calls.
     */
    public static PlayerState getPlayerState() {
        return new PlayerState();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity so that destroying an older activity does not clear a newer current
        // one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
