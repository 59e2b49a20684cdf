/*
 * Runs one lucky-bag display at a time through a shared singleton. showLuckyBag first cancels any
 * running swing and pending hide, then shows the root, bag and tip views, starts an endless
 * rotation on the bag and posts a delayed hide on it. The hide removes the bag and tip through
 * AnimationHelper and calls stopAnimation, which clears the shared animator and pending-hide
 * fields. The root layout is left visible.
 */
package luckybag;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountManager;
import com.dalnora.pack.utils.AnimationHelper;

/**
 * Shows the lucky-bag icon with a swing animation for the bag show time of the account config,
 * then hides it again.
 */
public class LuckyHelper {
    private static volatile LuckyHelper instance;
    private ObjectAnimator animator;
    private View hideTarget;
    private Runnable hideRunnable;

    public static LuckyHelper getInstance() {
        if (instance == null) {
            synchronized (LuckyHelper.class) {
                if (instance == null) {
                    instance = new LuckyHelper();
                }
            }
        }
        return instance;
    }

    public void showLuckyBag(Activity activity, final ConstraintLayout layoutLucky, final TextView textLuckyTip, RelativeLayout layoutRootLucky) {
        stopAnimation();
        layoutRootLucky.setVisibility(View.VISIBLE);
        layoutLucky.setVisibility(View.VISIBLE);
        textLuckyTip.setVisibility(View.VISIBLE);
        // One cycle swings from 0° to -12° to 12° and back over 800 ms, repeating until cancelled.
        animator = ObjectAnimator.ofFloat(layoutLucky, "rotation", 0f, -12f, 12f, 0f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        hideTarget = layoutLucky;
        hideRunnable = () -> {
            hideAndClear(layoutLucky);
            hideAndClear(textLuckyTip);
            stopAnimation();
        };
        // Converts seconds to milliseconds in long arithmetic; for example, a show time of 5 posts
        // the hide 5000 ms later.
        layoutLucky.postDelayed(hideRunnable, AccountManager.getInstance().bagShowTime * 1000L);
    }

    public void hideAndClear(View view) {
        AnimationHelper.hideAndClearAnimation(view);
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (hideRunnable != null) {
            hideTarget.removeCallbacks(hideRunnable);
            // cancel leaves the bag at whatever angle it had reached, so it is set upright again.
            hideTarget.setRotation(0f);
            hideRunnable = null;
            hideTarget = null;
        }
    }
}
