/*
 * Handles the reply to a gold-reward request made from PlayVideoActivity: errors are only logged,
 * and a successful body is parsed into GoldRewardBean. When the code is 1 and the gold balance is
 * positive, it writes the gold and cash balances into the activity's top title bar and asks
 * AccountManager to refresh user info. 1.2 seconds later it animates the reward amount given to
 * the constructor.
 */
package com.dalnora.pack.video;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.bean.GoldRewardBean;
import com.dalnora.pack.utils.MoneyFormatUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import common.Logger;

import account.AccountManager;

import common.ToastHelper;

public class GoldRewardCallback extends SimpleCallBack<String> {

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        Logger.log("PlayVideoActivityTAG", "requestGoldReward=onError=" + e.getMessage());
    }

    @Override
    public void onSuccess(String t) {
        super.onSuccess(t);
        Logger.i("requestGoldReward=onSuccess=" + t);
        // A null body ends silently, and any parse or view exception below is only logged.
        if (t == null) {
            return;
        }
        try {
            Type type = new TypeToken<GoldRewardBean>() {
            }.getType();
            GoldRewardBean goldRewardBean = GsonUtils.fromJson(t, type);
            // A code other than 1 shows the server message as a toast. A code of 1 with null data,
            // or with a gold balance of zero or below, changes nothing.
            if (goldRewardBean.getCode() == 1) {
                if (goldRewardBean.getData() != null) {
                    double goldBalance = goldRewardBean.getData().getGold_balance();
                    if (goldBalance > 0) {
                        // The gold text gets a 元 suffix and the cash text does not; both pass
                        // false as formatMoney's second argument.
                        activity.binding.titleViewTop.titleBinding.textGold.setText(MoneyFormatUtils.formatMoney(goldRewardBean.getData().getGold_balance(), false) + "元");
                        activity.binding.titleViewTop.titleBinding.tvCash.setText(MoneyFormatUtils.formatMoney(goldRewardBean.getData().getCash_balance(), false));
                        AccountManager.getInstance().updateUserInfo(null);
                        // The animation is posted on textGoldPop with a 1200 ms delay, after the
                        // balance texts have been set.
                        activity.binding.textGoldPop.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.setTextAnim(amount, activity.binding.textGoldPop);
                            }
                        }, 1200);
                    }
                }

            } else {
                ToastHelper.show(goldRewardBean.getMessage());
            }
        } catch (Exception e) {
            Logger.log("PlayVideoActivityTAG", "requestGoldReward=onSuccess error=" + e);
        }
    }

    /**
     * Both fields are set once in the constructor; amount is read only by the delayed animation.
     */
    public final PlayVideoActivity activity;
    public final double amount;

    public GoldRewardCallback(PlayVideoActivity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }
}
