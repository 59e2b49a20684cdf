package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Pulse of a guide hand or icon.
 */
public class AnimationHelper {

    /**
     * Shows the view and scales it down and back, once or (once false) until cleared.
     */
    public static void startPulseAnimation(View view, boolean once) {
        view.setVisibility(View.VISIBLE);
        ScaleAnimation pulse = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(once ? 1 : Animation.INFINITE);
        view.startAnimation(pulse);
    }

    public static void hideAndClearAnimation(View view) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
