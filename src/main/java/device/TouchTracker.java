package device;

import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.MotionEvent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import common.AppContext;

/**
 * Device fingerprint for login requests, and touch reports: each tap (down to up) is handed to
 * the callback as an action map.
 */
public class TouchTracker {
    private static float downX;
    private static float downY;
    private static long downTime;
    private static String touchInfo = "";

    /**
     * Base64 of a JSON object with the device model, brand, SDK level and Android id.
     */
    public static String getBlackBox() throws Exception {
        JSONObject json = new JSONObject();
        json.put("model", Build.MODEL);
        json.put("brand", Build.BRAND);
        json.put("sdk", Build.VERSION.SDK_INT);
        json.put("android_id", Settings.Secure.getString(
                AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        return Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.NO_WRAP);
    }

    /**
     * The last reported tap, or "" before the first.
     */
    public static String getTouchInfo() {
        return touchInfo;
    }

    public static void track(MotionEvent event, TouchCallback callback) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            downTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Map<String, String> actionMap = new HashMap<>();
            actionMap.put("down_x", String.valueOf(downX));
            actionMap.put("down_y", String.valueOf(downY));
            actionMap.put("up_x", String.valueOf(event.getRawX()));
            actionMap.put("up_y", String.valueOf(event.getRawY()));
            actionMap.put("duration", String.valueOf(event.getEventTime() - downTime));
            touchInfo = actionMap.toString();
            callback.onTouch(actionMap);
        }
    }

    public interface TouchCallback {
        void onTouch(Map<String, String> actionMap);
    }
}
