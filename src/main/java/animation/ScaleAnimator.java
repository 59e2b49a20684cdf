package animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Pulses a view between two scales; one animation per view.
 */
public class ScaleAnimator {
    private static final ScaleAnimator INSTANCE = new ScaleAnimator();
    private final WeakHashMap<View, ObjectAnimator> animators = new WeakHashMap<>();

    public static ScaleAnimator getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the view and scales it from -> to and back, starting after startDelay ms, each way
     * taking durationMs; repeat -1 runs until stopAnimation.
     */
    public void startScale(View view, float from, float to, int startDelay, int repeat, int durationMs) {
        stopAnimation(view, View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
        animator.setStartDelay(startDelay);
        animator.setDuration(durationMs);
        animator.setRepeatCount(repeat);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animators.put(view, animator);
        animator.start();
    }

    /**
     * Ends the view's pulse, restores its scale and gives it the visibility.
     */
    public void stopAnimation(View view, int visibility) {
        ObjectAnimator animator = animators.remove(view);
        if (animator != null) {
            animator.cancel();
        }
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setVisibility(visibility);
    }
}
