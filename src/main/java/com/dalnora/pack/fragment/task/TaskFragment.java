/*
 * Task screen that loads check-in and daily-task state from a POST endpoint and lets the user
 * claim rewards, either directly or after a rewarded ad. requestSign fills mSignBean, the
 * horizontal sign-in list, the vertical task list and the bottom level panel. Item clicks lead to
 * popGoGet, which branches to lookAd, requestTaskReward or requestCheckIn. Each successful claim
 * sets the fuli label, plays startAni and calls requestSign again to refresh. Every request body
 * is the JSON of its params sent as "business_data", AES-encrypted when AppConfig.encryptEnabled
 * is set. onActivityCreated runs init before the first requestSign because init creates the lists
 * and adapters that the response fills.
 */
package com.dalnora.pack.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.adapter.TaskSignAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.DateTimeUtils;
import com.dalnora.pack.utils.PlayerState;
import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.FragmentTaskBinding;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.Logger;
import common.ToastHelper;
import common.AppContext;

import tracker.EventTracker;

import app.account.DialogHelper;

import immersion.ImmersionBarHelper;

import org.greenrobot.eventbus.EventBus;

import account.AccountManager;

import config.AppConfig;

import ad.AdManager;

import loading.LoadingHelper;

import popup.RewardPopupHelper;

public class TaskFragment extends BaseFragment {

    /**
     * Values of from that switch the screen to its standalone mode: back button shown, page tag
     * "b_task_activity", and the 7-day popup opened automatically after a refresh when the user
     * has not signed in.
     */
    public static final int FROM_HOME = 1;
    public static final int FROM_VIDEO = 2;
    private List<SignBean.DataDTO.LimitRewardInfoDTO> mListSign;//每日签到
    private List<SignBean.DataDTO.TaskListDTO> mListFuli;//每日福利
    private TaskFuliAdapter taskFuliAdapter;
    private TaskSignAdapter taskSignAdapter;
    private FragmentTaskBinding mBinding;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays 0, so
     * the screen keeps the "b_task_fragment" tab behaviour.
     */
    public int from;
    /**
     * Popup handles are kept in fields so the listener callbacks can dismiss the popup they belong
     * to.
     */
    private BasePopupView pop7dayView;
    private BasePopupView popGoGetView;
    public TaskFragment() {
    }
    /**
     * Last successful check_task_info data; null until the first requestSign succeeds, and pop7day
     * does nothing while it is null.
     */
    private SignBean.DataDTO mSignBean;

    /**
     * Inside HomeActivity it only posts event 2 with the page key. Elsewhere it first posts event
     * 26 when from is 2 (FROM_VIDEO), then posts event 2 and closes the hosting activity.
     */
    private void jumpToHomeIndex(String key_video_page) {
        if (getActivity() instanceof HomeActivity) {
            EventBus.getDefault().post(new MessageEvent(2, key_video_page));
        } else {
            if(from==2){
                EventBus.getDefault().post(new MessageEvent(26, ""));
            }
            EventBus.getDefault().post(new MessageEvent(2, key_video_page));
            // The activity is closed after the events are posted, so the receivers get them before
            // this screen goes away.
            getActivity().finish();
        }
    }

    public TaskFragment(int from) {
        this.from = from;
    }

    /**
     * Must run after onCreateView, since every step reads mBinding.
     */
    public void init() {
        if (from == FROM_HOME || from == FROM_VIDEO) {
            mBinding.titleView.setFromPage("b_task_activity");
            mBinding.back.setVisibility(View.VISIBLE);
            mBinding.back.setOnClickListener(v -> {
                getActivity().finish();
            });
        } else {
            mBinding.titleView.setFromPage("b_task_fragment");
        }
        // The adapters hold these same list objects, so requestSign updates the rows by
        // clear/addAll on the lists plus notifyDataSetChanged, never by replacing the lists.
        mListSign = new ArrayList<>();
        taskSignAdapter = new TaskSignAdapter(mListSign);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerSign.setLayoutManager(linearLayoutManager);
        mBinding.recyclerSign.setAdapter(taskSignAdapter);
        taskSignAdapter.setOnClickListener(new TaskSignAdapter.SignItemClickListener() {
            @Override
            public void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO dto) {
                //开始签到
                if (dto.getStatus() == 3) {
                    // Status 3 passes the item id as startAd with an empty task id. popGoGet
                    // therefore takes the non-DAY_TASK path and later sends that id as the check
                    // type or ad type.
                    popGoGet(dto.getId(), "", dto.getShow_reward(),dto.getOnly_reward());
                } else if(dto.getStatus() == 1){
                    ToastUtils.showShort("奖励已领取 继续看剧领更多");
                }else if(dto.getStatus() == 4){
                    ToastUtils.showShort("奖励已超时 继续看剧领更多");
                }else{
                    // For any other status, a non-empty countdown to begin_time means the item has
                    // not started and only a toast is shown. An empty countdown means the start
                    // has passed, so the state is reloaded with requestSign rather than claimed
                    // here.
                    String countdownToTime = DateTimeUtils.getCountdownToTime(dto.getBegin_time());
                    if(!TextUtils.isEmpty(countdownToTime)){
                        ToastUtils.showShort("活动未开始"+countdownToTime+"后领取");
                    }else{
                        requestSign();
                    }
                }
            }
        });
        mListFuli = new ArrayList<>();
        taskFuliAdapter = new TaskFuliAdapter(mListFuli);
        mBinding.recyclerFuli.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerFuli.setAdapter(taskFuliAdapter);
        // With nested scrolling off, the outer scroll view handles all scrolling, which the snap
        // logic in scrollToTraget relies on.
        mBinding.recyclerFuli.setNestedScrollingEnabled(false);

        taskFuliAdapter.setOnClickListener(new TaskFuliAdapter.TaskFuliClickListener() {
            @Override
            public void onTaskClick(SignBean.DataDTO.TaskListDTO dto) {
                // Status 0 sends the user away: to the withdraw page when the description contains
                // "提现", otherwise to the video page. Status 1 opens the claim popup as a DAY_TASK.
                // Any other status does nothing.
                switch (dto.getStatus()) {
                    case 0://去看剧
                        if(dto.getDesc().contains("提现")){
                            jumpToHomeIndex("key_withdraw_page");
                        }else{
                            jumpToHomeIndex("key_video_page");
                        }
                        break;
                    case 1://去领取
                        popGoGet(DAY_TASK, dto.getId(),String.valueOf(dto.getShow_reward()),String.valueOf(dto.getOnly_reward()));
                        break;
                }
            }
        });
    }

    /**
     * startAd is either DAY_TASK or a check type such as "sign" or an item id. The "get" button
     * watches an ad through lookAd; the "only" button claims the base reward directly without an
     * ad. Both buttons dismiss the popup afterwards.
     */
    public void popGoGet(String startAd, String taskId, String rewardCash, String simpleReward) {
        popGoGetView = RewardPopupHelper.showGoGetPopup(getActivity(), startAd, rewardCash, simpleReward, new PopGoGetView.OnGoGetListener() {
            @Override
            public void onGetClick() {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", startAd);
                // task_id is tracked, and later forwarded, only for DAY_TASK; check types send an
                // empty task id.
                if (DAY_TASK.equals(startAd)) {
                    map.put("task_id", taskId);
                }
                EventTracker.track("b_ad_task_type", map);
                if (DAY_TASK.equals(startAd)) {
                    lookAd(startAd,taskId);
                } else {
                    lookAd(startAd,"");
                }
                popGoGetView.dismiss();
            }

            @Override
            public void onOnlyClick() {
                // The direct claim goes to task_reward for DAY_TASK and to check_in for every
                // other type, with startAd used as check_type.
                if (DAY_TASK.equals(startAd)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("task", "task");
                    map.put("task_id", taskId);
                    EventTracker.track("b_task_draw", map);
                    requestTaskReward(taskId);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("task", "red");
                    EventTracker.track("b_task_draw", map);
                    requestCheckIn(startAd);
                }
                popGoGetView.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 领取任务福利
     */
    private void requestTaskReward(String taskId) {
        // Body before optional encryption is {"task_id": taskId}.
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);

        String business_data = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest post = RetrofitHttpManager.post("http://api.example/behaviors/task_reward")
                .params("business_data", business_data);

        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestTaskReward=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Logger.log("requestTaskReward=onSuccess", s);
                // A null body is ignored; code 1 means success, and any other code shows the
                // server message as a toast.
                if (s == null) {
                    return;
                }
                CheckInBean newinfo = GsonUtils.fromJson(s, new TypeToken<CheckInBean>() {
                }.getType());
                if (newinfo.getCode() == 1) {
                    if (newinfo.getData() != null) {
                        AccountManager.getInstance().updateUserInfo(null);
                        // fuli must be set before startAni, because startAni copies it into the
                        // toast title.
                        fuli = "每日福利";
                        startAni(newinfo.getData().getReward());
                    }
                    // The list is refreshed on every success, even when data is null, so the
                    // claimed item's new status shows.
                    requestSign();
                } else {
                    ToastHelper.show(getContext(), newinfo.getMessage(), Toast.LENGTH_SHORT);
                }
            }

        });
    }

    /**
     * 签到领取福利
     */
    private void requestCheckIn(String checkType) {
        // Body is {"check_type": checkType}; the same value later picks the toast label.
        Map<String, String> params = new HashMap<>();
        params.put("check_type", checkType);

        String business_data = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest post = RetrofitHttpManager.post("http://api.example/behaviors/check_in")
                .params("business_data", business_data);

        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestSign=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Logger.log("requestSign=onSuccess", s);
                if (s == null) {
                    return;
                }
                CheckInBean newinfo = GsonUtils.fromJson(s, new TypeToken<CheckInBean>() {
                }.getType());
                if (newinfo.getCode() == 1) {
                    if (newinfo.getData() != null) {
                        AccountManager.getInstance().updateUserInfo(null);
                        // Default label, overridden by the switch for the known types. An unknown
                        // type, such as a sign-in item id passed from the status-3 path, keeps
                        // "签到红包".
                        fuli = "签到红包";
                        switch (checkType) {
                            case "sign":
                                fuli = "签到红包";
                                break;
                            case "breakfast":  // 早餐红包
                                fuli = "早餐红包";
                                break;
                            case "lunch":
                                fuli = "午餐红包";
                                break;
                            case "dinner":
                                fuli = "晚餐红包";
                                break;
                            case "sleep":
                                fuli = "睡前红包";
                                break;
                            case DAY_TASK:
                                fuli = "每日福利";
                                break;
                        }
                        startAni(newinfo.getData().getReward());
                    }
                    requestSign();
                } else {
                    ToastHelper.show(getContext(), newinfo.getMessage(), Toast.LENGTH_SHORT);
                }
            }

        });
    }

    /**
     * Guard against overlapping refreshes. It is set before the request and cleared in both
     * callbacks, and a call made while one is pending is dropped, not queued.
     */
    public boolean isSignRequesting;

    private void requestSign() {
        if (isSignRequesting) {
            LogUtils.d("还在请求中，不可重复请求");
             return;
        }
        isSignRequesting = true;
        Map<String, String> params = new HashMap<>();
        // No parameters, so the body is the JSON of an empty map, "{}", encrypted when enabled.
        String business_data = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest post = RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", business_data);

        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Logger.log("requestSign=onSuccess", s);
                // Cleared before the null check, so an empty response does not block later
                // refreshes.
                isSignRequesting = false;
                if (s == null) {
                    return;
                }
                SignBean newinfo = GsonUtils.fromJson(s, new TypeToken<SignBean>() {
                }.getType());
                if (newinfo.getCode() == 1) {
                    SignBean.DataDTO signData = newinfo.getData();
                    if (signData != null) {
                        mSignBean = newinfo.getData();
                        if (newinfo.getData().getLimit_reward_info() != null) {
                            mListSign.clear();
                            mListSign.addAll(newinfo.getData().getLimit_reward_info());
                            taskSignAdapter.notifyDataSetChanged();
                            // Scrolls the sign-in row to the first item whose status is 3 or 2; if
                            // there is none, the position is left as it is.
                            for (int i = 0; i < mListSign.size(); i++) {
                                if (mListSign.get(i).getStatus() == 3 || mListSign.get(i).getStatus() == 2) {
                                    mBinding.recyclerSign.scrollToPosition(i);
                                    break;
                                }
                            }
                        }
                        if (newinfo.getData().getTask_list() != null) {
                            mListFuli.clear();
                            mListFuli.addAll(newinfo.getData().getTask_list());
                            taskFuliAdapter.notifyDataSetChanged();
                        }
                        // Concatenating with "" turns the numeric count into text for setText.
                        mBinding.viewSignIn2.setText("" + newinfo.getData().getAll_sign_in_count());
                        mBinding.viewSignIn4.setText(Html.fromHtml(newinfo.getData().getSign_point_text()));
                        if (newinfo.getData().getBottom_info() != null) {
                            mBinding.textBottomTitle.setText("当前看剧等级" + newinfo.getData().getBottom_info().getLevel() + "级");
                            // Levels below 10 are zero-padded to two digits: level 7 shows "07",
                            // level 12 shows "12".
                            if (newinfo.getData().getBottom_info().getLevel() < 10) {
                                mBinding.imageVideo.setText("0" + newinfo.getData().getBottom_info().getLevel());
                            } else {
                                mBinding.imageVideo.setText("" + newinfo.getData().getBottom_info().getLevel());
                            }
                            mBinding.textBottomTitle2.setText(Html.fromHtml(newinfo.getData().getBottom_info().getBottom_text()));
                            // The length check counts the raw bottom_text string, HTML markup
                            // included. At 13 or more characters the counter shows in
                            // textBottomTitle4, otherwise in textBottomTitle3. Both views get the
                            // same text, for example "(3/10)".
                            if(newinfo.getData().getBottom_info().getBottom_text().length()>=13){
                                mBinding.textBottomTitle4.setVisibility(View.VISIBLE);
                                mBinding.textBottomTitle3.setVisibility(View.GONE);
                            }else{
                                mBinding.textBottomTitle3.setVisibility(View.VISIBLE);
                                mBinding.textBottomTitle4.setVisibility(View.GONE);
                            }
                            mBinding.textBottomTitle3.setText("(" + newinfo.getData().getBottom_info().getCurrent() + "/" + newinfo.getData().getBottom_info().getNeed() + ")");
                            mBinding.textBottomTitle4.setText("(" + newinfo.getData().getBottom_info().getCurrent() + "/" + newinfo.getData().getBottom_info().getNeed() + ")");
                            // The bar receives process times 100 cast to int, which truncates: a
                            // process of 0.456 gives 45. Any exception here leaves the bar
                            // unchanged.
                            try {
                                BigDecimal b = new BigDecimal(newinfo.getData().getBottom_info().getProcess() * 100);
                                double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                mBinding.taskProgress.setProgress((int) (newinfo.getData().getBottom_info().getProcess() * 100));
                            } catch (Exception e) {
                            }

                            // The listener is set again on every refresh and replaces the previous
                            // one.
                            mBinding.btnBottomLinqu.setOnClickListener(v -> {
                                //去看视频
                                jumpToHomeIndex("key_video_page");
                            });
                        }

                        // In standalone mode each successful refresh reopens the 7-day popup until
                        // is_sign_in becomes true.
                        if ((from == FROM_HOME || from == FROM_VIDEO) && !mSignBean.isIs_sign_in()) {
                            pop7day();
                        }
                        // Event 24 carries tab_msg to EventBus subscribers after every successful
                        // load.
                        EventBus.getDefault().post(new MessageEvent(24,newinfo.getData().getTab_msg()));
                    }
                } else {
                    ToastHelper.show(getContext(), newinfo.getMessage(), Toast.LENGTH_SHORT);
                }
            }

        });
    }

    /**
     * Public entry point for opening the sign-in popup from outside, using the last loaded data.
     */
    public void checkSignPop() {
        pop7day();
    }

    /**
     * 每日签到
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        try {
            pop7dayView = RewardPopupHelper.show7DayPop(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.OnPop7dayListener() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onSignClick() {
                    // With sign_in_days of 6 or more, signing requires a rewarded ad with type
                    // "sign"; below that it checks in directly. For example, 5 days goes direct
                    // and 6 days goes through lookAd.
                    if (mSignBean.getSign_in_days() >= 6) {
                        //看视频
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", "sign");
                        EventTracker.track("b_ad_task_type", map);
                        lookAd("sign","");
                    } else {
                        requestCheckIn("sign");
                    }
                    pop7dayView.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; setFragment exposes this fragment to the layout's data
        // binding.
        mBinding = FragmentTaskBinding.inflate(inflater);
        mBinding.setFragment(this);
        // EventBus throws if the same subscriber is registered twice; that exception is swallowed
        // here.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        return mBinding.getRoot();
    }

    /**
     * Snap thresholds in window coordinates, measured once after layout and read by
     * scrollToTraget.
     */
    private int topMaxHeight;
    private int topMinHeight;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dark status-bar icons, and top margins equal to the status bar height so the title and
        // content sit below it.
        ImmersionBarHelper.with(TaskFragment.this).statusBarDarkFont(true).init();
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutContent);
        init();
        requestSign();
        // Returning false leaves the scroll view's own handling intact; once the finger lifts or
        // the gesture is cancelled, the view snaps.
        mBinding.ziScrollview.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                scrollToTraget();
            }
            return false;
        });
        // Posted so the views have been laid out before they are measured. For example, titleR1 at
        // window y 100 with height 50 and layoutSign at y 200 give topMaxHeight 350 and
        // topMinHeight 200.
        mBinding.titleR1.post(() -> {
            int[] location = new int[2];
            mBinding.titleR1.getLocationInWindow(location);
            topMaxHeight = location[1] + mBinding.titleR1.getHeight();
            mBinding.layoutSign.getLocationInWindow(location);
            topMaxHeight += location[1];
            topMinHeight = location[1];
        });


    }

    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 判断Fragment是否真正显示给用户
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the screen becomes visible, the data reloads, subject to the isSignRequesting
        // guard.
        if (isVisibleToUser) {
            requestSign();
        }
        try {
            if (isVisibleToUser) {
                mBinding.titleView.onVisible();
            } else {
                mBinding.titleView.onHidden();
                // When hidden, the title's gold bubble is also hidden; exceptions from the title
                // view are swallowed.
                mBinding.titleView.titleBinding.bubbleGold.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * y is titleR1's current window top. Above topMinHeight and below half of topMaxHeight, it
     * scrolls to diff, the height gap between layoutSign and titleR1. Below topMaxHeight
     * otherwise, it scrolls to the top. Elsewhere it does not move. For example, with min 200 and
     * max 500, y 240 snaps to diff, y 300 snaps to 0, and y 520 stays.
     */
    public void scrollToTraget() {
        try {
            int[] location = new int[2];
            mBinding.titleR1.getLocationInWindow(location);
            int y = location[1];

            int diff = mBinding.layoutSign.getHeight() - mBinding.titleR1.getHeight();

            // Posted so the snap runs after the scroll view has finished handling the lifted
            // touch.
            mBinding.ziScrollview.post(() -> {
                try {
                    if (y > topMinHeight) {
                        if (y < topMaxHeight / 2) {
                            mBinding.ziScrollview.smoothScrollTo(0, diff);
                        } else if (y < topMaxHeight) {
                            mBinding.ziScrollview.smoothScrollTo(0, 0);
                        }
                    }
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {
            // If the measurement fails, the view falls back to scrolling to the top.
            mBinding.ziScrollview.smoothScrollTo(0, 0);
        }
    }

    @Override
    public String getPageId() {
        return "p_task";
    }

    /**
     * Used both as an ad type and as a check type; a final field with a constant initializer can
     * serve as a switch case label.
     */
    public final String DAY_TASK = "day_task";
    /**
     * Toast label prefix, written by each reward path just before startAni reads it.
     */
    public String fuli = "";

    /**
     * Plays the cash icon animation, fills the toast with fuli + "领取成功" and the formatted amount,
     * shows the toast container, then starts the reward animation toward the title bar's cash
     * icon.
     */
    public void startAni(double cash) {
        AnimationHelper2.playCashAnimation(getContext(), mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 1);
        mBinding.rewardCashToast.rewardCashToastTitle.setText(fuli + "领取成功");
        mBinding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.formatMoney(cash, true));
        mBinding.rewardCashRl.setVisibility(View.VISIBLE);
        //开始飞
        AnimationHelper2.playRewardAnimation(getContext(), mBinding.rlCashAnim, null,
                mBinding.titleView.titleBinding.cashImg, null, mBinding.rewardCashToast.getRoot(),
                mBinding.titleView.titleBinding.titleLeftRl, 1, cash,
                true, null);
    }

    /**
     * Shows a rewarded ad. When it appears, the ad is tracked and a loading animation is shown. On
     * reward, the claim is posted with video_type and no_end; a code-1 reply updates the stored
     * balances, animates and refreshes the lists.
     */
    public void lookAd(String adType,String taskId) {
        AdManager.getInstance().showAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String s) {
                HashMap<String, String> aeMap = new HashMap<>();
                aeMap.put("ad_type", adType);
                EventTracker.track("b_ad_show", aeMap);
                LoadingHelper.getInstance().show(getContext(), R.raw.raw_ad_show);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String order_id, boolean ifReward, String is_debug, String bx_ad_order_id, String bx_advertiser_id, boolean test, boolean mature) {
                HashMap<String, Object> rewardParams = AnimationHelper2.buildParams(is_debug,
                        mature, bx_ad_order_id, bx_advertiser_id, test, true);
                // no_end is 0 when the ad granted the reward and 1 otherwise, and is sent both in
                // the claim and in tracking.
                int noEnd = ifReward ? 0 : 1;
                fuli = "签到红包";
                switch (adType) {
                    case "sign":
                        fuli = "签到红包";
                        break;
                    case "breakfast":  // 早餐红包
                        fuli = "早餐红包";
                        break;
                    case "lunch":
                        fuli = "午餐红包";
                        break;
                    case "dinner":
                        fuli = "晚餐红包";
                        break;
                    case "sleep":
                        fuli = "睡前红包";
                        break;
                    case DAY_TASK:
                        fuli = "每日福利";
                        break;
                }
                // Only DAY_TASK claims carry task_id; other types send just the video type.
                if(DAY_TASK.equals(adType)){
                    fuli = "每日福利";
                    rewardParams.put("task_id", taskId);
                }
                rewardParams.put("video_type",adType);
                rewardParams.put("no_end", noEnd);
                HashMap<String, String> aeMap = new HashMap<>();
                aeMap.put("ad_type", adType);
                aeMap.put("no_end", String.valueOf(noEnd));
                aeMap.put("page_id", "p_video_find");
                EventTracker.track("b_ad_reward", aeMap);
                AnimationHelper2.postAd(rewardParams, new AnimationHelper2.ResultCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        try {
                            JSONObject result = new JSONObject(resp);
                            int code = result.optInt("code");
                            if (code == 1) {
                                JSONObject dataObj = result.getJSONObject("data");
                                // optDouble yields NaN when a key is missing, and that value would
                                // then be stored and animated as is.
                                double cashBalance = dataObj.optDouble("cash_balance");
                                double rewardCash = dataObj.optDouble("cash_reward");
                                AccountManager.getInstance().setCashBalanceValue(cashBalance);
                                AccountManager.getInstance().updateUserInfo(null);
                                String bubbleBalance = dataObj.optString("bubble_balance", "");
                                PlayerState.setBubbleBalance(bubbleBalance);

                                // An extra tracking event is sent only for the ad type "big_red".
                                if ("big_red".equals(adType)) {
                                    HashMap<String, String> aeMap = new HashMap<>();
                                    aeMap.put("page_id", "p_video_find");
                                    EventTracker.track("b_play_ad_to_get_red_done", aeMap);
                                }
                                startAni(rewardCash);
                                // The refresh follows the animation so the claimed item's new
                                // status shows.
                                requestSign();
                            } else {
                                String error = result.optString("message");
                                if (!TextUtils.isEmpty(error)) {
                                    ToastHelper.show(AppContext.getContext(), error, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            Logger.log("taskfragment广告", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }

            @Override
            public void onError(String s) {
                // Shown whenever the ad cannot be displayed; no claim is made in that case.
                ToastHelper.show(getContext(), "抱歉，当前无法显示广告，请稍后再试。", Toast.LENGTH_SHORT);
            }

            @Override
            public void onAdClick(String s) {
            }
        }, AdManager.getAdId(), false,null);
    }
}
