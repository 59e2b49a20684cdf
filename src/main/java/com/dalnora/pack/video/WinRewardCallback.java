/*
 * Handles the server reply to a reward-coin request started from PlayVideoActivity, reading and
 * changing that activity's fields directly. Success and error both clear isInvokingRedDialog. With
 * code 1 it refreshes the account, parses RedData, and pauses or reloads playback depending on
 * forceAd. If the reply carries only_level_cash info, it reports the play, sends a tracking event
 * and shows the round reward dialog, whose buttons lead to an ad or a direct reward; otherwise it
 * resumes playback at the current entry.
 */
package com.dalnora.pack.video;

import cn.jzvd.Jzvd;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.video.entity.RedData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import common.Logger;

import tracker.EventTracker;

import app.account.DialogHelper;

import account.AccountManager;

public class WinRewardCallback extends SimpleCallBack<String> {
    @Override
    public void onSuccess(String t) {
        super.onSuccess(t);
        // Cleared before any parsing, so the flag drops even when the body is bad and the catch
        // below runs.
        activity.isInvokingRedDialog = false;
        Logger.log("task", "task rewardCoin=" + t);
        try {
            if (activity.videoView != null) {
                activity.videoView.rewardFinished = false;
            }
            JSONObject jsonObject = new JSONObject(t);
            int code = jsonObject.optInt("code");
            if (code == 1) {
                AccountManager.getInstance().updateUserInfo(null);
                RedData redData = GsonUtils.getGson().fromJson(t, RedData.class);
                if (forceAd) {
                    // current_order is used 1-based: with current_order 3, this reads
                    // tempVideoAdList index 2.
                    activity.getCurrentVideo(0, activity.tempVideoAdList.get(activity.current_order - 1).getTv_id());
                    activity.pauseVideo();
                } else {
                    activity.pauseVideo();
                    // Only when the current entry is the last one, for example current_order 5 in
                    // a list of 5, is red getting turned off and that entry's status set to 1.
                    if (activity.current_order == activity.tempVideoAdList.size()) {
                        activity.isCanGetRed = false;
                        activity.videoView.rewardFinished = false;
                        activity.videoView.setRedStatus(1);
                        activity.tempVideoAdList.get(activity.current_order - 1).setStatus(1);
                    }
                }
                // A RedData whose data is null throws on getData() here and is only logged by the
                // catch.
                if (redData != null && redData.getData().getShow_big_red_info() != null &&
                        redData.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                    // Flags s1 and s2 use the overload that also passes forceAd. The video id here
                    // comes from the constructor's index, not from current_order.
                    if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())||"s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                        activity.reportPlayVideo(activity.tempVideoAdList.get(index).getTv_id(), 1,forceAd);
                    }else {
                        activity.reportPlayVideo(activity.tempVideoAdList.get(index).getTv_id(), 1);
                    }
                    // The dialog gets 100 unless a video view exists, in which case it gets that
                    // view's savedStep.
                    int progress = 100;
                    if (activity.videoView != null) {
                        progress = activity.videoView.savedStep;
                    }

                    Map<String, String> mapKs = new HashMap<>();
                    mapKs.put("video_id", activity.tempVideoAdList.get(activity.current_order - 1).getTv_id() + "");
                    mapKs.put("video_name", activity.tempVideoAdList.get(activity.current_order - 1).getTitle());
                    mapKs.put("play_count", activity.current_order + "");
                    mapKs.put("page_id", "p_video");
                    mapKs.put("experiment", AccountManager.getInstance().getUnlockFlagOrDefault()+"");
                    EventTracker.track("b_play_red_report", mapKs);
                    activity.redDialog = DialogHelper.showRoundRewardDialog(activity, redData, progress, new DialogHelper.ActionCallback() {
                        @Override
                        public void onReceive() {
                            // show_force_video makes the receive button open a force_round ad with
                            // true as the last argument. Otherwise the reward is taken directly
                            // and the title bar's red display is refreshed.
                            if (redData != null && redData.getData().isShow_force_video()) {
                                activity.lookAd("force_round", forceAd, true);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("page_id", "p_video");
                                EventTracker.track("b_play_only_to_get_red", map);
                                activity.getRedOnly(redData, forceAd);
                                activity.binding.titleViewTop.refreshRed();
                            }
                        }

                        @Override
                        public void onWithdraw() {
                            Map<String, String> map = new HashMap<>();
                            map.put("page_id", "p_video");
                            EventTracker.track("b_play_ad_to_get_red", map);
                            // The withdraw button always goes through a big_red ad, passing false
                            // as the last argument.
                            activity.lookAd("big_red", forceAd,false);
                        }
                    });
                } else {
                    // Without the reward info, play resumes at the current entry, provided the
                    // list is not empty. SAVE_PROGRESS is switched off on Jzvd before playVideo is
                    // called.
                    if (activity.tempVideoAdList.size() > 0) {
                        Logger.log("PlayVideoActivityTAG", "onPageSelected playVideo current_order " + activity.current_order);
                        Jzvd.SAVE_PROGRESS = false;
                        activity.playVideo(activity.current_order - 1);
                    }
                }
            }
        } catch (Exception exception) {
            Logger.log("PlayVideoActivityTAG", "onPageSelected Exception " + exception);
        }
    }

    @Override
    public void onError(ApiException e) {
        // Only the flag is reset here; the error is not logged and the playback state is left
        // alone.
        activity.isInvokingRedDialog = false;
    }

    public final PlayVideoActivity activity;
    public final boolean forceAd;
    public final int index;

    public WinRewardCallback(PlayVideoActivity activity, boolean forceAd, int index) {
        this.activity = activity;
        this.forceAd = forceAd;
        this.index = index;
    }
}
