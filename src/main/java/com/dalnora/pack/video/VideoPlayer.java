/*
 * Extends the JzvdStd video player with custom controls and a three-stage on-screen reward track
 * that advances with playback progress. startVideo records startTime, resets the reward state and
 * fetches the two reward amounts from the server, and updateRewardProgress displays them later.
 * Media callbacks such as onPrepared, onProgress, onStatePlaying and onStatePause keep the cached
 * position, duration and paused time current. onProgress then sends percent progress to
 * updateRewardProgress or checkLateReward, depending on the account unlock flag, redStatus and
 * AppConfig.rewardMode. Playback changes and reward milestones are posted as MessageEvent objects
 * on the default EventBus.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.video.entity.VideoPlayDataCur;
import com.dalnora.pack.view.TitleView;
import com.google.gson.Gson;
import com.liquid.adx.sdk.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import common.AppContextHolder;
import common.Logger;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import account.AccountManager;


public class VideoPlayer extends JzvdStd {

    /**
     * Static, so every VideoPlayer shares it. When false, startVideo returns at once, and
     * onStatePlaying stops after hiding the loading bar, so no paused time is added and no event
     * is posted.
     */
    public static boolean isVideoVisible = true;
    public RelativeLayout touchLayout, overlayLayout;
    public ConstraintLayout controlLayout;
    public LinearLayout firstRedLayout, secondRedLayout, thirdRedLayout;
    public FrameLayout surfaceContainer;
    /**
     * Both hold the last values passed to onProgress. getDuration and
     * getCurrentPositionWhenPlaying fall back to them when the media interface reports 0.
     */
    public long playPosition, videoDuration;
    public int progressCount, redCount;
    public TitleView titleView;
    public ImageView goldIcon;
    public TextView firstGoldText, secondGoldText;
    public String videoId;
    public String goldReward2, goldReward1;
    public LinearLayout startLayout;
    /**
     * showRedViews and showRewardViews reset this to 0, and finishRedReward copies it into
     * savedStep.
     */
    public int progressStep = 0;
    /**
     * Each stage state only moves away from 0: to 1 when progress lands inside its window, or to 2
     * when progress passes the window first. Only resetRewardState sets it back to 0.
     */
    public int firstRewardState = 0;//0=初始, 1=获得, 2=断层
    public int secondRewardState = 0;
    public int thirdRewardState = 0;
    /**
     * Only 0 lets onProgress advance the stages. Any other value makes onProgress and onPrepared
     * hide the reward views, or dim them in "s2" mode.
     */
    public int redStatus = 0;//0正常播放 1锁定结束
    public int videoLevelCash = 0;
    // 奖励计时器相关
    public int shownRewardLevel = 0;
    public int savedStep = 0;
    public int bufferPercent = 0;
    /**
     * Recomputed on each reward tick as wall-clock time since startTime minus pausedMillis. The
     * third stage needs at least 20000 ms of it.
     */
    public long watchedMillis = 0;
    public int completeThreshold = 90;
    /**
     * rewardRemain is set to this each time the first or second stage is granted.
     */
    public int rewardDelay = 8;
    public long pausedMillis = 0;
    public long lastPauseTime = 0;
    /**
     * Set in startVideo right after super.startVideo. resetRewardState does not clear it, so
     * watchedMillis keeps counting from the last startVideo.
     */
    public long startTime = 0;  // 视频开始时间
    public long lastTrackTime = 0;
    public long resetTime = 0;
    public long sessionStart=0;
    public int rewardRemain= 0;
    public boolean rewardFinished= false;
    public String timeText = "00:00";

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * JzvdStd inflates this layout, so it must contain every id that init looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    public void init(Context context) {
        // The layout is inflated inside super.init, so the lookups below must come after it.
        super.init(context);
        // This is a static setting, so it applies to every Jzvd player, not only this instance.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        // If a missing view causes a call on null to throw, the catch only logs it, and every
        // field assigned after that point stays null.
        try {
            surfaceContainer = findViewById(R.id.surface_container);
            startLayout = findViewById(cn.jzvd.R.id.start_layout);
            touchLayout = findViewById(R.id.touch_layout);
            firstRedLayout = findViewById(R.id.first_red_layout);
            titleView = findViewById(R.id.video_title_view);
            // goldIcon sits inside the title view and is the target of the icon animation in
            // showGoldReward.
            goldIcon = titleView.findViewById(R.id.iv_gold_icon);
            firstGoldText = firstRedLayout.findViewById(R.id.ad_reward_click_int_3_tv);
            secondRedLayout = findViewById(R.id.second_red_layout);
            // Both reward layouts use the same child id. Scoping each lookup to its own parent
            // gives two different TextViews.
            secondGoldText = secondRedLayout.findViewById(R.id.ad_reward_click_int_3_tv);
            thirdRedLayout = findViewById(R.id.third_red_layout);
            overlayLayout = findViewById(R.id.icon_overlay_layout);
            controlLayout = findViewById(R.id.layout_bottom);
            // 设置全区域拖动进度条
            touchLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Rect rect = new Rect();
                    try {
                        if (progressBar != null) {
                            progressBar.getHitRect(rect);
                            // Touches more than 500 px above the bar's top or below its bottom are
                            // not consumed, so other views still get them.
                            if (event.getY() < (rect.top - 500) || event.getY() > (rect.bottom + 500)) {
                                return false;
                            }
                            // The copy is placed at the bar's vertical center, with x measured
                            // from the bar's left edge and clamped to 0..width. For example, with
                            // left 40 and width 600, a touch at x 340 becomes 300 (half way), and
                            // a touch at x 20 becomes 0.
                            float y = rect.top + rect.height() / 2;
                            float x = event.getX() - rect.left;
                            if (x < 0) {
                                x = 0;
                            } else if (x > rect.width()) {
                                x = rect.width();
                            }
                            MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                                    event.getAction(), x, y, event.getMetaState());
                            boolean handled = progressBar.onTouchEvent(ev);
                            // MotionEvent.obtain takes the event from a shared pool, so the copy
                            // is handed back once the bar has handled it.
                            ev.recycle();
                            return handled;
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }
            });

            // 防止点击事件穿透
            surfaceContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } catch (Exception e) {
            Logger.d("JZVD", "init error:" + e.getMessage());
        }
    }

    public void setVideo_level_cash(int video_level_cash) {
        videoLevelCash = video_level_cash;
    }

    /**
     * Only the value 1 hides the views right away. Any other value takes effect on the next
     * onProgress or onPrepared.
     */
    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
        if (redStatus == 1) {
            hideRewardViews();
        }
    }

    /**
     * Despite its name, this returns the last playback position passed to onProgress, not the
     * total length.
     */
    public long getPlayDuration() {
        return playPosition;
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        bufferPercent = bufferProgress;
        // The poster is hidden once more than 5 percent has buffered, even before onStatePlaying
        // runs.
        if (bufferProgress > 5) {
            posterImageView.setVisibility(GONE);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Logger.e("JZVD", "onStatePause >>>>>>>>:" + getDuration());
        // onStatePlaying reads this time to add the length of the pause to pausedMillis.
        lastPauseTime = System.currentTimeMillis();
        try {
            // The EventBus post is wrapped so that a failure in a subscriber cannot break the
            // pause transition.
            EventBus.getDefault().post(new MessageEvent(31, "100"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Logger.d("kelvo", "onStateAutoComplete ");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        loadingProgressBar.setVisibility(View.GONE);
        Logger.e("JZVD",isVideoVisible + "onStatePlaying >>>>>>>>:" + getDuration());
        // While this is false, lastPauseTime stays set, so the whole gap is counted on the next
        // play that happens while visible.
        if (!isVideoVisible)return;
        startLayout.setVisibility(GONE);
        posterImageView.setVisibility(GONE);
        if (lastPauseTime > 0) {
            // Adds the time since the last recorded pause to pausedMillis once. lastPauseTime is set
            // in onStatePause() and onHostPause(), and zeroed here and in resetRewardState().
            pausedMillis += System.currentTimeMillis() - lastPauseTime;
            lastPauseTime = 0;
        }
        try {
            EventBus.getDefault().post(new MessageEvent(31, "101"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        loadingProgressBar.setVisibility(View.VISIBLE);
        Logger.e("JZVD", "onStatePreparing >>>>>>>>:" + getDuration());
    }

    @Override
    public void onStateError() {
        super.onStateError();
        try {
            EventBus.getDefault().post(new MessageEvent(31, "104"));
        } catch (Exception e) {
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        Logger.d("JZVD", "JZVDATG,setAllControlsVisiblity ");
        bottomProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(GONE);
        startButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        Logger.d("JZVD", "JZVDATG changeUIToPreparingPlaying ");
        // The poster is hidden again by setBufferProgress above 5 percent, by onStatePlaying, or
        // by updateStartImage in STATE_PREPARING_PLAYING.
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateStartImage() {
        Logger.d("JZVD", "updateStartImage- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014state " + state);
        if (state == STATE_PLAYING) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(VISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            Logger.d("JZVD", "STATE_AUTO_COMPLETE- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + playPosition);
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
            // On automatic completion, subscribers get the last cached position as a string, as
            // event code 17.
            EventBus.getDefault().post(new MessageEvent(17, playPosition + ""));
        } else if (state == STATE_PAUSE) {
            posterImageView.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            startLayout.setVisibility(VISIBLE);
        } else if (state == STATE_PREPARING_PLAYING) {
            posterImageView.setVisibility(View.GONE);
        } else if (state != STATE_PREPARING) {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        Logger.e("JZVD", "onCompletion >>>>>>>>:" + playPosition);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        Logger.d("JZVD", state + " onProgress- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014isVideoVisible " + isVideoVisible + " \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014progress " + progress + " position " + position + " duration " + duration);
        try {
            playPosition = position;
            videoDuration = duration;
            // Cancelling the dismiss timer on every tick keeps the controls on screen while
            // playing.
            cancelDismissControlViewTimer();
            progressBar.setProgress(progress);
            // Reward handling runs only while playing or auto-completed. Unlock flag "s1" always
            // hides the views. "s2" checks only the third stage. Any other flag runs all three
            // stages. Both checking branches need redStatus 0 and a rewardMode other than 1.
            if (state == STATE_PLAYING || state == STATE_AUTO_COMPLETE) {
                Logger.d("JZVD", state + " onProgress- \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 " + progress + " position " + position);
                if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                    hideRewardViews();
                }else if("s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                    if (redStatus == 0&&AppConfig.rewardMode!=1) {
                        // For example, with startTime 10000, now 40000 and pausedMillis 5000,
                        // watchedMillis is 25000, which meets the third stage's 20000 limit.
                        watchedMillis = System.currentTimeMillis() - startTime - this.pausedMillis;
                        checkLateReward(progress);
                    } else {
                        hideRewardViews();
                    }
                }else {
                    if (redStatus == 0&&AppConfig.rewardMode!=1) {
                        watchedMillis = System.currentTimeMillis() - startTime - this.pausedMillis;
                        updateRewardProgress(progress);
                    } else {
                        hideRewardViews();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        Logger.d("JZVD", state + " onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Cancelling again after a drag stops the controls from hiding right after a seek.
        cancelDismissControlViewTimer();
        Logger.d("JZVD", state + " onStopTrackingTouch" + seekBar.getProgress());
    }

    @Override
    public void cancelProgressTimer() {
        super.cancelProgressTimer();
        Logger.d("JZVD", state + " cancelProgressTimer");
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
        Logger.d("JZVD", state + " startProgressTimer");
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        Logger.d("JZVD", state + " dissmissControlView");
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
        Logger.d("JZVD", state + " startDismissControlViewTimer");
    }

    /**
     * Static and shared across players. Once it is true, showWifiDialog returns early, and nothing
     * here sets it back to false.
     */
    public static boolean wifiDialogShowing;

    @Override
    public void showWifiDialog() {
        try {
            if (!JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                if (wifiDialogShowing) {
                    return;
                }
                wifiDialogShowing = true;
                Toast toast = new Toast(BaseApplication.getInstance());
                View toast_view = LayoutInflater.from(AppContextHolder.getInstance().getContext()).inflate(R.layout.toast_network_un_wifi, null);
                TextView toast_text = toast_view.findViewById(R.id.toast_network);
                toast_text.setText("当前非wifi环境，请注意流量消耗");
                toast.setGravity(Gravity.CENTER,0,0);
                toast.setView(toast_view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            Logger.d("JZVD", "showWifiDialog error:" + e.getMessage());
        }
    }



    @Override
    public long getDuration() {
        long duration = 0;
        try {
            if (mediaInterface != null) {
                duration = mediaInterface.getDuration();
            }
        } catch (IllegalStateException illegalStateException) {
            Map map = new HashMap<>();
            map.put("error", illegalStateException.getMessage());
            illegalStateException.printStackTrace();
            return 0;
        }
        return duration == 0 ? videoDuration : duration;
    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        // The player is only asked for its position while playing, paused or preparing to play.
        // Otherwise, or when it reports 0, the cached playPosition is returned.
        if (state == STATE_PLAYING ||
                state == STATE_PAUSE ||
                state == STATE_PREPARING_PLAYING) {
            try {
                if (mediaInterface != null) {
                    position = mediaInterface.getCurrentPosition();
                }
            } catch (IllegalStateException e) {
                Map map = new HashMap();
                map.put("error", e.getMessage());
                e.printStackTrace();
                return 0;
            }
        }
        if (position == 0) {
            position = playPosition;
        }
        return position;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Logger.e("JZVD", "SmallVideoPlayer Error:" + what + " extra:" + extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // When buffering ends with extra equal to 1, the cached position and current duration are
        // posted as event code 22.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && extra == 1) {
            Logger.d("JZVD", "videoplayer MEDIAPLAYER_ONCOMPLETION onInfo what - " + what + " extra - " + extra + " progre1 " + playPosition);
            EventBus.getDefault().post(new MessageEvent(22, "" + playPosition, "" + getDuration()));
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // Any end of buffering sets the shared static backUpBufferState to STATE_PREPARED.
            Jzvd.backUpBufferState = STATE_PREPARED;
        }
        Logger.d("JZVD", "videoplayer onInfo what - " + what + " extra - " + extra);
    }

    @Override
    public void onPrepared() {
        Logger.e("JZVD", "onPrepared >>>>>>>> redStatus:" + redStatus + " getDuration " + getDuration());
        super.onPrepared();
        loadingProgressBar.setVisibility(View.VISIBLE);
        // A zero tick caches the duration, resets playPosition and the bar to 0, and lets the
        // reward logic run once before the views are chosen below.
        onProgress(0, 0, getDuration());
        // "s1" hides every stage. "s2" shows only the third stage, or dims the first two when
        // redStatus is set. Any other flag shows all three, or hides them. Both show paths reset
        // the reward state.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            hideRewardViews();
        }else if("s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
                if (redStatus == 0) {
                    showRedViews();
                } else {
                    dimRewardViews();
                }
        }else{
                if (redStatus == 0) {
                    showRewardViews();
                } else {
                    hideRewardViews();
                }
        }
    }

    /**
     * prog is percent progress. Each stage has a grant window (first 6–9, second 30–32, third
     * 89–91 with 20 s watched) and a lapse limit (first above 5, second above 33, third above 92).
     * The grant checks run first, so a stage lapses only when progress skips its window. For
     * example, a seek from 3 to 15 marks the first stage as lapsed. At exactly 33 or 92, nothing
     * changes until the next tick.
     */
    public final void updateRewardProgress(long prog) {

        // Ticks at 99 or 100 count as 0, so the end of the video triggers no window or lapse. If
        // the first stage is still 0, its amount is shown again.
        if(prog>98){prog=0;}

        // 金币发放逻辑
        if (prog<7&& AccountManager.getInstance().isLoggedIn() && firstRewardState == 0) {
            setRewardText(firstRedLayout, goldReward1);
            setRewardText(secondRedLayout, "");
        }

        if (prog >= 6 && prog < 10 && firstRewardState == 0) {
            showGoldReward(firstGoldText, goldIcon);
            firstRewardState = 1;
            setRedStatuGet(firstRedLayout);
            setRewardText(secondRedLayout, goldReward2);
            // Granting the first stage also moves the second amount onto the second layout and
            // reloads rewardRemain from rewardDelay.
            rewardRemain = rewardDelay;
            EventBus.getDefault().post(new MessageEvent(178, goldReward1,"1"));
        }

        if (prog >= 30 && prog < 33 && secondRewardState == 0) {
            showGoldReward(secondGoldText, goldIcon);
            secondRewardState = 1;
            setRedStatuGet(secondRedLayout);
            rewardRemain = rewardDelay;
            EventBus.getDefault().post(new MessageEvent(178, goldReward2,"2"));
        }




        // 第三奖励点
        if (prog >= 89 && prog < 92 && thirdRewardState == 0 && watchedMillis >= 20000) {
            thirdRewardState = 1;
            setRedStatuGet3(thirdRedLayout);
        }





        // 断层处理
        if (prog > 5 && firstRewardState == 0) {
            firstRewardState = 2;
            setRedStatuNo(firstRedLayout);
            setRewardText(secondRedLayout, goldReward2);
        }

        if (prog > 33 && secondRewardState == 0) {
            secondRewardState = 2;
            setRedStatuNo(secondRedLayout);
        }
        if (prog > 92 && thirdRewardState == 0) {
            thirdRewardState = 2;
            setRedStatuNo3(thirdRedLayout);
        }

    }

    /**
     * Puts a stage back to its start look. A non-empty prize shows in white, for example "0.5"
     * becomes " +0.5元". A null or empty prize clears the text and turns it gray.
     */
    public final void setRewardText(LinearLayout layout, String prize) {
        TextView goldText = layout.findViewById(R.id.ad_reward_click_int_3_tv);
        ImageView goIcon = layout.findViewById(R.id.ad_reward_click_int_3);

        getResources().getDrawable(R.drawable.reward_red_default);

        goIcon.setBackgroundResource(R.drawable.reward_start_bg);

        if (prize != null && !prize.isEmpty()) {
            goldText.setText(" +" + prize + "元");
            goldText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            goldText.setText("");
            goldText.setTextColor(Color.parseColor("#979797"));
        }

    }

    /**
     * Granted look for the first two stages: inactive point background and gray text.
     */
    private void setRedStatuGet(LinearLayout layout) {
        TextView text = layout.findViewById(R.id.ad_reward_click_int_3_tv);
        ImageView goIcon = layout.findViewById(R.id.ad_reward_click_int_3);
        // 获得金币，切换成未激活图标
        goIcon.setBackgroundResource(R.drawable.reward_unstart_bg);
        text.setTextColor(Color.parseColor("#979797"));
    }

    /**
     * Lapsed look for the first two stages: gray point background and gray text.
     */
    private void setRedStatuNo(LinearLayout layout) {
        TextView text = layout.findViewById(R.id.ad_reward_click_int_3_tv);
        ImageView point = layout.findViewById(R.id.ad_reward_click_int_3);
        this.getResources().getDrawable(R.drawable.reward_red_un);
        point.setBackgroundResource(R.drawable.reward_gray_un_bg);
        text.setTextColor(Color.parseColor("#979797"));
    }

    /**
     * Lapsed look for the third stage: a flag image in place of the animation. Both lookups return
     * the same Lottie view, which ends up INVISIBLE.
     */
    private void setRedStatuNo3(LinearLayout layout) {
        ImageView flag = layout.findViewById(R.id.red_point_iv);
        flag.setImageResource(R.drawable.red_bag_red_flag);
        flag.setVisibility(View.VISIBLE);

        LottieAnimationView lottie = layout.findViewById(R.id.red_point_lottie);
        lottie.setVisibility(View.GONE);

        ImageView point = layout.findViewById(R.id.ad_reward_click_int_3);
        point.setBackgroundResource(R.drawable.reward_gray_un_bg);
        LottieAnimationView lottieAnimationView = layout.findViewById(R.id.red_point_lottie);
        lottieAnimationView.setVisibility(View.INVISIBLE);
    }

    /**
     * Start look for the third stage: static default icon, start background and no animation.
     */
    private void setRedStatu3(LinearLayout layout) {
        ImageView staticPoint = layout.findViewById(R.id.red_point_iv);
        staticPoint.setImageResource(R.drawable.red_bag_default_ic);
        staticPoint.setVisibility(View.VISIBLE);
        ImageView point = layout.findViewById(R.id.ad_reward_click_int_3);
        point.setBackgroundResource(R.drawable.reward_start_bg);
        // 不播放动画
        LottieAnimationView lottieAnimationView = layout.findViewById(R.id.red_point_lottie);
        lottieAnimationView.setVisibility(View.INVISIBLE);
    }



    /**
     * Granted look for the third stage. The static icon is removed, a looping Lottie animation is
     * loaded from the app assets, and finishRedReward then ends the reward run.
     */
    private void setRedStatuGet3(LinearLayout layout) {
        ImageView point = layout.findViewById(R.id.ad_reward_click_int_3);
        point.setBackgroundResource(R.drawable.reward_unstart_bg);
        ImageView staticPoint = layout.findViewById(R.id.red_point_iv);
        staticPoint.setVisibility(View.GONE);

        // 播放完成状态动画
        LottieAnimationView lottie = layout.findViewById(R.id.red_point_lottie);
        lottie.setVisibility(View.VISIBLE);
        lottie.setImageAssetsFolder("red_finish_2/images");
        lottie.setAnimation("red_finish_2/data.json");
        lottie.setRepeatCount(LottieDrawable.INFINITE); // 设置无限循环
        lottie.playAnimation();
        finishRedReward();
    }




    /**
     * Meant for the host to call when it pauses. It acts only if isPlaying() is true, which also
     * makes startLayout visible. It then pauses through the static Jzvd helper and stamps
     * lastPauseTime.
     */
    public void onHostPause() {
        Logger.d("JZVD", "onPause isPlay() " + isPlaying());
            if (isPlaying()){
                try {
                    Jzvd.goOnPlayOnPause();
                    lastPauseTime = System.currentTimeMillis();
                } catch (Exception e) {
                    Logger.e("JZVD", "JZVideoPlayer.goOnPlayOnPause() error:" + e.getMessage());
                }
            }
    }


    public void setOnVideoListener(OnVideoListener videoListener) {

    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Call setVideoId first, because requestGoldReward sends videoId. The reward run is reset only
     * after super.startVideo succeeds, and any exception is logged and stops the remaining steps.
     */
    @Override
    public void startVideo() {
        try {
            Logger.d("kelvo", videoId + isVideoVisible + "FastPlayVideoFragment startVideo isPlay() " + isPlaying());
            if (!isVideoVisible)return;
            super.startVideo();
            startTime = System.currentTimeMillis(); // 记录视频开始时间
            resetRewardState();
            requestGoldReward(videoId);
        } catch (Exception e) {
            Logger.e("JZVD", "startVideo error:" + e.getMessage());
        }
    }

    @Override
    public void clickPoster() {
        super.clickPoster();
    }

    @Override
    public void clickStart() {
        super.clickStart();
    }

    /**
     * Besides answering, it shows startLayout while playing and hides it in STATE_NORMAL. Other
     * states leave it unchanged.
     */
    public boolean isPlaying() {
        Logger.d("kelvo","currentState:"+state);
        if (state==STATE_PLAYING) {
            startLayout.setVisibility(View.VISIBLE);
            return true;
        }else if(state==STATE_NORMAL){
            startLayout.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Sends {"skit_id": id} as business_data, as plain JSON or AES-encrypted when
     * AppConfig.encryptEnabled is set. The call is asynchronous, so the amounts may arrive after
     * the first progress ticks.
     */
    public void requestGoldReward(String id) {
        // 创建请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", id);

        // 序列化参数，开启时进行加密
        String params = new Gson().toJson(map);
        if(AppConfig.encryptEnabled){
            params =  AesUtils.encrypt(new Gson().toJson(map));
        }

        // 发起网络请求
        RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.optInt("code");

                            // Only code 1 updates the two amounts. Other codes, errors and parse
                            // failures keep the previous values.
                            if (code == 1) {  // 成功获得数据
                                VideoPlayDataCur videoPlayData = GsonUtils.getGson().fromJson(t, VideoPlayDataCur.class);
                                // 提取并解析需要的数据字段
                                goldReward2 = videoPlayData.getData().getRes_data().getGold_reward2();
                                goldReward1 = videoPlayData.getData().getRes_data().getGold_reward1();
                                Logger.i("requestGoldReward=onSuccess  南豆豆 = " + "goldReward1 " + goldReward1);
                                Logger.i("requestGoldReward=onSuccess  南豆豆 = " + "goldReward2 " + goldReward2);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    /**
     * Called once the third stage is granted. It keeps the step count, marks the run finished and
     * posts event code 175.
     */
    public final void finishRedReward() {
        // 最终状态处理
        savedStep = progressStep;
        rewardFinished = true;
        EventBus.getDefault().post(new MessageEvent(175));
    }

    /**
     * Plays the text animation and the icon animation, both on overlayLayout, for a granted stage.
     */
    public final void showGoldReward(TextView text, ImageView goldIcon) {
        AnimationHelper2.playTextAnim(getContext(), text, overlayLayout, 2, false);
        AnimationHelper2.playIconAnim(getContext(), overlayLayout, goldIcon, 1);
    }

    public interface OnVideoListener {
    }

    /**
     * Called by startVideo, showRedViews and showRewardViews. Clearing lastPauseTime here means a
     * pause still open at reset is never added to pausedMillis.
     */
    public final void resetRewardState() {
        // 重置所有状态
        firstRewardState = 0;
        secondRewardState = 0;
        thirdRewardState = 0;
        watchedMillis = 0;
        rewardFinished = false;

        sessionStart = 0;
        lastPauseTime = 0;
        pausedMillis = 0;
        resetTime = 0;
        rewardRemain = 0;
        // 重置UI显示
        setRewardText(firstRedLayout, "");
        setRewardText(secondRedLayout, "");
        setRedStatu3(thirdRedLayout);
    }


    /**
     * In "s2" mode only the third stage is shown, so the first two layouts are removed.
     */
    public final void showRedViews() {
        controlLayout.setVisibility(View.VISIBLE);
        thirdRedLayout.setVisibility(View.VISIBLE);
        secondRedLayout.setVisibility(View.GONE);
        firstRedLayout.setVisibility(View.GONE);
        progressStep = 0;
        progressCount = 0;
        redCount = 0;
        resetRewardState();
    }

    /**
     * Leaves the third layout as it was and only hides the bottom controls and the first two
     * stages.
     */
    public final void dimRewardViews(){
        controlLayout.setVisibility(View.INVISIBLE);
        firstRedLayout.setVisibility(View.GONE);
        secondRedLayout.setVisibility(View.GONE);
    }

    public final void showRewardViews() {
        controlLayout.setVisibility(View.VISIBLE);
        firstRedLayout.setVisibility(View.VISIBLE);
        secondRedLayout.setVisibility(View.VISIBLE);
        thirdRedLayout.setVisibility(View.VISIBLE);
        progressStep = 0;
        progressCount = 0;
        redCount = 0;
        resetRewardState();
    }

    /**
     * The control layout is INVISIBLE, so it keeps its space, while the three stage layouts are
     * GONE.
     */
    public final void hideRewardViews() {
        controlLayout.setVisibility(View.INVISIBLE);
        firstRedLayout.setVisibility(View.GONE);
        secondRedLayout.setVisibility(View.GONE);
        thirdRedLayout.setVisibility(View.GONE);
    }

    /**
     * The third-stage part of updateRewardProgress on its own, used in "s2" mode. It uses the same
     * mapping of 99/100 to 0, the same 89–91 window with 20000 ms watched, and the same lapse
     * above 92.
     */
    public final void checkLateReward(long prog) {
        if(prog>98){prog=0;}

        if (prog >= 89 && prog < 92 && thirdRewardState == 0 && watchedMillis >= 20000) {
            thirdRewardState = 1;
            setRedStatuGet3(thirdRedLayout);
        }

        if (prog > 92 && thirdRewardState == 0) {
            thirdRewardState = 2;
            setRedStatuNo3(thirdRedLayout);
        }
    }
}
