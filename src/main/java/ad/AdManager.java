package ad;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The app's wrapper over the rewarded/interstitial ad service. No ad network is linked: the ad
 * "shows", reports a verified reward and closes, each step posted on the main thread, so the
 * app's reward flow runs. Nothing is paid.
 */
public class AdManager {
    private static final String REWARD_ID = "reward_video";
    private static final String INTERSTITIAL_ID = "interstitial_video";
    private static volatile AdManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public static String getAdId() {
        return REWARD_ID;
    }

    public static String getInterstitialId() {
        return INTERSTITIAL_ID;
    }

    /**
     * Shows the ad of posId. isInterstitial marks a forced/interstitial position; every caller
     * passes a null extra.
     */
    public void showAd(final AdListener listener, final String posId, final boolean isInterstitial, Object extra) {
        final String adType = isInterstitial ? "interstitial" : "reward";
        handler.postDelayed(() -> listener.onAdShow(posId), 300);
        handler.postDelayed(() -> listener.onReward(posId, true, UUID.randomUUID().toString(), adType, posId, false, false), 1300);
        handler.postDelayed(() -> listener.onAdClose(posId), 1400);
    }

    public abstract static class AdListener {
        public abstract void onAdShow(String adId);

        /**
         * rewardVerify: the ad service verified the reward; tradeId: its order id of this view.
         */
        public abstract void onReward(String adId, boolean rewardVerify, String tradeId, String adType, String posId, boolean skipVideo, boolean forceClose);

        public abstract void onError(String error);

        public void onAdClose(String adId) {
        }

        public void onAdClick(String adId) {
        }
    }
}
