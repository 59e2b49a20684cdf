/*
 * Custom layout showing a 30-second claim countdown over a progress bar, which switches to a claim
 * state when the countdown ends. startCountdown drives the UI from a TurnCountdownUtils timer
 * whose seconds are stored under "KEY_TURN", so progress survives recreating the view; reset
 * stores 30 and restarts. Clicks go through handleClick, which runs the caller's listener only in
 * the claim state and otherwise toasts the stored seconds left. A pulsing guide stays visible
 * until the first click, recorded by the "turnProgressGuide" preference flag.
 */
package com.dalnora.pack.view.turn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dalnora.pack.utils.AnimationHelper;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.TurnViewBinding;

import animation.ScaleAnimator;
import common.ToastHelper;

public class TurnRedView extends RelativeLayout {

    public TurnViewBinding binding;
    public TurnCountdownUtils turnUtils;

    private void handleClick(View.OnClickListener onClickListener, View view) {
        try {
            // Any click, claimable or not, dismisses the guide for good by persisting the flag
            // that refreshGuide checks.
            binding.turnProgressGuide.setVisibility(View.GONE);
            SPUtils.getInstance().put("turnProgressGuide", true);

            // The label written by onFinish marks the claim state; only then is the caller's
            // listener run.
            if ("立即领取".equals(binding.textS.getText())) {
                onClickListener.onClick(view);
                stopCountdown();
            } else {
                // Reads the seconds last saved by onTick, e.g. 12 gives the toast "再看12秒 领取大量红包"
                // and the label "12s后领取"; 0 or less shows nothing.
                int remaining = getTurnUtils().getRemaining("KEY_TURN");
                if (remaining>0) {
                    ToastHelper.show("再看"+remaining+"秒 领取大量红包");
                    binding.textS.setText(remaining+"s后领取");
                }
            }

            AnimationHelper.hideAndClearAnimation(binding.turnProgressGuide);
        } catch (Exception ignore) {
        }
    }

    public TurnRedView(Context context) {
        this(context, null);
    }

    public TurnRedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurnRedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with the application context and no parent, then adds the root as this layout's
        // child; refreshGuide must come after inflation because it touches binding views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(Utils.getApp()), R.layout.turn_view, null, false);
        refreshGuide();
        addView(binding.getRoot());
    }

    public void setOnViewlistener(TurnViewListener onViewlistener) {
    }

    public void setOnClickListenerL(View.OnClickListener onClickListener) {
        binding.layoutRoot.setOnClickListener((view) -> {
            handleClick(onClickListener, view);
        });
    }

    private TurnCountdownUtils getTurnUtils() {
        // Creates a view-owned instance rather than the shared getInstance one, so each view
        // cancels only its own timer, though all of them read and write the same "KEY_TURN" value.
        if (turnUtils == null) {
            turnUtils = new TurnCountdownUtils();
        }
        return turnUtils;
    }

    public void startCountdown() {
        try {
            binding.layoutRoot.setVisibility(View.VISIBLE);
            getTurnUtils().startCountdown("KEY_TURN", new TurnCountdownUtils.CountdownListener() {
                @Override
                public void onTick(int secondsLeft) {
                    try {
                        binding.textS.setText(secondsLeft+"s后领取");
                        // Progress counts up as seconds count down: 12 seconds left sets progress
                        // 18, and onFinish sets 30.
                        binding.turnProgress.setProgress(30-secondsLeft);
                        binding.lottie.setVisibility(View.GONE);
                        binding.image2.setVisibility(View.VISIBLE);
                        ScaleAnimator.getInstance().stopAnimation(binding.image, View.GONE);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        binding.textS.setText("立即领取");
                        binding.turnProgress.setProgress(30);
                        binding.lottie.setVisibility(View.VISIBLE);
                        binding.image2.setVisibility(View.GONE);
                        ScaleAnimator.getInstance().startScale(binding.image, 0.7f, 0.9f, 5, -1, 1000);
                        stopCountdown();
                    } catch (Exception ignore) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    public void stopCountdown() {
        getTurnUtils().cancelTimer();
    }

    public void reset() {
        // Writing 30 before starting makes startCountdown read a full 30 seconds instead of the
        // saved remainder.
        getTurnUtils().resetCountdown("KEY_TURN");
        startCountdown();
    }

    public void refreshGuide() {
        // Also run from the constructor; when the guide is hidden its animation is cleared so no
        // pulse keeps running.
        if (!SPUtils.getInstance().getBoolean("turnProgressGuide", false)) {
            // 没点击
            binding.turnProgressGuide.setVisibility(View.VISIBLE);
            AnimationHelper.startPulseAnimation(binding.turnProgressGuide, false);
        } else {
            binding.turnProgressGuide.setVisibility(View.GONE);
            AnimationHelper.hideAndClearAnimation(binding.turnProgressGuide);
        }
    }

    public interface TurnViewListener {
    }
}
