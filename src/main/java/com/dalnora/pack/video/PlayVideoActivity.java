/*
 * Plays one series episode by episode in a vertically paging RecyclerView, one VideoPlayer per
 * page, and ties playback to server-side rewards, unlocks, sign-in progress and a recurring lucky
 * bag. onCreate builds the views and the pager listener, then getContentData fetches the series,
 * setData expands it into one VideoPlayData per episode in tempVideoAdList, and handleDataList
 * scrolls to and starts the resumed episode. current_order is the shared 1-based cursor: page
 * selection, completion and jump events move it, and rewards, reports and unlock checks read index
 * current_order - 1. Reward responses are rebroadcast over EventBus and handled by the
 * onMessageEvent methods, which resume, restart or advance playback.
 */
package com.dalnora.pack.video;

import android.animation.Animator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.BubbleUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoContentData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.turn.TurnCountdownUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.databinding.ActivityPlayVideoBinding;
import com.kwad.sdk.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import common.Logger;
import util.PrefsHelper;
import common.ToastHelper;
import common.FastClickUtils;
import common.AppContextHolder;

import tracker.EventTracker;

import app.account.DialogHelper;

import immersion.ImmersionBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;

import config.AppConfig;

import lucky.LuckyUtils;

import pager.ViewPagerListener;

import luckybag.LuckyHelper;

import popup.RewardPopupHelper;

import ad.AdManager;

import loading.LoadingHelper;

import sign.SignTaskManager;

import com.app.hubert.guide.NewbieGuide;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * Registers itself with AccountManager in onCreate and removes itself in onDestroy; all four
 * AccountListener callbacks have empty bodies, so account changes trigger nothing here directly.
 */
public class PlayVideoActivity extends AppBaseActivity implements AccountManager.AccountListener {

    private static final String TAG = "PlayVideoActivityTAG";

    private TVVideoAdapter mVideoAdapter;
    private String video_id;
    /**
     * Copied into every episode item by setData; nothing in this class assigns it, so every item
     * receives the initial 0.
     */
    private int video_level_cash = 0;
    /**
     * Filled from the red_count field of getCurrentVideo's response and passed to the episode
     * dialogs; onBackPressed and onTitleClick report it with the series id, so it is still 0 if
     * getCurrentVideo has not completed.
     */
    private int red_count = 0;
    /**
     * Main-looper handler used for the delayed playVideo runnable and the delayed taskProgress
     * setMax, so both run on the UI thread even if scheduled from a callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by MessageEvent 175, or under s1 when the KEY_TURN countdown has 0 remaining;
     * onPageSelected reads it to decide whether a forward swipe claims a reward, and getRed clears
     * it again at the start of every claim.
     */
    boolean isCanGetRed = false;

    /**
     * 1-based episode number of the page on screen; every lookup uses index current_order - 1, so
     * for current_order 3 the item is tempVideoAdList.get(2). It must stay between 1 and the list
     * size whenever the list is indexed.
     */
    int current_order = 1;
    /**
     * One entry per episode, where the item whose position is i sits at index i - 1; the adapter
     * holds this same list reference, so status changes here show up on the next notify.
     */
    List<VideoPlayData> tempVideoAdList = new ArrayList<>();
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Reset to 0 by playVideo when an episode starts and set to 1 by completion events 17 and 22;
     * it is reported as isPlayCompletion in b_play_end_report when the page changes.
     */
    private int isPlayCompletion = 0;
    /**
     * Start time of the episode playVideo last started; onPageSelected subtracts it from the
     * current time to report play_time for the episode being left.
     */
    private long lastPlayVideoTime = 0;

    VideoPlayer videoView;
    /**
     * Direction of the most recent onPageRelease, read in the onPageSelected that follows it to
     * tell a forward swipe from a backward one.
     */
    private boolean mIsNext = false;
    private ViewPagerListener onViewPagerListener;
    /**
     * Allows exactly one automatic retry of getContentData; the first failure path that retries
     * clears it.
     */
    private boolean retryRequest = true;

    public final int POPTypeXuanJi = 1;
    public final int POPTypeUnlock = 2;
    public final int POPTypeRefresh = 0;
    public int popType;
    private BasePopupView popLuck;
    /**
     * Set when an ad is requested and cleared in the next onResume.
     */
    private boolean isLookAd = false;
    private int bag_interval_time;

    ActivityPlayVideoBinding binding;
    Dialog redDialog;

    /**
     * Derived in requestSign when the user has already signed today: signStatusTime is true when a
     * limited-time reward has status 3, signStatusTask when a task has status 1; they choose the
     * sign icon and where a tap on the sign layout goes.
     */
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;
    /**
     * Guards requestSign so a second onResume while a request is in flight sends nothing; both
     * onSuccess and onError clear it.
     */
    public boolean isSignRequesting;
    private LuckyUtils luckyUtils;
    private SignBean.DataDTO mSignBean;

    /**
     * Type values passed to burialPoint, which tracks each one under the b_task_guidance event.
     */
    public String noCanSignShow = "noCanSignShow";
    public String noCanSignClick = "noCanSignClick";

    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";

    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";

    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the highlight click listener of each guide can remove the guide that is showing;
     * guideController belongs to showThreeStep and guideController2 to showFourStep.
     */
    private Controller guideController;
    private Controller guideController2;

    //checkLuckyOnly
    private void checkLuckyOnly() {

        // Sends an empty parameter map; the server works out the lucky bag reward from the session
        // alone.
        Map<String, Object> params = new HashMap<>();
        String business_data = new Gson().toJson(params);
        // business_data is plain JSON, or the AES-encrypted JSON when AppConfig.encryptEnabled is
        // set. Every request in this class follows the same pattern.
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward")
                        .params("business_data", business_data);
        // On code 1 it refreshes the user info and posts LottieRedMessageEvent 9 with
        // only_bag_reward, which onMessageEvent turns into the lucky bag cash animation. Any parse
        // error, including a missing data object, is swallowed by the empty catch.
        postRequest.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                Logger.i("PlayVideoActivityTAG", "checkLuckyOnly onSuccess= " + response);

                try {

                    JSONObject msgObject = new JSONObject(response);
                    int code = msgObject.optInt("code");
                    JSONObject data = msgObject.optJSONObject("data");
                    if (code == 1) {
                        double onlyBagReward = data.optDouble("only_bag_reward");
                        String cash_balance = data.optString("cash_balance");
                        AccountManager.getInstance().updateUserInfo(null);
                        EventBus.getDefault().post(new LottieRedMessageEvent(9, onlyBagReward));

                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(ApiException e) {
                Logger.i("PlayVideoActivityTAG", "checkLuckyOnly onError= " + e.getMessage());

            }
        });

    }

    /**
     * Creates the LuckyUtils on first use and reuses it afterwards, so onCreate, initLucky and
     * onDestroy all drive the same timer.
     */
    public LuckyUtils getLuckyUtils() {
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    /**
     * @param autoPlay 是否自动播放下一个视频
     */
    public void getRedOnly(RedData redData, boolean autoPlay) {
        // Submits the win with discover_page 1. On code 1, a redData that asks for a forced video
        // hands off to lookAd with an interstitial; otherwise the current episode is restarted or
        // resumed depending on autoPlay, and a reward event is posted for the popup.
        Map<String, Object> params = new HashMap<>();
        params.put("discover_page", 1);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/win_submit")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {

                    JSONObject msgObject = new JSONObject(response);
                    int code = msgObject.optInt("code");
                    JSONObject data = msgObject.optJSONObject("data");
                    if (code == 1) {

                        boolean guide = data.optBoolean("guide");
                        double cash_balance = data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        double gold_reward = data.optDouble("gold_reward");
                        boolean gte_guid = data.optBoolean("gte_guid");
                        AccountManager.getInstance().updateUserInfo(null);
                        if (guide) {
                            EventBus.getDefault().post(new MessageEvent(19));
                        }

                        // A null redData falls through to the normal path, so no forced ad is
                        // shown.
                        if (redData != null && redData.getData().isShow_force_video()) {
                            lookAd("force_round", autoPlay, true);
                        } else {

                            if (autoPlay) {
                                if (tempVideoAdList.size() > 0) {
                                    Logger.i(TAG, "onPageSelected playVideo current_order " + current_order);

                                    // Under s1 or s2 this branch does nothing; the code 14 event
                                    // posted further down reaches onMessageEvent, whose
                                    // checkIsUnLock plays the episode only if it is unlocked.
                                    if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                                            "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                    } else {
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(current_order - 1);

                                    }

                                    // Only the last episode's item is refreshed here, because on
                                    // that page there is no next page for the pager to rebind.
                                    if (current_order == tempVideoAdList.size()) {
                                        mVideoAdapter.notifyItemChanged(current_order - 1);
                                    }
                                }
                            } else {
                                Logger.i(TAG, "onPageSelected playVideo goOnPlayOnResume Jzvd " + videoView.state + " " + Jzvd.ON_PLAY_PAUSE_TMP_STATE);
                                if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                                        "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                } else {
                                    Jzvd.goOnPlayOnResume();
                                }
                                // Sets the episode's status to 1, the same value setData gives
                                // episodes in unlock_list, and mirrors it on the current player
                                // with setRedStatus so the page shows the claimed state without a
                                // rebind.
                                tempVideoAdList.get(current_order - 1).setStatus(1);
                                if (current_order == tempVideoAdList.size()) {
                                    mVideoAdapter.notifyItemChanged(current_order - 1);
                                }
                                if (videoView != null)

                                    videoView.setRedStatus(1);

                            }
                            // s1 and s2 get code 14, handled as a cash reward popup; every other
                            // flag gets code 6, handled as the red reward popup. Both handlers
                            // call checkIsUnLock with autoPlay as isPlayFinish.
                            if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                                    || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                EventBus.getDefault().post(new LottieRedMessageEvent(14, cash_reward, gold_reward, autoPlay));

                            } else {
                                EventBus.getDefault().post(new LottieRedMessageEvent(6, cash_reward, gold_reward, autoPlay));
                            }

                        }
                        // gte_guid asks for the withdraw guide, which showFourStep shows after a
                        // short delay over the title bar.
                        if (gte_guid) {
                            showFourStep();
                        }

                        // optString yields an empty string when tab_msg is absent, so MessageEvent
                        // 24 is posted on every code 1 response, even without a message.
                        String tab_msg = data.optString("tab_msg");
                        EventBus.getDefault().post(new MessageEvent(24, tab_msg));


                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    /**
     * @param videoId 抖剧ID
     * @param isPause 作为 is_record 上报，为 0 时同时上报播放埋点
     */
    final void reportPlayVideo(String videoId, int isPause) {
        // Reads current_order before anything else, so current_order must already point at the
        // episode being reported; an index outside the list throws here, before any request is
        // sent.
        Logger.i(TAG, "reportPlayVideo>>>current_order " + current_order);
        // Only isPause 0 fires the b_play_report tracking event; onDestroy passes 2, so the final
        // report reaches the server without a tracking event.
        if (isPause == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("video_id", "" + tempVideoAdList.get(current_order - 1).getTv_id());
            params.put("video_name", "" + tempVideoAdList.get(current_order - 1).getTitle());
            params.put("play_count", "" + current_order);
            params.put("page_id", "p_video");
            EventTracker.track("b_play_report", params);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", "" + videoId);
        // Both branches send current_order as count; the three-argument overload below is the one
        // that sends current_order - 1 under s1 or s2.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            params.put("count", current_order );
        }else{
            params.put("count", current_order);
        }

        params.put("is_record", isPause);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/play_video")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                // getInt, getJSONObject and getString throw when a key is missing, so MessageEvent
                // 24 is posted only when code, data and tab_msg are all present; the JSONException
                // is ignored.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 1) {
                            JSONObject msgObject = jsonObject.getJSONObject("data");
                            String tab_msg = msgObject.getString("tab_msg");
                            EventBus.getDefault().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException ignored) {
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                Logger.i(TAG, "loadData onError= " + e.getMessage());

            }
        });

    }

    final void reportPlayVideo(String videoId, int isPause, boolean fromPageSelect) {
        Logger.i(TAG, "reportPlayVideo>>>current_order " + current_order);
        if (isPause == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("video_id", "" + tempVideoAdList.get(current_order - 1).getTv_id());
            params.put("video_name", "" + tempVideoAdList.get(current_order - 1).getTitle());
            params.put("play_count", "" + current_order);
            params.put("page_id", "p_video");
            EventTracker.track("b_play_report", params);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", "" + videoId);
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            // Under s1 or s2 with fromPageSelect set, count is one less than the current episode;
            // for current_order 5 the request carries count 4. All other cases send current_order
            // unchanged.
            if (fromPageSelect){
                params.put("count", current_order - 1);
            }else {
                params.put("count", current_order );
            }
        } else {
            params.put("count", current_order);
        }

        params.put("is_record", isPause);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/play_video")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 1) {
                            JSONObject msgObject = jsonObject.getJSONObject("data");
                            String tab_msg = msgObject.getString("tab_msg");
                            EventBus.getDefault().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException ignored) {
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                Logger.i(TAG, "loadData onError= " + e.getMessage());

            }
        });

    }

    /**
     * Starts the player for one series; isShowGuide is not put in the extras, so onCreate reads it
     * as false.
     */
    public static void startAction(Context activity, String video_id) {
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    public static void startAction(Context activity, boolean isShowGuide, String video_id) {
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", video_id);
        bundle.putBoolean("isShowGuide", isShowGuide);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * Read from the intent extras in onCreate, defaulting to false when the extra is absent.
     */
    private boolean isShowGuide;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order here matters: binding must exist before initView and initVideoView use it, and
        // initVideoView must create mLayoutManager before addListener attaches the pager listener
        // to it. getContentData is asynchronous, so its response arrives after addListener has
        // run.
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        video_id = getIntent().getStringExtra("video_id");
        isShowGuide = getIntent().getBooleanExtra("isShowGuide", false);
        initView();
        initVideoView();
        getContentData(video_id);
        addListener();
        AccountManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        updateAccountInfo();
        // This setFromPage call runs after initView, so b_click_video replaces the b_click_play
        // value initView set.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        binding.titleViewTop.setFromPage("b_click_video");
        try {
            // The try only covers posting the runnable; setMax runs 10 ms later outside it, so an
            // exception inside the lambda is not caught here.
            handler.postDelayed(() -> {
                binding.includeSignTime.taskProgress.setMax(SignTaskManager.getTaskTotal());
            }, 10);
        } catch (Exception e) {
        }
        // Clears any callback left under the lucky bag key before onResume starts the timer again
        // under the same key.
        getLuckyUtils().clearCallback("KEY_LUKCY_PLAY");

        // Only the s1 flag shows the turn countdown; tapping it claims the reward for the current
        // episode without auto-advancing, and FastClickUtils drops rapid repeat taps.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            binding.turnProgress.setVisibility(View.VISIBLE);
            binding.turnProgress.setOnClickListenerL(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtils.isFastClick()) return;
                    getRed(current_order - 1, false);
                }
            });
        }
    }

    /**
     * Puts back the default sign icon and stops any animation running on the sign layout, leaving
     * it idle.
     */
    private void clearSignAnimator() {
        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_default);
        if (binding.includeSignTime.getRoot().getAnimation() != null) {
            binding.includeSignTime.getRoot().clearAnimation(); //结束动画
        }
    }

    private void startSignTime() {
        // Registers a TaskListener with SignTaskManager on each call; videoPlayStart calls it
        // every time playback starts. onStart picks the icon: not yet signed shows the can-sign
        // icon and tracks canSignShow; signed with a time reward or a task shows that icon; signed
        // with neither hides signGet and clears the animation.
        SignTaskManager.addListener(new SignTaskManager.TaskListener() {
            @Override
            public void onStart() {
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress(SignTaskManager.getTaskTotal());
                binding.includeSignTime.signGet.setVisibility(View.VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {//今天已经签到
                    if (signStatusTime) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_time);
                    } else if (signStatusTask) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_task);
                    } else {
                        binding.includeSignTime.signGet.setVisibility(View.GONE);
                        clearSignAnimator();
                    }

                } else {
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_can);
                    burialPoint(canSignShow);
                }
            }

            @Override
            public void onProgress(int _time) {
                binding.includeSignTime.taskProgress.setProgress(_time);
                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_doing);
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on every onResume to refresh the sign state from the server; the flag stops overlapping
     * requests, and both callbacks clear it so a failure does not block the next resume.
     */
    private void requestSign() {
        if (isSignRequesting) {
            Logger.d("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, Object> params = new HashMap<>();
        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.i("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.i("requestSign=onSuccess", response);
                isSignRequesting = false;

                if (response != null) {
                    SignBean signBean = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                    }.getType());
                    if (signBean.getCode() == 1) {
                        if (signBean.getData() != null) {
                            mSignBean = signBean.getData();
                            // Signed today: progress is forced to full and the manager is marked
                            // signed. Limited-time rewards are scanned first; only if none has
                            // status 3 are tasks scanned for status 1. For example limit statuses
                            // [1, 3] give the time icon, while [1, 1] with task statuses [0, 1]
                            // give the task icon.
                            if (mSignBean.isIs_sign_in()) {//今天已经签到
                                SignTaskManager.setTaskProgress(SignTaskManager.getTaskTotal());
                                SignTaskManager.setSigned(true);
                                final List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardInfo = mSignBean.getLimit_reward_info();
                                final List<SignBean.DataDTO.TaskListDTO> task_list = mSignBean.getTask_list();
                                signStatusTime = false;
                                for (int i = 0; i < limitRewardInfo.size(); i++) {
                                    if (limitRewardInfo.get(i).getStatus() == 3) {
                                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_time);
                                        signStatusTime = true;
                                        burialPoint(signTimeFrameShow);
                                        break;
                                    }
                                }
                                if (!signStatusTime) {
                                    signStatusTask = false;
                                    for (int i = 0; i < task_list.size(); i++) {
                                        if (task_list.get(i).getStatus() == 1) {
                                            binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_task);
                                            signStatusTask = true;
                                            break;
                                        }
                                    }
                                    // With no claimable time reward and no claimable task the
                                    // animation is cleared; signTaskShow is still tracked below in
                                    // that case.
                                    if (!signStatusTask) {
                                        signStatusTask = false;
                                        clearSignAnimator();
                                    }
                                    burialPoint(signTaskShow);
                                }


                            } else {//今天未签到
                                // Not signed yet: noCanSignShow is tracked only while
                                // SignTaskManager says the reward cannot be received.
                                if (!SignTaskManager.canReceiveReward()) {
                                    burialPoint(noCanSignShow);
                                }

                            }

                        }

                        // The listener is replaced on every code 1 response, and it reads
                        // mSignBean, which keeps the previous value if this response had no data.
                        // Taps before enough watch time show the remaining time; otherwise signed
                        // users with something to claim, and unsigned users, are sent to
                        // TaskActivity.
                        binding.includeSignTime.layoutSignTime.setOnClickListener(v -> {
                            if (SignTaskManager.canReceiveReward()) {
                                //去签到
                                if (mSignBean.isIs_sign_in()) {//今天已经签到
                                    if (signStatusTime || signStatusTask) {
                                        TaskActivity.startAction(PlayVideoActivity.this, 2);
                                        if (signStatusTime) {
                                            burialPoint(signTimeFrameClick);
                                        }
                                        if (signStatusTask) {
                                            burialPoint(signTaskClick);
                                        }

                                    } else {
                                        ToastUtils.showShort("暂无可领取奖励");
                                        burialPoint(signTaskClick);
                                    }
                                } else {//今天未签到
                                    burialPoint(canSignClick);
                                    TaskActivity.startAction(PlayVideoActivity.this, 2);//签到tab 索引index=2
                                }

                            } else {
                                burialPoint(noCanSignClick);
                                ToastUtils.showShort("再看" + SignTaskManager.getRemainText() + "可领取奖励");
                            }
                        });
                    } else {
                        // A code other than 1 shows the server message and leaves the sign
                        // layout's listener and icon as they were.
                        ToastHelper.show(PlayVideoActivity.this, signBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }


    /**
     * Any exception from the tracker is swallowed, so tracking can never interrupt the caller.
     */
    public void burialPoint(String type) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            EventTracker.track("b_task_guidance", params);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {

        super.onStart();

    }

    /**
     * Pauses playback and shows the lucky popup; both choices dismiss it, restart the lucky timer
     * and resume playback. The only-reward choice claims the bag directly, while the watch choice
     * requests an ad with the bag_reward referer, whose reward posts code 9. The same empty params
     * map is shared by all three tracking calls.
     */
    private void popLucky() {
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<>();
        EventTracker.track("b_lucky_settle_show", params);
        popLuck = RewardPopupHelper.showLuckyPop(PlayVideoActivity.this, new PopLuckyView.OnLuckyListener() {


            @Override
            public void onOnlyRewardClick() {
                checkLuckyOnly();
                dismissAndResume();
                EventTracker.track("b_lucky_settle_only", params);

            }

            @Override
            public void onGoLookClick() {
                lookAd("bag_reward", false, false);
                dismissAndResume();
                EventTracker.track("b_lucky_settle_go_video", params);
            }

            // The timer is restarted before the popup is dismissed, so the next bag cycle begins
            // even if dismissing or resuming throws.
            public void dismissAndResume(){
                startLuckyShowTime();
                popLuck.dismiss();

                try {
                    Jzvd.goOnPlayOnResume();
                } catch (Exception e) {
                }
            }


        });


    }

    /**
     * Called from onResume and after the lucky popup closes; each call starts a fresh timer cycle
     * through initLucky.
     */
    public void startLuckyShowTime() {
        initLucky();
    }

    public void stopLuckyShowTime() {
        getLuckyUtils().stopTimer();
    }

    private void initLucky() {
        try {
            // Runs a repeating cycle: onFinish stops the timer, shows the bag, tracks b_lucky_show
            // and starts the next round. Errors from showing the bag are swallowed, but the timer
            // is still restarted afterwards.
            getLuckyUtils().startTimer("KEY_LUKCY_PLAY", new LuckyUtils.LuckyCallback() {

                @Override
                public void onTick(int time) {


                }

                @Override
                public void onFinish() {
                    try {
                        stopLuckyShowTime();
                        LuckyHelper.getInstance().showLuckyBag(PlayVideoActivity.this, binding.layoutLucky, binding.textLuckyTip, binding.layoutRootLucky);
                        HashMap<String, String> params = new HashMap<>();
                        EventTracker.track("b_lucky_show", params);
                    } catch (Exception e) {
                    }
                    startLuckyShowTime();


                }
            });
        } catch (Exception e) {
        }
        // Tapping the bag stops the timer and hides the bag before opening the popup; the timer
        // only starts again from dismissAndResume. The listener is set again on every initLucky
        // call, replacing the previous one.
        binding.layoutRootLucky.setOnClickListener(v -> {
            try {

                stopLuckyShowTime();
                LuckyHelper.getInstance().hideAndClear(binding.layoutLucky);
                LuckyHelper.getInstance().hideAndClear(binding.textLuckyTip);
                LuckyHelper.getInstance().stopAnimation();
                popLucky();
                HashMap<String, String> params = new HashMap<>();
                EventTracker.track("b_lucky_click", params);

            } catch (Exception e) {
            }
        });


    }

    public void lookAd(final String clickReferer, final boolean autoPlay, boolean isForce) {
        // isForce selects the interstitial ad id, otherwise the regular ad id. On a reward the
        // result is posted to the server; code 1 updates balance and bubble, then either posts
        // code 9 for the bag or code 6 plus the playback handling below.
        isLookAd = true;
        AdManager.getInstance().showAd(new AdManager.AdListener() {
            @Override
            public void onAdClose(String adCode) {

            }

            @Override
            public void onAdShow(String adCode) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", clickReferer);
                EventTracker.track("b_ad_show", params);
                LoadingHelper.getInstance().show(PlayVideoActivity.this, R.raw.raw_ad_show);
                DialogHelper.dismissImgToast();
            }

            @Override
            public void onReward(String adPositionId, boolean rewardVerify, String adCode, String adType, String posId, boolean skipVideo, boolean forceClose) {
                HashMap<String, Object> params = AnimationHelper2.buildParams(adCode, forceClose, adType, posId, skipVideo, true);

                // An unverified reward is sent as no_end 1 and a verified one as 0; for example
                // rewardVerify false gives no_end 1 in both the server params and the tracking
                // params.
                int is_cancel_reward = rewardVerify ? 0 : 1;
                params.put("video_type", clickReferer);
                params.put("no_end", is_cancel_reward);
                params.put("discover_page", 1);

                HashMap<String, String> adParams = new HashMap<>();
                {
                    adParams.put("ad_type", clickReferer);
                    adParams.put("no_end", String.valueOf(is_cancel_reward));
                    EventTracker.track("b_ad_reward", adParams);
                }
                AnimationHelper2.postAd(params, new AnimationHelper2.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");

                            if (code == 1) {
                                JSONObject msgObject = jsonObject.getJSONObject("data");
                                double cash_balance = msgObject.optDouble("cash_balance");

                                double cash_reward = msgObject.optDouble("cash_reward");
                                double gold_reward = msgObject.optDouble("gold_reward");
                                boolean gte_guid = msgObject.optBoolean("gte_guid");


                                AccountManager.getInstance().setCashBalanceValue(cash_balance);
                                AccountManager.getInstance().updateUserInfo(null);
                                String bubble_balance = msgObject.optString("bubble_balance", "");
                                BubbleUtils.setBubbleBalance(bubble_balance);


                                // Bag rewards only post the bag animation event and leave playback
                                // alone; every other referer posts code 6 and may restart or
                                // resume the episode.
                                if (clickReferer.equals("bag_reward")) {
                                    EventBus.getDefault().post(new LottieRedMessageEvent(9, cash_reward));
                                } else {
                                    EventBus.getDefault().post(new LottieRedMessageEvent(6, cash_reward, gold_reward, autoPlay));
                                    if (clickReferer == "big_red") {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("page_id", "p_video");
                                        EventTracker.track("b_play_ad_to_get_red_done", params);

                                    }
                                    if (tempVideoAdList.size() > 0) {
                                        Logger.i(TAG, "onPageSelected playVideo current_order " + current_order);
                                        Jzvd.SAVE_PROGRESS = false;
                                        if (autoPlay) {
                                            // Under s1 or s2 playback is left to the code 6
                                            // handler, whose checkIsUnLock plays the episode only
                                            // if it is unlocked.
                                            if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                                                    "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                            } else {
                                                playVideo(current_order - 1);
                                            }
                                        } else {
                                            if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                                                    "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                            } else {
                                                Jzvd.goOnPlayOnResume();
                                            }
                                            // Without autoPlay the current episode is marked with
                                            // status 1 and the player's red status is updated to
                                            // match, as in getRedOnly.
                                            tempVideoAdList.get(current_order - 1).setStatus(1);

                                            if (videoView != null)
                                                videoView.setRedStatus(1);
                                        }
                                    }

                                }
                                // The title bar is refreshed after every code 1 result, bag
                                // rewards included, so the balance shown matches the balance just
                                // stored.
                                binding.titleViewTop.refresh();

                                if (gte_guid) {
                                    showFourStep();
                                }

                            } else {
                                // Non-1 codes show the server message, if any, through the
                                // application context, so the toast still appears if the activity
                                // has gone.
                                String msg = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastHelper.show(AppContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
                                }
                            }

                        } catch (Exception e) {

                            Logger.i(TAG, "Exception " + e.getMessage());
                        }

                    }

                    @Override
                    public void onFail() {

                    }
                });
            }

            @Override
            public void onError(String error) {

            }
        }, isForce ? AdManager.getInterstitialId() : AdManager.getAdId(), isForce, null);
    }


    public void checkDialog() {


    }


    @Override
    public String getPageId() {
        return "p_video";
    }


    @Override
    public void initImmersionBar() {

        ImmersionBarHelper.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * onTitleClick posts the same event before finish, so both ways out report the series id and
     * red_count to whoever listens.
     */
    @Override
    public void onBackPressed() {

        try {
            /**
             * 返回抖剧ID 和红包数量
             */
            EventBus.getDefault().post(new MessageEvent(28, String.valueOf(video_id), String.valueOf(red_count)));
        } catch (Exception e) {
        }
        super.onBackPressed();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {
        // With appType 1 every reward event is ignored here, matching the hidden title bar that
        // initView sets for that app type.
        if (AppConfig.appType == 1) return;
        double cash = messageEvent.cash;
        switch (messageEvent.messageCode) {
            case 6://大福利提示
                // Code 6 runs the unlock check before showing the popup, so a locked episode opens
                // the unlock dialog instead of playing under the reward popup.
                checkIsUnLock(messageEvent.isPlayFinish);
                RewardPopupHelper.showRedReward(this, binding.titleViewTop, messageEvent.cash, messageEvent.gold);
                break;
            case 9://开福袋红包
                AnimationHelper2.playCashAnimation(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.ivCashIcon.setImageResource(R.drawable.icon_lucky_cash);
                binding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.formatMoney((messageEvent.cash), true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AnimationHelper2.playRewardAnimation(this, binding.rlCashAnim, null,
                        binding.titleViewTop.titleBinding.cashImg, null,
                        binding.rewardCashToast.getRoot(),
                        binding.titleViewTop.titleBinding.titleLeftRl, 1, 0.0, true, null);
                break;
            case 13://现金奖励提示
                AccountManager.getInstance().updateUserInfo(null);
                playButtonIsShow();
                // Code 13 replays the current episode unless an unlock dialog is on screen, so
                // playback never starts behind that dialog.
                if (lockDialog == null || !lockDialog.isShowing()) {
                    playVideo(current_order - 1);
                }

                RewardPopupHelper.showCashReward(this, messageEvent.cash, binding.titleViewTop, 2);
                break;
            case 14://现金奖励提示
                checkIsUnLock(messageEvent.isPlayFinish);
                RewardPopupHelper.showCashReward(this, messageEvent.cash, binding.titleViewTop, 1);
                break;
        }
    }

    /**
     * Hides the start button under s1 or s2; other flags leave it as it is.
     */
    private void playButtonIsShow() {
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
        ) {

            if (binding.iconStart != null) {
                binding.iconStart.setVisibility(View.GONE);
            }
        }

    }

    /**
     * isPlayFinish true restarts the current episode with playVideo, false resumes it where it
     * stopped; both are skipped when checkShowUnLockDialog reports a locked episode, because it
     * has already paused playback and shown the dialog. The s1 countdown is reset either way.
     */
    private void checkIsUnLock(boolean isPlayFinish) {
        if (isPlayFinish) {
            if (!checkShowUnLockDialog()) {
                playVideo(current_order - 1);
            }
        } else {
            if (!checkShowUnLockDialog()) {
                Jzvd.goOnPlayOnResume();
            }
        }
        try {
            resetTurnViewTime();
        } catch (Exception ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        switch (messageEvent.messageCode) {

            case 16:
                // value is the 1-based episode to jump to: "4" sets current_order 4, scrolls to
                // index 3, reports and plays index 3. A non-number fails before current_order
                // changes; a number outside the list still sets current_order before the failing
                // lookup, and both failures are only logged.
                try {
                    current_order = Integer.parseInt(messageEvent.value);
                    Logger.i(TAG, "JUMP_TV_NUM current_order " + current_order);
                    binding.videoAnswerRecyclerview.scrollToPosition(current_order - 1);
                    reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), 0);
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(current_order - 1);
                    binding.videoAnswerRecyclerview.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    Logger.i(TAG, "JUMP_TV_NUM e " + e);
                }
                break;
            case 19:
                binding.ivGuide.setVisibility(View.VISIBLE);
                // loc is a fresh zero array, so the guide is placed at Y = 0 + 80dp.
                int[] loc = new int[2];
                binding.ivGuide.setY(loc[1] + DensityUtils.dp2px(this, 80f));

                AnimationHelper.startPulseAnimation(binding.ivGuide, false);
                binding.ivGuide.setOnClickListener(view -> {
                    binding.ivGuide.setVisibility(View.GONE);
                });
                break;
            case 22:
                // param1 and param2 are parsed as int start and end values; the completion path
                // runs only when a player exists, the index is inside the list and end minus start
                // is under 300. For start 1000 and end 1250 the difference is 250, so it runs.
                long startTime = Integer.parseInt(messageEvent.param1);
                long endTime = Integer.parseInt(messageEvent.param2);
                if (videoView != null && current_order - 1 < tempVideoAdList.size() && endTime - startTime < 300) {
                    isPlayCompletion = 1;
                    tempVideoAdList.get(current_order - 1).setVideoDuration(videoView.getDuration());
                    // On the last episode a finished reward timer claims the reward with
                    // auto-advance; otherwise that episode restarts. Before the last episode
                    // current_order moves forward by one.
                    if (current_order == tempVideoAdList.size()) {
                        if (videoView != null && videoView.rewardFinished) {
                            mLastPosition = 0;
                            getRed(current_order - 1, true);
                        } else {
                            Jzvd.SAVE_PROGRESS = false;
                            playVideo(current_order - 1);
                        }
                    } else {
                        current_order = current_order + 1;
                    }
                    if (current_order - 1 < tempVideoAdList.size()) {
                        binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                    }
                }


                break;
            case 17://视频播放完成
                // Same completion path as code 22 but without the timing guard. For current_order
                // 3 of 10 it becomes 4 and the pager scrolls to index 3; on the last episode
                // current_order stays put.
                isPlayCompletion = 1;
                if (videoView != null)
                    tempVideoAdList.get(current_order - 1).setVideoDuration(videoView.getDuration());
                if (current_order == tempVideoAdList.size()) {
                    if (videoView != null && videoView.rewardFinished) {
                        mLastPosition = 0;
                        getRed(current_order - 1, true);
                    } else {
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(current_order - 1);
                    }
                } else {
                    current_order = current_order + 1;

                }

                if (current_order - 1 < tempVideoAdList.size()) {
                    binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                }
                break;

            // param1 is the gold amount and param2 is the reward stage ("1" or "2"). count is the current
            // 1-based episode number.
            case 178:
                double price = Double.parseDouble(messageEvent.param1);
                int video_position = Integer.parseInt(messageEvent.param2);
                // count is the current 1-based episode; requestGoldReward turns it back into an
                // index to find the series id.
                requestGoldReward((current_order ), price, video_position);

                break;

            case 31:
                String value = messageEvent.value;
                if (!TextUtils.isEmpty(value)) {
                    // The value is a player state code; 100 pauses and 101 starts the sign and
                    // countdown timers, 104 stops them on error, and any other value is ignored.
                    switch (value) {
                        case "100":
                            videoPlayPause();
                            break;
                        case "101":
                            videoPlayStart();
                            break;
                        case "104":
                            videoPlayError();
                            break;
                    }
                }

                break;

            case 179:
                // Posted by the start button and by onPageSelected on a locked page; it re-runs
                // the unlock check for current_order.
                checkShowUnLockDialog();
                break;
            case 175:
                isCanGetRed = true;
                break;
        }
    }

    /**
     * Errors stop the same timers as a pause, so neither sign progress nor the countdown advances
     * while no video plays.
     */
    private void videoPlayError() {
        SignTaskManager.pause();
        pauseTurnViewTime();
    }

    private void videoPlayPause() {
        SignTaskManager.pause();
        pauseTurnViewTime();
    }


    private void videoPlayStart() {
        // While the red reward dialog is showing, a start is cancelled straight away so the video
        // stays paused and the timers do not start.
        if (redDialog != null && redDialog.isShowing()) {
            Jzvd.goOnPlayOnPause();
            return;
        }

        binding.iconStart.setVisibility(View.GONE);
        startSignTime();
        startTurnViewTime();


    }


    /**
     * position is the reward stage (1 or 2), while count is the 1-based episode on screen.
     */
    private void requestGoldReward(int count, double gold_num, int position) {
        Logger.i(TAG, "requestGoldReward=count=" + count);
        Map<String, Object> params = new HashMap<>();
        // count must be 1 to the list size; count 3 reads tempVideoAdList.get(2), and a value
        // outside that range throws before any request is sent. GoldRewardCallback receives
        // gold_num to handle the response.
        params.put("skit_id", tempVideoAdList.get(count - 1).getTv_id());
        params.put("count", count);
        params.put("position", position);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/gold_reward")
                        .params("business_data", business_data);
        postRequest.execute(new GoldRewardCallback(this, gold_num));
    }

    private void resetTurnViewTime() {
        // The countdown only exists under s1, so reset, start and pause all do nothing for other
        // flags.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            if (binding.turnProgress != null) {
                binding.turnProgress.reset();
            }
        }
    }

    private void startTurnViewTime() {
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            if (binding.turnProgress != null) {
                binding.turnProgress.startCountdown();
            }
        }
    }

    private void pauseTurnViewTime() {
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            if (binding.turnProgress != null) {

                binding.turnProgress.stopCountdown();
            }
        }
    }

    private void initView() {
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The title bar is hidden for appType 1 and shown otherwise; refresh loads its current
        // contents.
        if (AppConfig.appType == 1) {
            binding.titleViewTop.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }
        binding.titleViewTop.setFromPage("b_click_play");
        binding.titleViewTop.refresh();
    }

    private Dialog bottomDialog;
    /**
     * Holds the last unlock dialog; checkShowUnLockDialog uses it to avoid opening a second one,
     * and reward code 13 skips playback while it is showing.
     */
    private Dialog lockDialog;

    public void getContentData(String skitId) {
        // On code 1 with data, current_order becomes play_count, setData builds the list and
        // loadVideoData scrolls to and starts that episode; play_count 5 starts index 4. A failed
        // request, non-1 code or missing data retries once with video_id.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", skitId);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/video")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.e(TAG, "getContentData error:" + e.getMessage());
                if (retryRequest) {
                    getContentData(video_id);
                    retryRequest = false;
                }
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    if (new JSONObject(response).optInt("code") == 1) {
                        VideoContentData contentData = GsonUtils.getGson().fromJson(response, VideoContentData.class);
                        if (contentData.getData() != null) {
                            current_order = contentData.getData().getRes_data().getPlay_count();
                            PlayVideoActivity.this.setData(contentData.getData().getRes_data());
                            loadVideoData(contentData.getData().getRes_data().getPlay_count());
                            reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), 0);
                        } else if (retryRequest) {
                            getContentData(video_id);
                            retryRequest = false;
                        }
                    } else if (retryRequest) {
                        getContentData(video_id);
                        retryRequest = false;
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "getContentData Exception :" + e.getMessage());
                    // A parse or indexing failure still loads whatever the list holds at
                    // current_order, so a partly built list is shown rather than an empty pager.
                    loadVideoData(current_order);
                }
            }
        });
    }

    /**
     * Hands the adapter the same list reference, enables pull-to-refresh once data is in and
     * starts the given 1-based episode; the network error view's refresh reuses it.
     */
    private void loadVideoData(int position) {
        mVideoAdapter.setData(tempVideoAdList);
        binding.swipeRefresh.setEnabled(true);
        handleDataList(position);
    }

    // 按总集数生成每一集的播放数据
    private void setData(VideoPlayData data) {
        // Appends one item per episode for i from 1 to total; total 3 yields positions 1, 2 and 3.
        // The list is not cleared first, and %% in the URL prefix is replaced with i to give each
        // episode its own address.
        for (int i = 1; i < data.getTotal() + 1; i++) {
            VideoPlayData item = new VideoPlayData();
            item.setPlay_count(data.getPlay_count());
            item.setCover_image(data.getCover_image());
            item.setTitle(data.getTitle());
            item.setRed_count(data.getRed_count());
            item.setTv_id(data.getTv_id());
            item.setTv_type(data.getTv_type());
            item.setTotal(data.getTotal());
            item.setDesc(data.getDesc());
            item.setPosition(i);
            item.setVideo_level_cash(video_level_cash);
            item.setUnlock_list(data.getUnlock_list());
            item.setVideo_unlock_list(data.getVideo_unlock_list());
            item.setUrl_prefix(data.getUrl_prefix().replace("%%", "" + i));
            // Status ends at 1 only if i is in unlock_list: with unlock_list [1, 2] and i 2, the
            // first pass sets 0 and the second match sets 1 and stops. An empty list leaves the
            // item's default status.
            for (int j = 0; j < data.getUnlock_list().size(); j++) {
                if (i == data.getUnlock_list().get(j)) {
                    item.setStatus(1);
                    break;
                }
                item.setStatus(0);
            }
            // The same scan over video_unlock_list sets videoStatus, the field
            // checkShowUnLockDialog uses to decide whether an episode may play.
            for (int j = 0; j < data.getVideo_unlock_list().size(); j++) {
                if (i == data.getVideo_unlock_list().get(j)) {
                    item.setVideoStatus(1);
                    break;
                }
                item.setVideoStatus(0);
            }
            tempVideoAdList.add(item);
        }
    }

    /**
     * Re-fetches the series to refresh red_count and each episode's unlock_list and status (not
     * videoStatus), then opens the grid sheet for type 1, the selection dialog for type 2, or only
     * rebinds the adapter. Request errors are ignored.
     */
    public void getCurrentVideo(final int type, String video_id) {

        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", video_id);

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/video")
                        .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                try {

                    JSONObject msgObject = new JSONObject(response);
                    int code = msgObject.optInt("code");
                    JSONObject data = msgObject.optJSONObject("data");

                    // data and res_data are read before the code check; a missing object throws
                    // inside the try and the empty catch drops the whole response.
                    JSONObject res_data = data.optJSONObject("res_data");
                    if (code == 1) {
                        red_count = res_data.optInt("red_count");

                        VideoPlayDataCur videoPlayData = GsonUtils.getGson().fromJson(response, VideoPlayDataCur.class);

                        for (int i = 1; i < tempVideoAdList.size()+1; i++) {
                            tempVideoAdList.get(i - 1).setUnlock_list(videoPlayData.getData().getRes_data().getUnlock_list());
                            for (int j = 0; j < videoPlayData.getData().getRes_data().getUnlock_list().size(); j++) {
                                if (i == videoPlayData.getData().getRes_data().getUnlock_list().get(j)) {//已解锁视频
                                    tempVideoAdList.get(i - 1).setStatus(1);
                                    break;

                                } else {//未解锁视频
                                    tempVideoAdList.get(i - 1).setStatus(0);
                                }

                            }

                        }

                        if (type == 1) {
                            DialogHelper.showTvListBottomGrid(PlayVideoActivity.this, tempVideoAdList, current_order, red_count);

                        } else if (type == 2) {
                            // The dialog returns the positions it unlocked; they are marked
                            // without playing, and closing the dialog plays the current episode
                            // only if it is now unlocked.
                            bottomDialog = DialogHelper.showSelectionsDialog(PlayVideoActivity.this, tempVideoAdList, current_order, red_count, (status, tempVideoAdList) -> {
                                updateDataTempVideoList(tempVideoAdList, false);
                            });
                            bottomDialog.setOnDismissListener(dialog -> {
                                if (tempVideoAdList.get(current_order - 1).getVideoStatus() == 1) {
                                    playVideo(current_order - 1);
                                }
                            });
                        } else {
                            mVideoAdapter.setData(tempVideoAdList);

                        }

                    }
                } catch (Exception e) {
                }
            }

        });

    }

    /**
     * list holds 1-based episode positions now unlocked; [4, 5] marks the items at index 3 and 4.
     * Matching items only gain videoStatus 1, and items not listed keep their current value.
     */
    private void updateDataTempVideoList(List<Integer> list, boolean isPlay) {

        try {

            for (int i = 0; i < tempVideoAdList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (tempVideoAdList.get(i).getPosition() == list.get(j)) {//已解锁视频
                        //更新状态
                        tempVideoAdList.get(i).setVideoStatus(1);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // playVideo is delayed 100 ms while goOnPlayOnResume runs at once, so any paused player
        // resumes before the current page's player restarts.
        if (isPlay) {
            playVideo(current_order - 1);
            Jzvd.goOnPlayOnResume();
        }
    }

    private void addListener() {

        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.RefreshListener() {
            @Override
            public void onRefresh() {

                loadVideoData(current_order);
            }
        });
        // Returning false leaves every touch to the RecyclerView, so paging still works.
        binding.videoAnswerRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                return false;
            }
        });
        // Pull-to-refresh starts disabled; loadVideoData enables it once the episodes are in.
        binding.swipeRefresh.setEnabled(false);
        onViewPagerListener = new ViewPagerListener() {
            @Override
            public void onInitComplete() {
                Logger.e(TAG, " onInitComplete:");

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Records the swipe direction and the leaving episode's duration. Leaving the
                // second-to-last episode forward stores its index; for 10 episodes, releasing
                // index 8 forward sets mLastPosition 8, and any other release resets it to 0.
                mIsNext = isNext;

                if (tempVideoAdList != null && videoView != null && tempVideoAdList.size() != 0 && position < tempVideoAdList.size()) {
                    tempVideoAdList.get(position).setVideoDuration(videoView.getDuration());

                    if (position == tempVideoAdList.size() - 2 && isNext) {
                        mLastPosition = position;
                    } else {
                        mLastPosition = 0;
                    }
                }

            }

            @Override
            public void onPageSelected(int position, boolean isNext) {


                // Computed before current_order moves, so it is 1 when the episode being left is
                // the last one; the hint toast below is shown only when it is 0.
                int isHaveNextEpisode = current_order == tempVideoAdList.size() ? 1 : 0;
                // This end-of-play report runs before current_order is updated, so it describes
                // the episode being left. play_time is measured from lastPlayVideoTime, which
                // playVideo sets when that episode started.
                HashMap<String, String> params = new HashMap<>();
                params.put("video_id", "" + tempVideoAdList.get(current_order - 1).getTv_id());
                params.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
               params.put("play_count", "" + (current_order));
                params.put("isPlayCompletion", "" + isPlayCompletion);
                params.put("play_time", "" + (System.currentTimeMillis() - lastPlayVideoTime));
                params.put("page_id", "p_video");
                EventTracker.track("b_play_end_report", params);
                mVideoAdapter.notifyItemChanged(position);

                // From here on current_order names the new page; position 4 makes current_order 5.
                current_order = position + 1;
                // appType 1 plays the new page straight away, skipping unlock and reward handling.
                if (AppConfig.appType == 1) {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);

                } else {
                    // Under s1 a locked page pauses, asks for the unlock dialog and returns before
                    // the play report; an unlocked page allows a reward claim once the countdown
                    // has reached 0.
                    if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                        pauseVideo();

                        if (tempVideoAdList.get(position).getVideoStatus() == 0) {//未解锁视频
                            EventBus.getDefault().post(new MessageEvent(179));
                            return;
                        }
                        long remaining = TurnCountdownUtils.getInstance().getRemaining("KEY_TURN");
                        if (remaining == 0)
                            isCanGetRed = true;

                    }
                    // Under s2 a locked page is blocked only when no reward is pending, so a
                    // pending claim still goes through on a locked page.
                    if ("s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                        pauseVideo();

                        if (!isCanGetRed && tempVideoAdList.get(position).getVideoStatus() == 0) {//未解锁视频
                            EventBus.getDefault().post(new MessageEvent(179));
                            return;
                        }
                    }

                    // A forward swipe with a reward ready claims it with auto-advance. After
                    // leaving the second-to-last page it claims index position - 1; landing on the
                    // last page otherwise pauses it and claims that page; elsewhere it claims the
                    // page just left. For 10 episodes, swiping from index 8 to 9 claims index 8.
                    if (mLastPosition != 0 && mIsNext && (isCanGetRed || (videoView != null && videoView.rewardFinished))) {
                        mLastPosition = 0;
                        getRed(position - 1, true);

                    } else if (videoView != null && mIsNext && (isCanGetRed || (videoView != null && videoView.rewardFinished))) {
                        mLastPosition = 0;
                        if (position == tempVideoAdList.size() - 1) {// 最后一集：暂停当前播放并领取本集奖励
                            videoView.onHostPause();
                            getRed(position, true);
                        } else
                            getRed(position - 1, true);

                    } else {
                        // With no claim, a forward swipe onto a page whose previous episode has
                        // status 0, when the episode left was not the last, shows the
                        // watch-in-full hint before the new page plays.
                        if (!"s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())
                                && mIsNext && tempVideoAdList.get(position - 1).getStatus() == 0 && isHaveNextEpisode == 0) {
                            DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", 0);
                        }
                        binding.titleViewTop.refresh();
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position);

                    }
                }

                // Runs on every path that did not return early, after current_order already points
                // at the new page.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), 0);
                if (isNext) {
                    Toast.makeText(PlayVideoActivity.this, "当前为最后一集", Toast.LENGTH_SHORT).show();
                }


            }
        };
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);

    }

    /**
     * Index saved by onPageRelease for the second-to-last-page case; 0 means no such release is
     * pending.
     */
    int mLastPosition = 0;

    /**
     * position is a 0-based index. The 100 ms delay gives the RecyclerView time to lay out that
     * page; if the page view is missing or holds no VideoPlayer nothing starts and videoView keeps
     * the previous player.
     */
    final void playVideo(int position) {
        Logger.e(TAG, "playVideo:");
        binding.layoutNetEmpty.setVisibility(View.GONE);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = binding.videoAnswerRecyclerview.getLayoutManager();
                View viewItem = layoutManager.findViewByPosition(position);
                if (viewItem == null) return;
                FrameLayout mPlayerView = viewItem.findViewById(R.id.video_player);
                if (mPlayerView == null || !(mPlayerView instanceof VideoPlayer)) {
                    return;
                }
                // Only this point switches videoView, so videoView, isPlayCompletion and
                // lastPlayVideoTime all describe the page that actually started.
                videoView = (VideoPlayer) mPlayerView;
                isPlayCompletion = 0;
                lastPlayVideoTime = System.currentTimeMillis();
                VideoPlayData videoPlayData = tempVideoAdList.get(position);
                videoView.setRedStatus(videoPlayData.getStatus());
                videoView.startVideo();
                // The red packet guide shows once per install: the preference is cleared before
                // showThreeStep runs.
                if (PrefsHelper.getBoolean("is_first_enter_video", true)){

                    PrefsHelper.putBoolean("is_first_enter_video", false);

                    showThreeStep();
                }
            }
        };
        handler.postDelayed(runnable, 100);
    }

    private void showFourStep() {
        // Resumes playback, then waits 1500 ms on the title bar so the highlight measures a
        // laid-out view. Removing the guide opens the withdraw screen, and any error while
        // building it is swallowed.
        Jzvd.goOnPlayOnResume();
        binding.titleViewTop.titleBinding.titleLeftRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("index", "1");
                    EventTracker.track("u_first_guide_red", params);

                    HighlightOptions highLightOptions = new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (guideController2 != null)
                                        guideController2.remove();
                                }
                            })
                            .build();

                    GuidePage guide =
                            GuidePage.newInstance()
                                    .addHighLight(binding.titleViewTop.titleBinding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(PlayVideoActivity.this, 0f), 0, highLightOptions);
                    guide.setEverywhereCancelable(true);
                    guide.setLayoutRes(R.layout.guide_withdraw);
                    guide.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {

                        }
                    });
                    // alwaysShow(false) under the label grid_view_guide_4 lets the guide library
                    // skip this page once it has been shown for that label.
                    guideController2 = NewbieGuide.with(PlayVideoActivity.this)
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(false)
                            .addGuidePage(guide)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {

                                @Override
                                public void onRemoved(Controller controller) {
                                    WithDrawActivity.startAction(PlayVideoActivity.this, 1, 1, true);
                                }

                                @Override
                                public void onShowed(Controller controller) {

                                }
                            })
                            .show();
                } catch (Exception e) {
                }
            }
        }, 1500);
    }

    /**
     * Skipped under s1 or when no player has started. The work is posted to the player's red
     * layout so the highlight is built after that layout is attached; under s2 the guide image is
     * swapped once the layout is inflated.
     */
    private void showThreeStep() {
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            return;
        }
        if (videoView == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "5");
        EventTracker.track("u_show_new_guid", params);
        videoView.thirdRedLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];

                    HighlightOptions highLightOptions = new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (guideController != null)
                                        guideController.remove();
                                }
                            })
                            .build();

                    GuidePage guide =
                            GuidePage.newInstance()
                                    .addHighLight(videoView.thirdRedLayout, HighLight.Shape.RECTANGLE, DensityUtils.dp2px(PlayVideoActivity.this, 8f), 0, highLightOptions);
                    guide.setEverywhereCancelable(true);
                    guide.setLayoutRes(R.layout.guide_red_packet);
                    videoView.thirdRedLayout.getLocationOnScreen(location);
                    guide.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            if ("s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                ImageView imageView = view.findViewById(R.id.image);
                                imageView.setImageResource(R.drawable.guide_red_packet_s2);
                            }
                        }
                    });
                    guideController = NewbieGuide.with(PlayVideoActivity.this)
                            .setLabel("grid_view_guide_3")
                            .alwaysShow(false)
                            .addGuidePage(guide)
                            .setOnGuideChangedListener(new OnGuideChangedListener() {

                                @Override
                                public void onRemoved(Controller controller) {

                                }

                                @Override
                                public void onShowed(Controller controller) {

                                }
                            })
                            .show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows the scroll guide only when it is hidden; setRepeatCount(2) plays the animation three
     * times, and either its end or a tap hides it and moves on to the red packet guide.
     */
    private void scrollGuide() {
        View scrollGuideView = binding.scrollGuideView;
        if (scrollGuideView == null) {
            return;
        }
        if (scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> params = new HashMap<>();
            params.put("index", "4");
            EventTracker.track("u_show_new_guid", params);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
            binding.lottieScrollGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }
            });
            binding.lottieScrollGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }
            });
        }
    }

    /**
     * Only a positive amount is shown: 0.5 gives "+0.5元", sliding up 150 px over 1000 ms before
     * the view hides again. Zero or negative amounts leave the view untouched.
     */
    final void setTextAnim(double amount, TextView textView) {
        if (amount > 0) {
            textView.setText("+" + amount + "元");
            textView.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0f, 0f, 150f, 0f);
            animation.setDuration(1000);
            textView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation anim) {
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationStart(Animation anim) {
                }
            });
        }
    }

    private void initVideoView() {
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        binding.videoAnswerRecyclerview.setLayoutManager(mLayoutManager);
        // The list is replaced with a new empty one before the adapter is created, so the adapter
        // and setData always work on this instance.
        tempVideoAdList = new ArrayList<>();
        mVideoAdapter = new TVVideoAdapter(this);
        binding.videoAnswerRecyclerview.setAdapter(mVideoAdapter);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        // Pulling down at the top can only mean the first episode, so it shows the first-episode
        // toast, stops the spinner, resets current_order to 1 and reports episode 1.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                Toast.makeText(PlayVideoActivity.this, "已经是第一集了", Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
                    current_order = 1;
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(), 0);
                }
            }
        });

        binding.videoAnswerRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mVideoAdapter.setOnRedClickListener(new TVVideoAdapter.OnRedClickListener() {


            /**
             * 选集：拉取最新解锁状态后弹出选集列表。
             * @param itemNum 在列表中位置编号，单体从1到N
             */
            @Override
            public void onItemNumClick(VideoPlayData data, int itemNum) {
                // Rapid repeat taps are dropped. s1 and s2 pause and use the selection dialog,
                // which can unlock episodes; other flags show the grid sheet. Numbers outside 1 to
                // the list size are ignored.
                if (FastClickUtils.isFastClick()) return;
                if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())||
                        "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {

                    pauseVideo();
                    if (itemNum >= 1 && itemNum < tempVideoAdList.size()+1) {
                        getCurrentVideo(2, tempVideoAdList.get(itemNum - 1).getTv_id());
                    }
                } else {
                    if (itemNum >= 1 && itemNum < tempVideoAdList.size()+1) {
                        getCurrentVideo(1, tempVideoAdList.get(itemNum - 1).getTv_id());
                    }
                }

            }

            @Override
            public void onTitleClick() {

                try {
                    EventBus.getDefault().post(new MessageEvent(28, String.valueOf(video_id), String.valueOf(red_count)));
                } catch (Exception e) {
                }
                finish();
            }

            @Override
            public void onPlayClick(boolean isPausing) {

                // Under s1 or s2 a tap on a locked episode opens the unlock dialog instead of
                // toggling playback.
                if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) ||
                        "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {

                    if (checkShowUnLockDialog()) {

                    } else {
                        if (isPausing) {
                            Jzvd.goOnPlayOnPause();
                        } else {
                            Jzvd.goOnPlayOnResume();
                        }
                    }
                } else {
                    if (isPausing) {
                        Jzvd.goOnPlayOnPause();
                    } else {
                        Jzvd.goOnPlayOnResume();
                    }
                }

            }

            @Override
            public void onRedPacketClick(VideoPlayData data, int position) {
                // The adapter's position is reduced by one before getRed, which indexes
                // tempVideoAdList directly.
                getRed(position - 1, false);
            }
        });


    }


    /**
     * position is the 1-based episode: 5 scrolls to index 4 and plays it, unless the unlock check
     * finds it locked, in which case the dialog is shown instead.
     */
    private void handleDataList(int position) {
        try {

            binding.videoAnswerRecyclerview.scrollToPosition(position - 1);
            Jzvd.SAVE_PROGRESS = false;
            if (checkShowUnLockDialog()) {
            } else {
                playVideo(position - 1);
            }
        } catch (Exception e) {
            Logger.e(TAG, "handleDataList error:" + e.getMessage());
        }
    }

    /**
     * Returns true when the current episode is locked and playback has been paused. s0 never
     * locks, and an index past the list end counts as unlocked. current_order 0 passes both
     * checks, and get(-1) throws into the catch, which also returns false.
     */
    private boolean checkShowUnLockDialog() {
        try {
            binding.iconStart.setVisibility(View.GONE);
            if ("s0".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {

                return false;
            }
            if (current_order < 0) return false;
            if (tempVideoAdList.size() <= current_order - 1) return false;
            if (tempVideoAdList.get(current_order - 1).getVideoStatus() == 1) {//已解锁视频是1
                return false;
            } else {//未解锁视频是0
                Jzvd.goOnPlayOnPause();
                if (lockDialog != null && lockDialog.isShowing()) {
                    return true;
                }
                // The start button re-posts event 179, so tapping it re-runs this check and
                // reopens the dialog.
                binding.iconStart.setOnClickListener(v -> {
                    EventBus.getDefault().post(new MessageEvent(179));
                });
                if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                    lockDialog = DialogHelper.showUnlockDialog(PlayVideoActivity.this, tempVideoAdList.get(current_order - 1).getTv_id(), tempVideoAdList.get(current_order - 1).getPosition(),
                            (status, tempVideoAdList) -> {
                                updateDataTempVideoList(tempVideoAdList, true);
                            });
                    binding.iconStart.setVisibility(View.VISIBLE);
                }
                // Under s2 no unlock dialog is opened while a reward claim has begun, and false is
                // returned so callers continue playback.
                if ("s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                    if (isInvokingRedDialog) {
                        return false;
                    }

                    lockDialog = DialogHelper.showUnlockDialog(PlayVideoActivity.this, tempVideoAdList.get(current_order - 1).getTv_id(), tempVideoAdList.get(current_order - 1).getPosition(),
                            (status, tempVideoAdList) -> {
                                updateDataTempVideoList(tempVideoAdList, true);
                            });

                    binding.iconStart.setVisibility(View.VISIBLE);
                }
                // A locked episode under a flag other than s1 or s2 still returns true, paused and
                // with no dialog.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Set by getRed when a reward claim begins; while it is true the s2 unlock dialog is
     * suppressed.
     */
    public boolean isInvokingRedDialog;

    /**
     * position is a 0-based index, while count sends the episode's own 1-based position.
     * Pending-reward state is cleared and playback paused before the request; WinRewardCallback
     * receives autoPlay and position to handle the result.
     */
    public void getRed(final int position, final boolean autoPlay) {
        isCanGetRed = false;
        isInvokingRedDialog = true;
        pauseVideo();
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tempVideoAdList.get(position).getTv_id() + "");
        params.put("count", tempVideoAdList.get(position).getPosition());

        String business_data = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(new Gson().toJson(params));
        }

        PostRequest postRequest =
                RetrofitHttpManager.post("http://api.example/video/win_reward")
                        .params("business_data", business_data);
        postRequest.execute(new WinRewardCallback(this, autoPlay, position));


    }

    public void pauseVideo() {
        Jzvd.goOnPlayOnPause();
    }


    @Override
    public void addMoneyListener() {

    }

    @Override
    public void accountStateChange() {

    }


    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void onPause() {
        // Pauses the player, the sign timer, the lucky timer and the s1 countdown. The receiver
        // registered in onResume is unregistered here, and a failure there skips
        // SignTaskManager.pause inside the same try.
        super.onPause();
        Logger.i(TAG, "onPause current_order " + current_order);
        try {
            Jzvd.goOnPlayOnPause();
            if (netReceiver != null) {
                unregisterReceiver(netReceiver);
            }
            SignTaskManager.pause();
        } catch (Exception e) {
        }
        stopLuckyShowTime();
        pauseTurnViewTime();
    }

    @Override
    public void onResume() {
        // Resumes playback, registers the network receiver that onPause removed, refreshes sign
        // state and restarts the lucky timer.
        super.onResume();
        Logger.i(TAG, "onResume ");
        initImmersionBar();
        try {
            Jzvd.goOnPlayOnResume();
            if (isLookAd) {
                isLookAd = false;
            }
        } catch (Exception e) {
        }
        registerNetworkStatus();
        requestSign();
        startLuckyShowTime();
    }

    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                // A usable network hides the no-network view and resumes playback; a network that
                // is present but unavailable shows the view; no active network changes nothing.
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager manager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                        Logger.e(TAG, "netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);
                        Jzvd.goOnPlayOnResume();
                    } else if (activeNetworkInfo != null && !activeNetworkInfo.isAvailable()) {
                        Logger.e(TAG, "netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, "netReceiver error:" + e.getMessage());
            }

        }
    };

    /**
     * 网络状态注册，监听网络广播变化状态
     */
    private void registerNetworkStatus() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);

    }


    @Override
    public void onStop() {
        super.onStop();
        Logger.i(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "onDestroy ");
        // Sends the last play report with is_record 2, which also skips the b_play_report tracking
        // event; an empty list sends nothing.
        if (tempVideoAdList != null && tempVideoAdList.size() > 0) {

            reportPlayVideo(tempVideoAdList.get(current_order - 1).getTv_id(), 2);
        }

        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
        AccountManager.getInstance().removeListener(this);

        // Pauses the sign animation only while it is both animating and visible; every cleanup
        // step is wrapped in its own try so one failure does not skip the rest.
        try {
            if (binding.includeSignTime.signGet.isAnimating()) {
                if (binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                    binding.includeSignTime.signGet.pauseAnimation();
                }
            }
        } catch (Exception ignored) {
        }
        try {
            getLuckyUtils().clearCallback("KEY_LUKCY_PLAY");
            LuckyHelper.getInstance().hideAndClear(binding.layoutLucky);

            LuckyHelper.getInstance().hideAndClear(binding.textLuckyTip);

            LuckyHelper.getInstance().stopAnimation();
            binding.titleViewTop.release();
        } catch (Exception ignored) {
        }
        try {
            pauseTurnViewTime();
        } catch (Exception ignored) {
        }
    }


}
