/*
 * Sends one withdraw request and hands the paid amount back to the caller. requestWithdraw turns
 * id and key into a JSON object, AES-encrypts it when AppConfig.encryptEnabled is set, and posts
 * it as business_data. The reply arrives on the HTTP callback. A reply with code 1 first stores
 * the popup figures on AccountManager and then calls WithdrawCallback.onSuccess with data.num;
 * every other outcome ends in a toast or a log and never reaches the callback.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import account.AccountManager;
import common.Logger;
import common.ToastHelper;
import config.AppConfig;

/**
 * Asks the server to pay out one withdraw tier. key is "extract_cash" (red packets) or
 * "extract_gold" (cash); the callback gets the amount paid.
 */
public class WithdrawHelper {
    private static final String TAG = "WithdrawHelper";

    public interface WithdrawCallback {
        void onSuccess(String num);
    }

    public static void requestWithdraw(String id, String key, WithdrawCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", key);
        String body = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        RetrofitHttpManager.post("http://api.example/behaviors/extract_submit").params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures are logged and toasted; the caller's callback is
                        // not told.
                        Logger.d(TAG, "requestWithdraw onError e=" + e.getMessage());
                        ToastHelper.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            // optInt gives 0 when code is absent, so a reply without a code also
                            // lands here.
                            if (json.optInt("code") != 1) {
                                ToastHelper.show(json.optString("message"));
                                return;
                            }
                            JSONObject data = json.getJSONObject("data");
                            // The withdraw-success figures the follow-up popup shows.
                            AccountManager.getInstance().extraAmount = data.optDouble("withdraw_money", 0);
                            // Both values are stored before the callback runs, so its handler can
                            // already read them.
                            AccountManager.getInstance().extraText = data.optString("withdraw_remain_count");
                            callback.onSuccess(data.optString("num"));
                        } catch (Exception e) {
                            // A missing data object throws above and ends here, logged only.
                            Logger.e(TAG, e);
                        }
                    }
                });
    }
}
