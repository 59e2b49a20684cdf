package sign;

import android.os.Handler;
import android.os.Looper;

/**
 * Watch-time timer of the sign-in bar: seconds of playback are counted while a player runs, and
 * the sign-in reward can be received once TASK_TOTAL seconds are reached or today is signed.
 * addListener (called at each playback start) resumes the count for that listener; pause stops it.
 */
public class SignTaskManager {
    private static final int TASK_TOTAL = 60;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int progress;
    private static boolean signed;
    private static TaskListener listener;

    public interface TaskListener {
        /** The watch time is complete. */
        void onStart();

        void onProgress(int progress);
    }

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress++;
            if (progress >= TASK_TOTAL) {
                listener.onStart();
            } else {
                listener.onProgress(progress);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static int getTaskTotal() {
        return TASK_TOTAL;
    }

    public static void setTaskProgress(int taskProgress) {
        progress = taskProgress;
    }

    public static void setSigned(boolean isSigned) {
        signed = isSigned;
    }

    public static boolean canReceiveReward() {
        return signed || progress >= TASK_TOTAL;
    }

    /** The watch time still missing, e.g. "45秒" or "1分5秒". */
    public static String getRemainText() {
        int remain = Math.max(TASK_TOTAL - progress, 0);
        return remain >= 60 ? remain / 60 + "分" + remain % 60 + "秒" : remain + "秒";
    }

    /** The latest listener replaces the previous one, so only the playing screen is updated. */
    public static void addListener(TaskListener taskListener) {
        listener = taskListener;
        handler.removeCallbacks(tick);
        if (canReceiveReward()) {
            listener.onStart();
        } else {
            listener.onProgress(progress);
            handler.postDelayed(tick, 1000);
        }
    }

    public static void pause() {
        handler.removeCallbacks(tick);
    }
}
