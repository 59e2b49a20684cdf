package lucky;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import account.AccountManager;

/**
 * Countdown to the next lucky bag, one per screen key. The seconds left are kept per key, so a
 * stopped timer resumes where it stopped; clearCallback forgets a key. The length is the bag
 * interval of the account config.
 */
public class LuckyUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> remainMap = new HashMap<>();
    private String runningKey;
    private Runnable tickRunnable;

    public interface LuckyCallback {
        void onFinish();

        void onTick(int remaining);
    }

    public void startTimer(final String key, final LuckyCallback callback) {
        stopTimer();
        Integer left = remainMap.get(key);
        remainMap.put(key, left == null ? AccountManager.getInstance().bagIntervalTime : left);
        runningKey = key;
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                int remaining = remainMap.get(key) - 1;
                if (remaining <= 0) {
                    remainMap.remove(key);
                    runningKey = null;
                    tickRunnable = null;
                    callback.onFinish();
                } else {
                    remainMap.put(key, remaining);
                    callback.onTick(remaining);
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(tickRunnable, 1000);
    }

    public void stopTimer() {
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
            tickRunnable = null;
        }
        runningKey = null;
    }

    public void clearCallback(String key) {
        if (key.equals(runningKey)) {
            stopTimer();
        }
        remainMap.remove(key);
    }
}
