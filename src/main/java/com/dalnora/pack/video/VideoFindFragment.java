/*
 * Runs a vertically paged feed of short videos. Pages are fetched from a discover endpoint into
 * tempVideoAdList and bound to TVVideoFindAdapter, and ViewPagerLayoutManager callbacks decide on
 * each page change whether to play the newly selected item, request a reward for the item just
 * left, or show a hint. Most playback starts go through playVideo, which waits 100 ms, looks up
 * the row's VideoPlayerFind and makes it the shared videoView. Rewards flow from getRed to a round
 * reward dialog and then to getRedOnly or lookAd, whose success paths resume or restart playback
 * and post LottieRedMessageEvents that this fragment also turns into cash and gold animations.
 * EventBus messages and visibility changes (setUserVisibleHint, onResume, onPause) set completion
 * and reward flags, auto-scroll to the next item, and start or stop the sign-in request, the
 * lucky-bag timer and the countdown ring.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.PlayerState;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.adapter.TVVideoFindAdapter;
import com.dalnora.pack.video.entity.FindData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.turn.TurnCountdownUtils;
import com.dalnora.pack.view.turn.TurnRedView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.FragmentVideoFindBinding;
import com.velbelia.hsdj.databinding.TitleViewBinding;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import lucky.LuckyUtils;

import common.AppContextHolder;
import common.AppContext;
import common.ChannelUtils;
import common.Logger;
import common.ToastHelper;

import tracker.EventTracker;

import app.account.DialogHelper;

import listener.TurnViewListener;

import immersion.ImmersionBarHelper;

import ad.AdManager;

import popup.RewardPopupHelper;

import luckybag.LuckyHelper;

import pager.ViewPagerListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;

import config.AppConfig;

import sign.SignTaskManager;

import loading.LoadingHelper;

/**
 * Fragment for the find tab. The fields below are shared between the pager callbacks, the network
 * callbacks, the delayed play runnable and the two EventBus handlers, which are declared with
 * ThreadMode.MAIN.
 */
public class VideoFindFragment extends BaseFragment implements AccountManager.AccountListener {
    private int bag_interval_time;
    /**
     * Set in onPause and cleared in onResume; startTurnViewTime will not start the countdown while
     * it is true, so a start message that arrives while the fragment is paused has no effect on
     * the ring.
     */
    private boolean isJump;
    /**
     * Rows are refreshed with notifyItemChanged and the payload "payload" after an entry's status
     * changes, so the adapter can rebind only part of a row.
     */
    TVVideoFindAdapter mVideoAdapter;
    /**
     * Pages one item per screen and reports page release and selection through
     * onViewPagerListener; playVideo and the scroll listener reach it through
     * videoList.getLayoutManager().
     */
    private ViewPagerLayoutManager mLayoutManager;
    private ViewPagerListener onViewPagerListener;
    /**
     * Zero-based page index sent to the discover endpoint. When a response arrives with page still
     * 0, getData starts playback; for later pages it only rebinds the list.
     */
    private int page = 0;
    /**
     * Copied from each discover response. The scroll listener keeps requesting while page is below
     * totalPage + 1: with totalPage 3, pages 1 to 4 are requested after page 0, and the bottom
     * toast appears once page reaches 4.
     */
    private int totalPage = 0;
    /**
     * Last red_count read by getCurrentVideo; it is copied onto the entry the request was made
     * for.
     */
    private int red_count = 0;
    /**
     * Single backing list for the feed. Pager positions, currentPosition and the position
     * arguments of every request index into it. It only grows by appending pages and is replaced
     * with a new list in onCreateView.
     */
    List<VideoPlayData> tempVideoAdList = new ArrayList<>();
    private static final String TAG = "PlayVideoActivityTAG VideoFindFragment";
    /**
     * Main-looper handler that delays playVideo's row lookup.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    FragmentVideoFindBinding binding;
    /**
     * Index of the item treated as playing. onPageSelected updates it only after building the
     * end-of-play report for the old index, and pull-to-refresh resets it to 0.
     */
    int currentPosition = 0;
    /**
     * Set when playVideo starts an item. onPageSelected subtracts it from the current time to
     * report play_time in milliseconds, e.g. a start at 10000 and a selection at 25500 report
     * 15500.
     */
    private long lastPlayVideoTime = 0L;
    /**
     * Either 0 or 1: playVideo resets it to 0 for each started item, messages 222 and 177 set it
     * to 1, and the next page change reports it.
     */
    private int isPlayCompletion = 0;
    /**
     * Set by message 32. The next visible onResume consumes it to rebuild the current item's
     * source and refresh its unlock state.
     */
    private boolean isClickNext = false;
    /**
     * Set by message 176 and cleared whenever getRed runs or onPageSelected consumes it. Either
     * this flag or videoView.canGetRed makes the next selection, or a completion on the last item,
     * request a reward.
     */
    private boolean isCanGetRed = false;
    /**
     * Direction of the last released page. onPageSelected reads it to choose which neighbour
     * earned a pending reward and whether to warn about an unclaimed previous item.
     */
    private boolean mIsNext = false;
    /**
     * The first visible call loads page 0; later visible calls only resume or rebuild playback of
     * the current item.
     */
    private boolean mIsFirstEnter = true;//是否是底导第一次请求接口

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void addMoneyListener() {

    }

    @Override
    public void updateAccountInfo() {

    }

    public void startLuckyShowTime() {
        // Restarts the lucky-bag countdown; initLucky also sets the bag's click handler again on
        // each call.
        initLucky();
    }

    public void stopLuckyShowTime() {
        // Called before the bag is shown or opened, so the countdown cannot finish again while the
        // bag or its popup is up.
        getLuckyUtils().stopTimer();
    }

    /**
     * Player view of the item most recently started by playVideo. It stays null until the first
     * delayed lookup succeeds, so the reward and completion checks test it before use.
     */
    VideoPlayerFind videoView;
    int mLastPosition = 0;
    private long lastPlayTime = 0;
    private String lastPlayUrl = "";

    @Override
    public String getPageId() {
        // Matches the page_id value written into the tracking events below.
        return "p_video_find";
    }

    @Override
    public void initImmersionBar() {
        ImmersionBarHelper.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, ">>>>onCreateView" + getUserVisibleHint());
        // The binding lives for the whole view and is used by every callback and event handler
        // below.
        binding = FragmentVideoFindBinding.inflate(getLayoutInflater());
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers keep
        // receiving events while the fragment is paused or hidden.
        EventBus.getDefault().register(this);
        // A new list is created for each view, so entries do not carry over into a recreated view.
        tempVideoAdList = new ArrayList<>();
        // initVideoView must run before addListener, because addListener passes its pager listener
        // to the layout manager that initVideoView creates.
        initVideoView();
        addListener();
        // Registration is paired with removeListener in onDestroy.
        AccountManager.getInstance().addListener(this);
        updateAccountInfo();
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 10);

        } catch (Exception e) {
        }

        // Under unlock flag s1 the countdown ring is shown, and tapping it requests a reward for
        // the current item with isNext false, so the item is resumed afterwards instead of
        // restarted.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            binding.turnProgress.setVisibility(View.VISIBLE);
            binding.turnProgress.setOnClickListenerL(new TurnViewListener() {
                @Override
                public void onClick(View v) {
                    getRed(currentPosition, false);
                }
            });
        }

        return binding.getRoot();
    }

    private void addListener() {

        // Retry does not refetch from the server: loadVideoData binds the existing list again and
        // schedules playback of currentPosition.
        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                loadVideoData(currentPosition);
            }
        });

        binding.videoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves all touch handling to the RecyclerView.
                return false;
            }
        });
        onViewPagerListener = new ViewPagerListener() {
            @Override
            public void onInitComplete() {
                Logger.d(TAG, " onInitComplete:");
            }

            // Runs before a page leaves the screen. It stores the swipe direction for
            // onPageSelected and saves the current player's duration on the released entry.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放前回调 可以收集数据
                mIsNext = isNext;
                Logger.d(TAG, currentPosition + " 释放位置:" + position + " 下一页:" + isNext);
                // Guards an empty feed and a release index past the end of the list before any
                // entry is read.
                if (tempVideoAdList == null || tempVideoAdList.size() == 0) return;
                if (position >= tempVideoAdList.size()) return;
                if (videoView != null) {
                    tempVideoAdList.get(position).setVideoDuration(videoView.getDuration());
                }
                //释放的是倒数第二个且正是当前播放位置时记录下来
                if (position == tempVideoAdList.size() - 2 && currentPosition == position) {
                    mLastPosition = position;
                }
            }

            // Reports the end of the item at currentPosition, moves currentPosition to the new
            // page, then picks one of several play or reward branches.
            @Override
            public void onPageSelected(int position, boolean bottom) {
                Logger.d(TAG, currentPosition + mLastPosition + " 选中位置:" + position + "  是否是滑动到底部:" + bottom);
                //播放结束上报
                HashMap<String, String> param = new HashMap<>();
                // currentPosition still holds the old index here, so these values describe the
                // item being left; assigning currentPosition earlier would report the newly
                // selected item instead.
                param.put("video_id", tempVideoAdList.get(currentPosition).getTv_id() + "");
                param.put("video_name", tempVideoAdList.get(currentPosition).getTitle());
                param.put("play_count", tempVideoAdList.get(currentPosition).getPlay_count() + "");
                param.put("isPlayCompletion", isPlayCompletion + "");
                param.put("play_time", (System.currentTimeMillis() - lastPlayVideoTime) + "");
                param.put("page_id", "p_video_find");
                EventTracker.track("b_play_end_report", param);

                HashMap<String, String> b_play_end_report_find = new HashMap<>();
                // This second event carries the id of the newly selected item, not the one that
                // ended.
                b_play_end_report_find.put("video_id", tempVideoAdList.get(position).getTv_id()+"");
                EventTracker.track("b_play_end_report_find", b_play_end_report_find);

                // Refreshes the new item's unlock state and red count in the background without
                // rebinding its row, because isNeedRefresh is false.
                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, false);

                currentPosition = position;
                // appType 1 skips all reward logic and only plays the selected item.
                if (AppConfig.appType == 1) {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);
                } else {
                    // Under flag s1 a reward is requested only when the KEY_TURN countdown has
                    // reached zero, and the selected item plays either way.
                    if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                        if (TurnCountdownUtils.getInstance().getRemaining("KEY_TURN") == 0) {
                            getRed(position, false);
                        }

                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position);
                    } else {
                        // A pending reward (either flag) is requested for the item just left:
                        // mIsNext true means the user moved forward, so that item is position - 1;
                        // moving back means it is position + 1. E.g. swiping from 4 to 5 requests
                        // the reward for 4. getRed then restarts or resumes playback itself.
                        if (videoView != null && (isCanGetRed || videoView.canGetRed)) {
                            isCanGetRed = false;
                            mLastPosition = 0;
                            getRed(mIsNext ? position - 1 : position + 1, true);
                        } else if (position == tempVideoAdList.size() - 1 && videoView != null && (videoView.getPlayDuration() * 100 / videoView.getDuration() > 75)) {
                            //最后一个剧集
                            videoView.stopPlayback();
                            // Taken on the last item when playDuration * 100 / duration is above
                            // 75, e.g. 80000 played of 100000 gives 80; playback is stopped and a
                            // reward is requested for this item.
                            getRed(position, true);
                        } else {
                            // Default branch: warn when moving forward past an unclaimed item
                            // (status 0), rebind the new row, show the title bar and play the
                            // item. An exception is only logged, and then the item is not played.
                            try {
                                if (position != 0) {
                                    Logger.i(TAG, "loadData bbb= ");
                                    //前一个视频未领取时提示
                                    if (tempVideoAdList.get(position - 1).getStatus() == 0 && mIsNext) {
                                        DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", 0);
                                    }
                                }
                                //刷新列表
                                mVideoAdapter.notifyItemChanged(position, "payload");
                                binding.titleViewTop.onShow();
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(position);
                            } catch (Exception e) {
                                Logger.i(TAG, "loadData onError= " + e.getMessage());
                            }

                        }
                    }

                }
                // Play is reported for every selection; currentPosition now equals position and is
                // used as the list index.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), currentPosition, 0);
            }
        };
        // Without this registration no page callbacks fire, so neither playback nor rewards would
        // follow swipes.
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);
    }

    /**
     * Lucky-bag popup currently open; finishPop dismisses it.
     */
    private BasePopupView popLuck;

    /**
     * The row lookup runs 100 ms later on the main looper. If the row at position is not attached
     * by then, findViewByPosition returns null and nothing plays, with no retry.
     */
    final void playVideo(int position) {
        Logger.d(TAG, "playVideo:" + isVisible());
        binding.layoutNetEmpty.setVisibility(View.GONE);
        Runnable mPlayVideo = new Runnable() {
            @Override
            public void run() {
                View view = binding.videoList.getLayoutManager().findViewByPosition(position);
                if (view == null) return;
                FrameLayout frameLayout = view.findViewById(R.id.video_player);
                if (frameLayout == null) return;
                // Only a VideoPlayerFind row is played. That view becomes the shared videoView,
                // which the reward, completion and resume logic use.
                if (frameLayout instanceof VideoPlayerFind) {
                    videoView = (VideoPlayerFind) frameLayout;
                    isPlayCompletion = 0;
                    lastPlayVideoTime = System.currentTimeMillis();
                    // The player is reset before its red status is set and playback starts.
                    // Entries with status 1 get red status 1, all others 0.
                    videoView.resetPlayer();
                    if (tempVideoAdList.get(position).getStatus() == 1) {
                        videoView.setRedStatus(1);
                    } else {
                        videoView.setRedStatus(0);
                    }
                    videoView.startVideo();
                }
            }
        };
        handler.postDelayed(mPlayVideo, 100);
    }


    private void initVideoView() {
        // The title bar is hidden only for appType 1 on channels other than the one compared here;
        // in every other case it is shown.
        if (AppConfig.appType == 1 && !ChannelUtils.getChannel(AppContext.getContext()).equals("vivo")) {
            binding.titleViewTop.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }

        binding.titleViewTop.setFromPage("b_click_find");
        binding.titleViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title posts message 2 for other subscribers; this fragment's own
                // MessageEvent handler ignores code 2.
                EventBus.getDefault().post(new MessageEvent(2, "key_withdraw_page"));
            }
        });

        mLayoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        binding.videoList.setLayoutManager(mLayoutManager);
        mVideoAdapter = new TVVideoFindAdapter(getContext());
        binding.videoList.setAdapter(mVideoAdapter);
        // Starts the feed at the first item with no offset.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        // Pull-to-refresh does not reload. It resets currentPosition to 0, shows that the top was
        // reached, ends the spinner at once and reports a play of item 0 when the list is not
        // empty.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPosition = 0;
                Toast.makeText(getContext(), "已经到顶部了哦", Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
                    //上报首页的接口首次播放
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(), 0, 0);
                }
            }
        });

        // Loads more pages: when the last adapter item is visible and scrolling has stopped, the
        // next page is requested unless page has already reached totalPage + 1.
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //加载更多
                //当前RecyclerView显示出来的最后一个的item的position
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部并且已停止滚动
                if (lastPosition == (layoutManager.getItemCount() - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多功能的代码
                    Logger.i(TAG, page + "loadData  "+totalPage);
                    if (page >= totalPage + 1) {
                        Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                    } else {
                        // page is incremented before the request, so after a failed request the
                        // next bottom-idle event asks for the following page, not the failed one.
                        page++;
                        getData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    /**
     * 不看广告直接领取 现金和金币
     */
    public void getRedOnly(RedData redData, boolean isNext) {
        // Posts to win_submit with no business data. On code 1 it refreshes user info, may post
        // message 19, and then either opens an interstitial when the reward data asks for a forced
        // ad or continues playback itself.
        RetrofitHttpManager.post("http://api.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        Logger.i(TAG, "task rewardCoin=" + s);
                        try {
                            JSONObject res = new JSONObject(s);
                            int code = res.optInt("code");
                            JSONObject data = res.optJSONObject("data");
                            // Responses with any other code are dropped without feedback, and so
                            // are parse errors and network errors, whose handler is empty.
                            if (code == 1) {
                                boolean guide = data.optBoolean("guide");
                                double cash_balance = data.optDouble("cash_balance");//现金余额
                                double cash_reward = data.optDouble("cash_reward");//现金奖励
                                double gold_reward = data.optDouble("gold_reward");//金币奖励
                                AccountManager.getInstance().updateUserInfo(null);
                                if (guide) {
                                    //需要引导时发送通知
                                    EventBus.getDefault().post(new MessageEvent(19));
                                }

                                // A forced ad passes continuation to lookAd, which resumes or
                                // restarts playback after its own reward post; the animation and
                                // playback branch below is then skipped.
                                if (redData != null && redData.getData().isShow_force_video()) {//是否唤起中插广告
                                    lookAd("force_round", isNext, true);
                                } else {

                                    // With isNext true the current item is restarted through
                                    // playVideo. Otherwise the same item is marked status 1, its
                                    // player shows the red badge, and the paused video resumes.
                                    if (isNext) {
                                        if (tempVideoAdList.size() > 0) {
                                            //自动滑动下一个触发播放
                                            Logger.i(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                            Jzvd.SAVE_PROGRESS = false;
                                            playVideo(currentPosition);
                                        }
                                    } else {
                                        tempVideoAdList.get(currentPosition).setStatus(1);
                                        if (videoView != null) {
                                            videoView.setRedStatus(1);
                                        }
                                        Jzvd.ON_PLAY_PAUSE_TMP_STATE = Jzvd.STATE_PLAYING;
                                        Jzvd.goOnPlayOnResume();
                                    }
                                    // Flags s1 and s2 use event 15, which shows a cash popup and
                                    // resets the countdown ring; other flags use event 66, the
                                    // cash and gold animation.
                                    if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                                        EventBus.getDefault().post(new LottieRedMessageEvent(15, cash_reward, gold_reward, isNext));
                                    } else {
                                        EventBus.getDefault().post(new LottieRedMessageEvent(66, cash_reward, gold_reward));
                                    }
                                    // Refreshes the title bar once the reward has been applied.
                                    binding.titleViewTop.onShow();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void initLucky() {
        try {
            // Starts the KEY_LUKCY_FIND countdown. When it finishes, the bag is shown and
            // initLucky calls itself, so the cycle repeats until stopTimer or clearCallback ends
            // it.
            getLuckyUtils().startTimer("KEY_LUKCY_FIND", new LuckyUtils.LuckyCallback() {
                @Override
                public void onFinish() {
                    try {
                        stopLuckyShowTime();
                        // Any exception while showing the bag is swallowed, and the countdown
                        // still restarts below.
                        LuckyHelper.getInstance().showLuckyBag(getActivity(), binding.layoutLucky, binding.textLuckyTip, binding.layoutRootLucky);
                        EventTracker.track("b_lucky_show_find", new HashMap<>());
                    } catch (Exception e) {
                    }
                    //倒计时结束后重新开始计时
                    initLucky();
                }

                @Override
                public void onTick(int remaining) {
                }
            });
        } catch (Exception e) {
        }
        // The click handler is set again on each call. Tapping the bag stops the timer, hides the
        // bag and its tip, stops their animation and opens the reward popup.
        binding.layoutRootLucky.setOnClickListener(view -> {
            try {
                stopLuckyShowTime();
                LuckyHelper.getInstance().hideAndClear(binding.layoutLucky);
                LuckyHelper.getInstance().hideAndClear(binding.textLuckyTip);
                LuckyHelper.getInstance().stopAnimation();
                popLucky();
                EventTracker.track("b_lucky_click_find", new HashMap<>());
            } catch (Exception e) {
            }
        });
    }

    private void popLucky() {

        try {
            Jzvd.goOnPlayOnPause();
        }catch (Exception e){

        }

        HashMap<String, String> param = new HashMap<>();
        EventTracker.track("b_lucky_settle_show_find", param);

        popLuck = RewardPopupHelper.showLuckyPop(getActivity(), new PopLuckyView.OnLuckyListener() {
            @Override
            public void onGoLookClick() {
                // The rewarded ad is requested first, and then finishPop restarts the timer and
                // resumes the video.
                lookAd("bag_reward", false, false);
                finishPop();
                EventTracker.track("b_lucky_settle_go_video_find", param);
            }

            @Override
            public void onOnlyRewardClick() {
                // Claims the bag without an ad, then closes the popup the same way as the ad
                // choice.
                checkLuckyOnly();
                finishPop();

                EventTracker.track("b_lucky_settle_only_find", param);
            }

            public void finishPop() {

                startLuckyShowTime();
                try {
                    Jzvd.goOnPlayOnResume();
                }catch (Exception e){

                }
                // popLuck is assigned from showLuckyPop's return value, so finishPop must only run
                // after that call has returned.
                popLuck.dismiss();
            }
        });
    }

    private void checkLuckyOnly() {
        // Claims the bag without an ad: sends an empty map as business_data and, on code 1,
        // refreshes user info and posts event 12 with only_bag_reward, which plays the bag
        // animation.
        HashMap<String, String> data = new HashMap<>();
        // Every request in this class builds its body the same way: the map is serialized to JSON
        // with Gson and passed through AesUtils.encrypt only when AppConfig.encryptEnabled is set.
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.i(TAG, "checkLuckyOnly onSuccess= " + s);
                        try {
                            JSONObject res = new JSONObject(s);
                            int code = res.optInt("code");
                            JSONObject data = res.optJSONObject("data");
                            if (code == 1) {
                                double only_bag_reward = data.optDouble("only_bag_reward");
                                String cash_balance = data.optString("cash_balance");
                                AccountManager.getInstance().updateUserInfo(null);
                                EventBus.getDefault().post(new LottieRedMessageEvent(12, only_bag_reward));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.i(TAG, "checkLuckyOnly onError= " + e.getMessage());
                    }
                });
    }

    private void loadVideoData(int position) {
        // Binds the whole list and schedules playback of position; used for the first page and for
        // the retry button.
        mVideoAdapter.setData(tempVideoAdList);
        //播放第一个视频
        handleDataList(position);
    }
    /**
     * Latest sign-in data from check_task_info, read by the sign click listener and by
     * startSignTime to choose the icon.
     */
    private SignBean.DataDTO mSignBean;

    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * 埋点
     */
    public String noCanSignShow = "noCanSignShow";
    /**
     * These public fields are the type values that burialPoint sends with b_task_guidance, one for
     * each show or click state of the sign widget.
     */
    public String noCanSignClick = "noCanSignClick";
    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";
    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";
    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";

    /**
     * 签到
     */
    public boolean isSignRequesting = false;
    private void requestSign() {
        // Drops overlapping calls from setUserVisibleHint and onResume; the flag is cleared on
        // both success and error, so a failed request does not block later ones.
        if (isSignRequesting) {
            Logger.d("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, String> data = new HashMap<>();
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.i("requestSign=" + "onError=", e.getMessage());
                        isSignRequesting = false;
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        Logger.i("requestSign=" + "onSuccess", responseString);
                        isSignRequesting = false;
                        // On code 1 with sign-in done, the progress bar is hidden and the icon
                        // shows what can be claimed: a limit_reward entry with status 3 sets
                        // signStatusTime; failing that, a task with status 1 sets signStatusTask;
                        // with neither, the default icon is restored.
                        if (responseString != null) {
                            SignBean signBean = GsonUtils.fromJson(responseString, new TypeToken<SignBean>() {
                            }.getType());
                            if (signBean.getCode() == 1) {
                                if (signBean.getData() != null) {
                                    mSignBean = signBean.getData();
                                    if (mSignBean.isIs_sign_in()) {
                                        // Marks the timed task as finished by setting its progress
                                        // to the total.
                                        SignTaskManager.setTaskProgress(SignTaskManager.getTaskTotal());
                                        binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                                        List<SignBean.DataDTO.LimitRewardInfoDTO> periodta = mSignBean.getLimit_reward_info();
                                        List<SignBean.DataDTO.TaskListDTO> taskLists = mSignBean.getTask_list();
                                        // Reset before scanning so that a true value from an
                                        // earlier response cannot carry over.
                                        signStatusTime = false;
                                        for (int i = 0; i < periodta.size(); i++) {
                                            if (periodta.get(i).getStatus() == 3) {
                                                // 进行时间轴->时间轴可领取
                                                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_task);
                                                signStatusTime = true;
                                                burialPoint(signTimeFrameShow);

                                                break;
                                            }
                                        }
                                        if (!signStatusTime) {
                                            // Cleared before this scan for the same reason; it is
                                            // only scanned when no timed reward is claimable.
                                            signStatusTask = false;

                                            for (int i = 0; i < taskLists.size(); i++) {
                                                //领取
                                                if (taskLists.get(i).getStatus() == 1) {
                                                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_task);
                                                    signStatusTask = true;
                                                    break;
                                                }
                                            }
                                            if (!signStatusTask) {
                                                signStatusTask = false;
                                                clearSignAnimator();
                                            }
                                            // signTaskShow is tracked whenever the timed scan
                                            // found nothing, even when no task is claimable
                                            // either.
                                            burialPoint(signTaskShow);
                                        }


                                    } else {
                                        // 时间轴未签到
                                        if (!SignTaskManager.canReceiveReward()) {
                                            burialPoint(noCanSignShow);
                                        }
                                    }
                                }


                                // The listener is attached on every code 1 response and replaces
                                // the previous one. It reads mSignBean and both status flags when
                                // tapped, not when attached.
                                binding.includeSignTime.layoutSignTime.setOnClickListener(view -> {
                                    // canReceiveReward gates the whole click: when it is false, a
                                    // toast shows the remaining text from SignTaskManager and
                                    // noCanSignClick is tracked.
                                    if (SignTaskManager.canReceiveReward()) {
                                        if (mSignBean.isIs_sign_in()) {
                                            //时间轴可领取
                                            if (signStatusTime || signStatusTask) {
                                                TaskActivity.startAction(getActivity(), 1);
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
                                        } else {// 时间轴未签到
                                            burialPoint(canSignClick);
                                            TaskActivity.startAction(getActivity(), 1);
                                        }
                                    } else {
                                        burialPoint(noCanSignClick);
                                        ToastUtils.showShort("再看" + SignTaskManager.getRemainText() + "可领取奖励");
                                    }
                                });
                            } else {
                                // A code other than 1 shows the server message and leaves the
                                // previous click listener in place.
                                ToastHelper.show(getContext(), signBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }

                    }
                });
    }

    private void clearSignAnimator() {
        // Restores the default icon and clears any view animation on the sign widget root.
        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_default);
        if (binding.includeSignTime.getRoot().getAnimation() != null) {
            binding.includeSignTime.getRoot().clearAnimation();
        }
    }

    private void startSignTime() {
        // Adds a SignTaskManager listener on each call. onStart shows the full progress and the
        // icon for the current sign state; onProgress switches to the in-progress icon and hides
        // the claim animation.
        SignTaskManager.addListener(new SignTaskManager.TaskListener() {
            @Override
            public void onStart() {
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress(SignTaskManager.getTaskTotal());
                binding.includeSignTime.signGet.setVisibility(View.VISIBLE);
                // Once signed in, the timed reward icon takes precedence over the task icon; with
                // neither claimable the claim animation is hidden. Before sign-in the can-sign
                // icon is shown and canSignShow is tracked.
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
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
            public void onProgress(int progress) {
                binding.includeSignTime.taskProgress.setProgress(progress);
                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_doing);
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 埋点
     *
     * @param eventCode
     */
    public void burialPoint(String eventCode) {
        // Tracking failures are swallowed, so a tracking error never interrupts the sign widget
        // logic that calls this.
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", eventCode);
            EventTracker.track("b_task_guidance", params);
        } catch (Exception e) {

        }
    }

    private void getData() {
        // Requests one page with the current page index. On code 1 it stores total_page, copies
        // each entry's is_in into its status, appends the entries, and either starts playback
        // (page 0) or only rebinds.
        HashMap<String, Integer> data = new HashMap<>();
        data.put("page", page);
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/discover")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject res = new JSONObject(response);
                            if (res.optInt("code") == 1) {//请求成功
                                Logger.i(TAG, "loadData >>= " + "currentPosition " + currentPosition);
                                FindData findData = GsonUtils.getGson().fromJson(response, FindData.class);

                                totalPage = findData.getData().getTotal_page();
                                for (int i = 0; i < findData.getData().getRes_data().size(); i++) {
                                    VideoPlayData vPlayData = findData.getData().getRes_data().get(i);
                                    // is_in becomes the initial status; getCurrentVideo later
                                    // recomputes it for each item from the unlock list.
                                    findData.getData().getRes_data().get(i).setStatus(vPlayData.getIs_in());
                                }

                                tempVideoAdList.addAll(findData.getData().getRes_data());


                                // A further page only joins the list; the video on screen plays on.
                                if (page == 0) {
                                    loadVideoData(currentPosition);
                                } else {
                                    mVideoAdapter.setData(tempVideoAdList);
                                }
                                // A play of currentPosition is reported after every loaded page,
                                // not only after the first.
                                reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 0);
                            }
                        } catch (Exception r) {
                            // Parse errors and empty pages end here without feedback; network
                            // errors are only logged below.
                            Logger.i(TAG, "rException = " + r);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.i(TAG, "loadData onError= " + e.getMessage());
                    }
                });
    }

    /**
     * 获取当前剧集
     */
    public void getCurrentVideo(String skitId, int position, boolean isNeedRefresh) {


        // Fetches the skit detail and updates the entry at position: red_count is copied, and
        // status becomes 1 when the entry's play_count appears in unlock_list, else 0. E.g.
        // play_count 3 with [1, 3] gives 1, and with [1, 2] gives 0. An empty unlock_list leaves
        // the status unchanged.
        HashMap<String, String> data = new HashMap<>();
        data.put("skit_id", skitId);
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(responseString);
                            int code = jsonObj.optInt("code");
                            JSONObject data = jsonObj.optJSONObject("data");
                            JSONObject res_data = data.optJSONObject("res_data");
                            if (code == 1) {
                                red_count = res_data.optInt("red_count");
                                VideoPlayDataCur videoPlayData = GsonUtils.getGson().fromJson(responseString, VideoPlayDataCur.class);
                                // position was captured when the request was sent; since entries
                                // are only appended, the index still names the same entry when the
                                // response arrives.
                                tempVideoAdList.get(position).setRed_count(red_count);
                                tempVideoAdList.get(position).setUnlock_list(videoPlayData.getData().getRes_data().getUnlock_list());
                                for (int i = 0; i < videoPlayData.getData().getRes_data().getUnlock_list().size(); i++) {
                                    if (tempVideoAdList.get(position).getPlay_count() == videoPlayData.getData().getRes_data().getUnlock_list().get(i)) {
                                        tempVideoAdList.get(position).setStatus(1);
                                        break;
                                    } else {
                                        tempVideoAdList.get(position).setStatus(0);
                                    }
                                }
                                // The row is rebound only when the caller asked for it, so a
                                // background refresh does not disturb the visible row.
                                if (isNeedRefresh) {
                                    mVideoAdapter.notifyItemChanged(position, "payload");
                                }
                            }
                        } catch (Exception e) {
                            Logger.i(TAG, ">>>>>" + "Exception " + e.toString());
                        }
                    }
                });
    }


    /**
     * Asks win_reward for the reward of the item at position. On code 1 it refreshes user info and
     * the item's unlock state, marks the player's badge and pauses playback, then either restarts
     * the current item or shows the round reward dialog.
     */
    public void getRed(int position, boolean isNext) {

        // Cleared first so the same pending reward is not requested again by the next selection or
        // completion.
        isCanGetRed = false;
        HashMap<String, Object> data = new HashMap<>();
        // skit_id is sent as a string and count as the entry's play_count.
        data.put("skit_id", tempVideoAdList.get(position).getTv_id() + "");
        data.put("count", tempVideoAdList.get(position).getPlay_count());
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/win_reward").params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        Logger.i("task", "task rewardCoin=" + responseString);
                        try {

                            JSONObject res = new JSONObject(responseString);
                            int code = res.optInt("code");

                            if (code == 1) {
                                AccountManager.getInstance().updateUserInfo(null);

                                RedData redData = GsonUtils.getGson().fromJson(responseString, RedData.class);

                                // isNext is also the refresh flag here, so the row is rebound only
                                // for rewards requested from a page change or a completion.
                                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, isNext);
                                //开角标
                                if (videoView != null) {
                                    videoView.setRedStatus(1);
                                }
                                //播放暂停
                                Jzvd.goOnPlayOnPause();


                                // If any link in the big-red chain is null, no dialog is shown and
                                // the current item restarts through playVideo.
                                if (redData == null || redData.getData().getShow_big_red_info() == null
                                        || redData.getData().getShow_big_red_info().getOnly_level_cash() == null) {
                                    //没有大额红包信息，继续播放
                                    if (tempVideoAdList.size() > 0) {
                                        Logger.i(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    }

                                    return;
                                }



                                //上报领取红包
                                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), position, 1);


                                // The dialog gets 100 when there is no player, otherwise the
                                // player's redProgress.
                                int mProgress = 100;
                                if (videoView != null) {
                                    mProgress = videoView.redProgress;
                                }
                                //上报埋点
                                HashMap<String, String> param = new HashMap<>();
                                param.put("video_id", tempVideoAdList.get(position).getTv_id() + "");
                                param.put("video_name", tempVideoAdList.get(position).getTitle());
                                param.put("play_count", "1");
                                param.put("page_id", "p_video_find");
                                param.put("experiment", "" + AccountManager.getInstance().getUnlockFlagOrDefault());
                                EventTracker.track("b_play_red_report", param);

                                // The dialog's receive button either forces an interstitial or
                                // claims directly through getRedOnly; the withdraw button always
                                // goes through a rewarded ad of type big_red.
                                DialogHelper.showRoundRewardDialog(getContext(), redData, mProgress, new DialogHelper.ActionCallback() {
                                    @Override
                                    public void onReceive() {

                                        if (redData != null && redData.getData().isShow_force_video()) {//是否唤起中插广告
                                            lookAd("force_round", isNext, true);
                                        } else {
                                            //上报点击点击按钮
                                            HashMap<String, String> b_play_only_to_get_red = new HashMap<>();
                                            b_play_only_to_get_red.put("page_id", "p_video_find");
                                            EventTracker.track("b_play_only_to_get_red", b_play_only_to_get_red);

                                            getRedOnly(redData, isNext);
                                        }
                                    }

                                    @Override
                                    public void onWithdraw() {
                                        //上报埋点
                                        HashMap<String, String> b_play_ad_to_get_red = new HashMap<>();
                                        b_play_ad_to_get_red.put("page_id", "p_video_find");
                                        EventTracker.track("b_play_ad_to_get_red", b_play_ad_to_get_red);
                                        lookAd("big_red", isNext, false);
                                    }
                                });
                            }

                        } catch (Exception e) {

                        }


                    }
                });
    }


    /**
     * 看广告领取奖励，isInterstitial 为 true 时展示插屏广告
     *
     * @param type
     */
    public void lookAd(String type, boolean isNext, boolean isInterstitial) {
        // Shows an ad, using the interstitial id when isInterstitial is set. On reward, the result
        // is posted through AnimationHelper2.postAd; a code 1 answer updates balances, plays the
        // animation for type, then restarts or resumes the current item.
        AdManager.getInstance().showAd(new AdManager.AdListener() {
            @Override
            public void onAdShow(String platform) {
                //来源
                HashMap<String, String> param = new HashMap<>();
                param.put("ad_type", type);
                EventTracker.track("b_ad_show", param);
                // A loading overlay and an image toast appear as soon as the ad is shown.
                LoadingHelper.getInstance().show(getContext(), R.raw.raw_ad_show);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String platform, boolean isEnd, String adType, String extra, String ecpm2, boolean
                    allowReward, boolean isTimeOut) {
                Map<String, Object> reward_params = AnimationHelper2.buildParams(adType, isTimeOut, extra, ecpm2, allowReward, true);
                // no_end is the inverse of isEnd: 0 when the ad ran to its end, 1 otherwise. The
                // same value is sent to the server and to tracking.
                final int no_end_flag = isEnd ? 0 : 1;
                reward_params.put("video_type", type);
                reward_params.put("no_end", no_end_flag);
                HashMap<String, String> type_pam = new HashMap<>();
                type_pam.put("ad_type", type);
                type_pam.put("no_end", String.valueOf(no_end_flag));
                EventTracker.track("b_ad_reward", type_pam);

                AnimationHelper2.postAd(reward_params, new AnimationHelper2.ResultCallback() {
                    @Override
                    public void onSuccess(String responseString) {
                        int code;
                        try {
                            JSONObject res = new JSONObject(responseString);
                            code = res.optInt("code");
                            if (code == 1) {
                                JSONObject data = res.getJSONObject("data");
                                double cash_balance = data.optDouble("cash_balance");//现金余额
                                double cash_reward = data.optDouble("cash_reward");//现金奖励
                                double gold_reward = data.optDouble("gold_reward");//金币奖励
                                // The cash balance from the response is stored first, then a full
                                // user refresh is requested.
                                AccountManager.getInstance().setCashBalanceValue(cash_balance);
                                //更新用现金金币
                                AccountManager.getInstance().updateUserInfo(null);
                                String bubble_balance = data.optString("bubble_balance", "");
                                PlayerState.setBubbleBalance(bubble_balance);

                                // bag_reward plays the bag animation (event 12); other types post
                                // event 66 for cash and gold and then set rewardCashRl to GONE.
                                if (type.equals("bag_reward")) {
                                    //播放红包动画
                                    EventBus.getDefault().post(new LottieRedMessageEvent(12, cash_reward));
                                    //看完广告之后 手动埋点
                                    HashMap<String, String> b_ad_experiment = new HashMap<>();
                                    b_ad_experiment.put("page_id", "p_video_find");
                                    b_ad_experiment.put("type", "bag_reward");
                                    EventTracker.track("b_play_ad_to_get_red_done", b_ad_experiment);

                                } else {
                                    EventBus.getDefault().post(new LottieRedMessageEvent(66, cash_reward, gold_reward));
                                    if (type == "big_red") {
                                        //看完广告之后 手动埋点
                                        HashMap<String, String> b_ad_experiment = new HashMap<>();
                                        b_ad_experiment.put("page_id", "p_video_find");
                                        b_ad_experiment.put("type", "big_red");
                                        EventTracker.track("b_play_ad_to_get_red_done", b_ad_experiment);
                                    }
                                    binding.rewardCashRl.setVisibility(View.GONE);

                                }
                                // Only with a non-empty list: isNext restarts the current item
                                // through playVideo; otherwise its row is rebound and the paused
                                // video resumes.
                                if (tempVideoAdList.size() > 0) {
                                    Logger.i(TAG, "" + isNext + "onPageSelected playVideo currentPosition " + currentPosition);
                                    if (isNext) {
                                        //自动滑动下一个触发播放
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    } else {
                                        mVideoAdapter.notifyItemChanged(currentPosition, "payload");
                                        Jzvd.goOnPlayOnResume();
                                    }

                                }
                                binding.titleViewTop.onShow();
                            } else {
                                // For other codes the server message is shown when present, and
                                // playback is left paused.
                                String message = res.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastHelper.show(AppContext.getContext(), message, Toast.LENGTH_SHORT);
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
            public void onAdClose(String platform) {
            }

            @Override
            public void onError(String msg) {
            }
        }, isInterstitial ? AdManager.getInterstitialId() : AdManager.getAdId(), isInterstitial, null);

    }


    /**
     * 触发播放当前位置的视频
     */
    private void handleDataList(int position) {
        try {
            // playVideo only posts a runnable, so this catch covers the synchronous part, hiding
            // the empty view, and not the delayed row lookup.
            Jzvd.SAVE_PROGRESS = false;
            playVideo(position);//播放当前视频
        } catch (Exception e) {
            Logger.d(TAG, "handleDataList error:" + e.getMessage());
        }
    }


    public void addVideoToHistory(String skit_id, int count, int is_record) {
        // Posts a play record with skit_id, count and is_record; the response is only logged.
        Map<String, Object> data = new HashMap<>();
        data.put("skit_id", skit_id);
        data.put("count", count);
        data.put("is_record", is_record);
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/play_video")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.i("addVideoToHistory=" + "onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        Logger.i("addVideoToHistory=" + "onSuccess", responseString);
                    }
                });
    }

    /**
     * 上报用户看到的视频数量
     *
     * @param is_record 0-播放
     *                  1-领取红包
     *                  2-页面销毁
     */
    final void reportPlayVideo(String skit_id, int count, int is_record) {

        // Only is_record 0 emits b_play_report; all values post to play_video.
        if (is_record == 0) {
            HashMap<String, String> param = new HashMap<>();
            // count is used as an index into tempVideoAdList; the count sent to the server is that
            // entry's play_count. E.g. count 2 sends the play_count of the third entry.
            param.put("video_id", tempVideoAdList.get(count).getTv_id() + "");
            param.put("video_name", tempVideoAdList.get(count).getTitle() + "");
            param.put("play_count", tempVideoAdList.get(count).getPlay_count() + "");
            param.put("page_id", "p_video_find");
            EventTracker.track("b_play_report", param);
        }


        Map<String, Object> data = new HashMap<>();
        data.put("skit_id", skit_id + "");
        data.put("count", tempVideoAdList.get(count).getPlay_count());
        data.put("is_home_page", true);
        data.put("is_record", is_record);
        String body = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(data)) : new Gson().toJson(data);
        RetrofitHttpManager.post("http://api.example/video/play_video")
                .params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.i(TAG, "loadData onSuccess= " + response);
                        if (response != null) {
                            try {
                                JSONObject res = new JSONObject(response);
                                // On code 1 the tab_msg text is posted as message 24 for other
                                // subscribers; this fragment does not handle 24. A missing field
                                // throws JSONException, which is caught.
                                if (res.getInt("code") == 1) {
                                    JSONObject object = res.getJSONObject("data");
                                    String text = object.getString("tab_msg");
                                    EventBus.getDefault().post(new MessageEvent(24, text));
                                }
                            } catch (JSONException e) {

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
     * Set by requestSign's scans and read by startSignTime and the sign click listener; for the
     * icon, signStatusTime takes precedence when both are set.
     */
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;


    /**
     * 是否在视频页面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible requests sign state and then either loads page 0 once or resumes or
        // rebuilds playback; becoming hidden pauses the video and the sign countdown. The whole
        // body is wrapped, so any exception silently skips the remaining steps.
        try {
            Logger.i(TAG, mIsFirstEnter + "setUserVisibleHint >>= " + isVisibleToUser);
            if (isVisibleToUser) {
                requestSign();
                if (mIsFirstEnter) {
                    mIsFirstEnter = false;
                    getData();
                    // Clears the callback stored under the lucky key on first entry, before
                    // initLucky below starts a new countdown.
                    getLuckyUtils().clearCallback("KEY_LUKCY_FIND");

                } else {
                    // If lastTabPos is 2 the paused video resumes. Any other previous tab resets
                    // the player and sets up the current item's url again as a looping
                    // single-entry source before starting it.
                    if (HomeActivity.lastTabPos == 2) {
                        Jzvd.goOnPlayOnResume();
                    } else {
                        if (videoView != null) {
                            videoView.resetPlayer();
                            String url = tempVideoAdList.get(currentPosition).getUrl_prefix();
                            LinkedHashMap map = new LinkedHashMap();
                            map.put("高清", url);
                            JZDataSource jzDataSource = new JZDataSource(map, "");
                            jzDataSource.looping = true;
                            videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                            videoView.startVideo();
                        }
                    }
                }
                // Reset to 0 after each visible call, so the next comparison reflects only a later
                // tab change.
                HomeActivity.lastTabPos = 0;
            } else {
                try {
                    Jzvd.goOnPlayOnPause();
                } catch (Exception ex) {

                }
                //倒计时暂停
                SignTaskManager.pause();
            }
            // The lucky timer runs only while the tab is visible.
            if (isVisibleToUser) {
                initLucky();
            } else {
                getLuckyUtils().stopTimer();
            }
            // The countdown ring is paused on every visibility change, shown or hidden; in this
            // class only message 30 with value 101 starts it again.
            pauseTurnViewTime();

            if (isVisibleToUser) {
                binding.titleViewTop.onShow();
            } else {
                binding.titleViewTop.onHide();
                // The gold bubble is hidden together with the title bar.
                binding.titleViewTop.titleBinding.bubbleGold.setVisibility(View.GONE);
            }

            if (isVisibleToUser) {
                //刷新引导文字
                if (binding.turnProgress != null) {
                    // The guide text is refreshed on each show.
                    binding.turnProgress.refreshGuide();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When visible, a pending isClickNext rebuilds the current item's source and refreshes its
        // unlock state; otherwise playback resumes. Sign state and the lucky timer restart only
        // while visible.
        Logger.i(TAG, getUserVisibleHint() + "" + isClickNext + "onResume " + AppContextHolder.getPlayerState().getBubbleFlag());
        initImmersionBar();
        if (videoView != null && getUserVisibleHint()) {
            if (isClickNext) {
                videoView.resetPlayer();
                getCurrentVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, true);
                // Cleared right after the refresh request, so a later resume without a new message
                // 32 only resumes playback.
                isClickNext = false;
                String url = tempVideoAdList.get(currentPosition).getUrl_prefix();
                LinkedHashMap map = new LinkedHashMap();
                map.put("高清", url);
                JZDataSource jzDataSource = new JZDataSource(map, "");
                jzDataSource.looping = true;
                videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                videoView.startVideo();
            } else {
                Jzvd.goOnPlayOnResume();
            }

        } else if (getUserVisibleHint()) {
            Jzvd.goOnPlayOnResume();

        }
        registerNetworkStatus();
        if (getUserVisibleHint()) {
            requestSign();
            initLucky();
        }
        // Cleared so startTurnViewTime can start the countdown again after this resume.
        isJump = false;

        try {
            if (getUserVisibleHint()) {
                if (binding.turnProgress != null) {
                    binding.turnProgress.refreshGuide();
                }
            }
        } catch (Exception e) {

        }
    }



    private void registerNetworkStatus() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "onPause currentPosition " + getUserVisibleHint());
        // The video is paused only for the visible tab; the sign and lucky timers stop and the
        // ring pauses in every case.
        if(getUserVisibleHint()) {
            Jzvd.goOnPlayOnPause();
        }
        SignTaskManager.pause();
        getLuckyUtils().stopTimer();

        // While true, message 30 with value 101 cannot restart the countdown ring.
        isJump = true;
        //暂停倒计时
        pauseTurnViewTime();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "onDestroy ");
        // Reports is_record 2 for the item on screen before the bus and account listeners are
        // removed.
        if (tempVideoAdList != null && tempVideoAdList.size() > 0) {

            reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 2);
        }
        // Pairs with onCreateView's register; without it EventBus would keep delivering events to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);
        try {
            // Pauses the claim animation only while it is both running and visible.
            if (binding.includeSignTime.signGet.isAnimating() && binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                binding.includeSignTime.signGet.pauseAnimation();
            }
        } catch (Exception e) {

        }
        try {
            // Hides the bag and tip, stops their animation and clears the stored timer callback.
            LuckyHelper.getInstance().hideAndClear(binding.layoutLucky);
            LuckyHelper.getInstance().hideAndClear(binding.textLuckyTip);
            LuckyHelper.getInstance().stopAnimation();
            getLuckyUtils().clearCallback("KEY_LUKCY_FIND");
        } catch (Exception e) {

        }
    }

    private void pauseTurnViewTime() {
        //暂停倒计时
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            if (binding.turnProgress != null) {
                binding.turnProgress.stopCountdown();
            }
        }
    }

    private void startTurnViewTime() {
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            // Starts only while not paused (isJump false) and when the ring exists.
            if (!isJump && binding.turnProgress != null) {
                binding.turnProgress.startCountdown();
            }
        }
    }

    private LuckyUtils luckyUtils;

    public LuckyUtils getLuckyUtils() {
        // Created on first use, so every caller shares one LuckyUtils; the key KEY_LUKCY_FIND is
        // the same in initLucky and in both clearCallback calls.
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread for each MessageEvent while registered; only codes 30, 32, 222,
        // 233, 176 and 177 change anything here.
        int messageCode = event.messageCode;
        if (messageCode == 30) {
            String value = event.value;
            if (!TextUtils.isEmpty(value)) {
                // Values 100 and 104 pause the sign and countdown timers, and 101 starts the sign
                // listener and the countdown; other values and empty strings are ignored.
                switch (value) {
                    case "100":
                        SignTaskManager.pause();
                        pauseTurnViewTime();
                        break;
                    case "101":
                        startSignTime();
                        startTurnViewTime();
                        break;
                    case "104":
                        SignTaskManager.pause();
                        pauseTurnViewTime();
                        break;
                    default:
                        break;
                }
            }
        } else if (messageCode == 32) {
            isClickNext = true;
        } else if (messageCode == 222) {
            // param1 and param2 are parsed with parseInt into position and duration, so both must
            // be decimal integers that fit an int.
            long position = Integer.parseInt(event.param1);
            long duration = Integer.parseInt(event.param2);
            //播放进度接近结尾时视为看完
            if (videoView != null && currentPosition < tempVideoAdList.size() && duration - position < 300L) {
                // The item counts as watched when less than 300 of duration remain, e.g. 59800 of
                // 60000 leaves 200. The last item then requests a pending reward or replays
                // itself; any other item scrolls to the next index, whose selection callback
                // reports and plays it.
                isPlayCompletion = 1;
                tempVideoAdList.get(currentPosition).setVideoDuration(videoView.getDuration());
                // currentPosition stays on the ended video until onPageSelected, which reports its end.
                int next = currentPosition;
                if (currentPosition == tempVideoAdList.size() - 1) {
                    if (videoView != null && (videoView.canGetRed || isCanGetRed)) {
                        mLastPosition = 0;
                        getRed(currentPosition, true);
                    } else {
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(currentPosition);
                    }
                } else {
                    next++;
                }
                // On the last item next equals currentPosition, so the scroll targets the row
                // already shown.
                if (next < tempVideoAdList.size()) {
                    binding.videoList.smoothScrollToPosition(next);
                }
            }
        } else if (messageCode == 233) {
            // Requests a reward for the current item with isNext false, so it resumes rather than
            // restarts afterwards.
            getRed(currentPosition, false);
        } else if (messageCode == 176) {
            // Only marks a reward as pending; the next selection, or a completion on the last
            // item, requests it.
            isCanGetRed = true;
        } else if (messageCode == 177) {
            // Same advance logic as the near-end branch of 222, but with no progress check and
            // without storing the duration.
            isPlayCompletion = 1;
            int next = currentPosition;
            if (currentPosition == tempVideoAdList.size() - 1) {
                if (videoView != null && (videoView.canGetRed || isCanGetRed)) {
                    mLastPosition = 0;
                    getRed(currentPosition, true);
                } else {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(currentPosition);
                }
            } else {
                next++;
            }
            if (next < tempVideoAdList.size()) {
                binding.videoList.smoothScrollToPosition(next);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // appType 1 shows no reward animations at all.
        if (AppConfig.appType == 1) {
            return;
        }
        double cash = event.cash;
        switch (event.messageCode) {
            case 12://福袋奖励动画
                // Event 12 shows cash only, titled as a bag reward, animated from the toast to the
                // title's cash image.
                AnimationHelper2.playCashAnimation(getContext(), binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.formatMoney(event.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AnimationHelper2.playRewardAnimation(getContext(), binding.rlCashAnim, null, binding.titleViewTop.titleBinding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.titleBinding.titleLeftRl, 1, 0, true, null);
                break;

            case 15://弹窗展示奖励
                // Event 15 shows the cash in a popup attached to the title bar and resets the
                // countdown ring.
                RewardPopupHelper.showCashReward(getActivity(), event.cash, binding.titleViewTop, 1);

                try {
                    if (binding.turnProgress != null) {
                        binding.turnProgress.reset();
                    }
                } catch (Exception e) {

                }


                break;
            case 66: {//看剧奖励动画
                Context context = getContext();
                // The local binding shadows the field but refers to the same object.
                FragmentVideoFindBinding binding = this.binding;

                // Cash and gold each get their own animation layer, and both end in the title's
                // money area.
                AnimationHelper2.playCashAnimation(context, binding.rewardCashToast2.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                AnimationHelper2.playCashAnimation(context, binding.rewardCashToast2.ivGoldIcon, binding.rlGoldAnim, 1, true, 2);
                this.binding.rewardCashToast2.rewardCashToastTitle.setText("看剧奖励");
                this.binding.rewardCashToast2.tvToastCash.setText("" + MoneyFormatUtils.formatMoney(event.cash, true));
                this.binding.rewardCashToast2.tvToastGold.setText("" + MoneyFormatUtils.formatMoney(event.gold, true));
                this.binding.rewardCashRl.setVisibility(View.VISIBLE);
                TitleViewBinding titleViewBinding = binding.titleViewTop.titleBinding;
                AnimationHelper2.playRewardAnimation(context, binding.rlCashAnim, binding.rlGoldAnim, titleViewBinding.cashImg, titleViewBinding.imageGold, binding.rewardCashToast2.getRoot(), this.binding.titleViewTop.titleBinding.layoutMoney1, 1, 0, true, null);

                try {
                    if (this.binding.turnProgress != null) {
                        this.binding.turnProgress.reset();
                    }
                } catch (Exception e) {

                }

                break;
            }
        }
    }

}
