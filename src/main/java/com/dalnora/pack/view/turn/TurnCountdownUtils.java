/*
 * Runs a once-per-second countdown whose remaining seconds live in SPUtils preferences under a
 * caller-given key, so a countdown resumes from the last saved second. startCountdown reads the
 * stored value, replaces any running timer, and on each tick reports the whole seconds left to the
 * listener and writes them back. resetCountdown stores 30, so the next start runs a full 30
 * seconds.
 */
package com.dalnora.pack.view.turn;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.SPUtils;


public class TurnCountdownUtils {
    public static volatile TurnCountdownUtils instance;
    public CountDownTimer timer;

    /**
     * Double-checked lazy creation; the volatile field keeps another thread from seeing a
     * half-built instance.
     */
    public static TurnCountdownUtils getInstance() {
        if (instance == null) {
            synchronized (TurnCountdownUtils.class) {
                if (instance == null) {
                    instance = new TurnCountdownUtils();
                }
            }
        }
        return instance;
    }

    public void startCountdown(String keyRemaining, CountdownListener listener) {

        try {
            int remainingSeconds = getRemaining(keyRemaining);

            if (remainingSeconds == -1) {
                return; // 剩余时间为 -1 时不启动倒计时
            }
            // Cancelling first nulls the field, so the null check below passes and a fresh timer
            // is built instead of two timers writing the same key.
            cancelTimer();
            if (timer == null) {
                // Seconds become milliseconds: a stored 30 gives 30,000 ms with a tick every 1,000
                // ms, while a stored 0 (also what a missing key reads as) goes straight to
                // onFinish with no ticks.
                timer = new CountDownTimer(remainingSeconds * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每秒回调剩余秒数并保存
                        int secondsLeft = (int) (millisUntilFinished / 1000);
                        listener.onTick(secondsLeft);

                        saveRemaining(keyRemaining, secondsLeft);
                    }

                    @Override
                    public void onFinish() {
                        cancelTimer(); // 倒计时完成时释放Timer
                        listener.onFinish();

                    }
                }.start();
            }
        } catch (Exception ignored) {
        }
    }

    public void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception ignored) {
        }
    }

    public void resetCountdown(String keyRemaining) {
        SPUtils.getInstance().put(keyRemaining, 30); // 重置为30秒
    }

    public int getRemaining(String keyRemaining) {
        try {
            // A missing key reads as 0; only a failing read falls through to 30.
            return SPUtils.getInstance().getInt(keyRemaining, 0);
        } catch (Exception e) {

        }
        return 30;
    }

    public void saveRemaining(String keyRemaining, int remainingSeconds) {
        SPUtils.getInstance().put(keyRemaining, remainingSeconds);
    }

    public interface CountdownListener {
        void onTick(int secondsLeft);

        void onFinish();
    }
}
