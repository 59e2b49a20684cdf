/*
 * Holds the app's global switches, links and values as static fields that any class reads
 * directly. loadConfig posts one request for the server's app config. When the reply's code is 1,
 * it copies each known key of the reply's data object onto the matching field, and keys absent
 * from the reply leave their field unchanged. Until a reply arrives the fields keep their Java
 * defaults (false, 0, or the given initial string), so anything read before then sees those
 * defaults.
 */
package config;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import org.json.JSONObject;

import common.Logger;

/**
 * App-wide switches and links. loadConfig fills the switches from the server's app config;
 * the agreement and help links are written by AccountManager and DialogHelper.
 */
public class AppConfig {
    private static final String TAG = "AppConfig";

    // AES of the business_data form field of every request
    public static boolean encryptEnabled;
    public static int toastMode;
    public static int appType;
    public static int rewardMode;
    public static int status;
    public static int titleStyle;
    public static int auditMode;
    // 1 hides the red-packet row
    public static int redPacketHidden;
    public static int redPacketSwitch;
    public static int redPacketStyle;
    public static int helpType;
    public static int channelType;
    public static int episodeCount;
    public static String cashPrice = "";
    public static String adolescentUrl = "";
    public static String helpUrl = "";
    public static String userAgreementUrl = "";
    public static String privacyAgreementUrl = "";
    public static String cancelUrl = "";
    public static String privacyUrl = "";
    public static String agreementUrl = "";

    /**
     * Returns at once; the fields change only later, inside the callback, and every reply that
     * arrives applies its values in turn.
     */
    public static void loadConfig() {
        RetrofitHttpManager.post("https://api.example/behaviors/app_config")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only logs; every field keeps its current value.
                        Logger.i(TAG, "loadConfig onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            // A missing code reads as 0, so a reply without it is ignored just
                            // like any code other than 1.
                            if (json.optInt("code") != 1) {
                                return;
                            }
                            // getJSONObject throws when data is absent or is not an object; the
                            // catch below logs that before any field is touched.
                            JSONObject data = json.getJSONObject("data");
                            // Each opt call falls back to the field's own value, so only keys
                            // present in data change anything; for example data of
                            // {"toast_mode":2} sets toastMode to 2 and leaves every other field as
                            // it was.
                            encryptEnabled = data.optBoolean("encrypt", encryptEnabled);
                            toastMode = data.optInt("toast_mode", toastMode);
                            appType = data.optInt("app_type", appType);
                            rewardMode = data.optInt("reward_mode", rewardMode);
                            status = data.optInt("status", status);
                            titleStyle = data.optInt("title_style", titleStyle);
                            auditMode = data.optInt("audit_mode", auditMode);
                            redPacketHidden = data.optInt("red_packet_hidden", redPacketHidden);
                            redPacketSwitch = data.optInt("red_packet_switch", redPacketSwitch);
                            redPacketStyle = data.optInt("red_packet_style", redPacketStyle);
                            helpType = data.optInt("help_type", helpType);
                            channelType = data.optInt("channel_type", channelType);
                            episodeCount = data.optInt("episode_count", episodeCount);
                            cashPrice = data.optString("cash_price", cashPrice);
                            adolescentUrl = data.optString("adolescent_url", adolescentUrl);
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                        }
                    }
                });
    }
}
