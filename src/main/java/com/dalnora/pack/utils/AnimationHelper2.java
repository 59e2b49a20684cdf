package com.dalnora.pack.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.Gson;
import com.velbelia.hsdj.R;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;

/**
 * Reports a rewarded ad to the server, and plays the reward animations: icons that fly from a
 * toast to the title bar, and the "+x元" float of the player's reward points.
 */
public class AnimationHelper2 {
    private static final String AD_REWARD_URL = "http://api.example/behaviors/ad_reward";
    private static final int FLY_MILLIS = 800;
    private static final String FLY_TAG = "fly_icon";

    /**
     * Reply of the ad-reward report: the reply's JSON, or a failure.
     */
    public interface ResultCallback {
        void onSuccess(String json);

        void onFail();
    }

    /**
     * The ad callback's values as the report sends them; callers add video_type, no_end and more.
     */
    public static HashMap<String, Object> buildParams(String isDebug, boolean mature, String orderId,
                                                      String advertiserId, boolean test, boolean serverVerify) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_debug", isDebug);
        params.put("mature", mature);
        params.put("bx_ad_order_id", orderId);
        params.put("bx_advertiser_id", advertiserId);
        params.put("test", test);
        params.put("server_verify", serverVerify);
        return params;
    }

    /**
     * Posts the params as business_data JSON (AES-encrypted when encryption is on).
     */
    public static void postAd(Map<String, Object> params, ResultCallback callback) {
        String body = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        RetrofitHttpManager.post(AD_REWARD_URL)
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        callback.onSuccess(json);
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onFail();
                    }
                });
    }

    /**
     * Puts count copies of the cash (type 1) or gold (type 2) icon into layout, over the icon,
     * ready for playRewardAnimation to fly them; show makes the layout visible.
     */
    public static void playCashAnimation(Context context, ImageView icon, RelativeLayout layout, int count, boolean show, int type) {
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (FLY_TAG.equals(layout.getChildAt(i).getTag())) layout.removeViewAt(i);
        }
        int[] from = offset(icon, layout);
        for (int i = 0; i < count; i++) {
            ImageView copy = new ImageView(context);
            copy.setImageResource(type == 2 ? R.drawable.ic_gold_one : R.drawable.icon_xiajia_cash);
            copy.setTag(FLY_TAG);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    Math.max(icon.getWidth(), DensityUtils.dp2px(context, 24)), Math.max(icon.getHeight(), DensityUtils.dp2px(context, 24)));
            lp.leftMargin = from[0];
            lp.topMargin = from[1];
            layout.addView(copy, lp);
        }
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the toast, then after a second flies the icons of cashLayout (and goldLayout) to their
     * title-bar targets, pulses the anchor the given number of times and (hideToast) hides the
     * toast; onEnd runs last. The amount itself is shown by the caller's toast.
     */
    public static void playRewardAnimation(Context context, ViewGroup cashLayout, ViewGroup goldLayout, View cashTarget, View goldTarget,
                                           View toastView, View anchor, int pulses, double amount, boolean hideToast, Runnable onEnd) {
        toastView.setVisibility(View.VISIBLE);
        toastView.postDelayed(() -> {
            flyTo(cashLayout, cashTarget);
            if (goldLayout != null) {
                flyTo(goldLayout, goldTarget);
            }
            toastView.postDelayed(() -> {
                if (hideToast) {
                    toastView.setVisibility(View.GONE);
                }
                bump(anchor, pulses);
                if (onEnd != null) {
                    onEnd.run();
                }
            }, FLY_MILLIS);
        }, 1000);
    }

    /**
     * Floats a copy of the reward text up out of the overlay over the given seconds and fades it
     * (the one caller leaves the original shown: hideSource false).
     */
    public static void playTextAnim(Context context, TextView text, RelativeLayout overlay, int seconds, boolean hideSource) {
        TextView copy = new TextView(context);
        copy.setText(text.getText());
        copy.setTextColor(text.getCurrentTextColor());
        copy.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getTextSize());
        int[] from = offset(text, overlay);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = from[0];
        lp.topMargin = from[1];
        overlay.addView(copy, lp);
        copy.animate().translationY(-DensityUtils.dp2px(context, 60)).alpha(0f).setDuration(seconds * 1000L)
                .withEndAction(() -> overlay.removeView(copy)).start();
    }

    /**
     * Flies count gold icons from the middle of the overlay into the target icon.
     */
    public static void playIconAnim(Context context, RelativeLayout overlay, ImageView target, int count) {
        int size = DensityUtils.dp2px(context, 24);
        for (int i = 0; i < count; i++) {
            ImageView copy = new ImageView(context);
            copy.setImageResource(R.drawable.ic_gold_one);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            overlay.addView(copy, lp);
            overlay.post(() -> fly(overlay, copy, target));
        }
    }

    private static void bump(View view, int times) {
        if (times <= 0) return;
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(() -> bump(view, times - 1)).start()).start();
    }

    /**
     * Moves the icon copies in the box onto the target's position, shrinking it, then removes it.
     */
    private static void flyTo(ViewGroup box, View target) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (FLY_TAG.equals(box.getChildAt(i).getTag())) fly(box, box.getChildAt(i), target);
        }
    }

    private static void fly(ViewGroup box, View child, View target) {
        int[] to = offset(target, child);
        child.animate().translationX(to[0]).translationY(to[1]).scaleX(0.5f).scaleY(0.5f).setDuration(FLY_MILLIS)
                .withEndAction(() -> box.removeView(child)).start();
    }

    /**
     * Position of view relative to the top-left corner of base, on screen.
     */
    private static int[] offset(View view, View base) {
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationOnScreen(a);
        base.getLocationOnScreen(b);
        return new int[]{a[0] - b[0], a[1] - b[1]};
    }
}
