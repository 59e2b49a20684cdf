/*
 * Drives the red-packet progress of the discover-feed player on top of JiaoZi's JzvdStd.
 * onProgress checks each tick and moves redState from 0 to 1 or to 2. Reaching 1 means earned:
 * canGetRed and touchLayout are set, the animation starts and event 176 is posted. Reaching 2
 * means missed and shows the red flag image. Watched time is wall-clock time since startVideo
 * minus the pauses that onStatePause and onStatePlaying accumulate. showRedViews decides whether
 * the red point is visible, and onProgress tracks only while it is. startVideo and resetPlayer
 * clear this state through resetRedState; stopPlayback releases the media but keeps it.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.dalnora.pack.message.MessageEvent;
import com.liquid.adx.sdk.R;

import account.AccountManager;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;

/**
 * Player of the discover feed. It shows only the big red packet point of the drama: watching to
 * 89-92 % (with at least 20 s really watched) earns it (event 176, canGetRed), and a tap on the
 * title view then claims it. Player state goes out as event 30 ("100" pause, "101" playing,
 * "104" error), buffering end as 222 (position, duration), the end of the video as 177.
 */
public class VideoPlayerFind extends JzvdStd {
    public boolean canGetRed;
    public boolean touchLayout;
    /**
     * Progress percentage at which the red was earned, always 89 to 91; 0 otherwise.
     */
    public int redProgress;
    public int redStatus;
    public View titleView;
    public ImageView goldIcon;
    public TextView secondGoldText;
    public LinearLayout firstRedLayout, secondRedLayout, thirdRedLayout;
    public View controlLayout;
    public long playPosition, videoDuration;
    /**
     * startTime is set by startVideo; pausedMillis sums finished pauses, and lastPauseTime is
     * nonzero only during an open pause.
     */
    public long startTime, pausedMillis, lastPauseTime;
    public int redState = 0;//0=初始, 1=获得, 2=错过

    public VideoPlayerFind(Context context) {
        super(context);
    }

    public VideoPlayerFind(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        titleView = findViewById(R.id.video_title_view);
        goldIcon = titleView.findViewById(R.id.iv_gold_icon);
        firstRedLayout = findViewById(R.id.first_red_layout);
        secondRedLayout = findViewById(R.id.second_red_layout);
        secondGoldText = secondRedLayout.findViewById(R.id.ad_reward_click_int_3_tv);
        thirdRedLayout = findViewById(R.id.third_red_layout);
        controlLayout = findViewById(R.id.layout_bottom);
    }

    /**
     * Status 1 (red claimed) hides the red point and drops a pending red; 0 shows the point.
     */
    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
        // Any other status leaves a pending red in place; only the visibility is recomputed.
        if (redStatus == 1) {
            canGetRed = false;
            touchLayout = false;
        }
        showRedViews();
    }

    public void showRedViews() {
        // Hidden when the red is already claimed, when AppConfig.rewardMode is 1 or for the s1
        // unlock flag.
        boolean show = redStatus == 0 && AppConfig.rewardMode != 1
                && !"s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault());
        firstRedLayout.setVisibility(GONE);
        secondRedLayout.setVisibility(GONE);
        thirdRedLayout.setVisibility(show ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the bottom bar's space when the red point is hidden.
        controlLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public long getPlayDuration() {
        return playPosition;
    }

    @Override
    public long getDuration() {
        long duration = 0;
        try {
            if (mediaInterface != null) {
                duration = mediaInterface.getDuration();
            }
        } catch (IllegalStateException e) {
            return 0;
        }
        // When the media reports 0, the duration last seen by onProgress is used instead.
        return duration == 0 ? videoDuration : duration;
    }

    /**
     * Clears the red of the last drama and releases the media, ready for a fresh start.
     */
    public void resetPlayer() {
        reset();
        resetRedState();
    }

    public void stopPlayback() {
        // Unlike resetPlayer, the red state stays as it is.
        reset();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // The clock starts after super.startVideo, and resetRedState then clears pausedMillis, so
        // the 20 s count begins fresh for each start.
        startTime = System.currentTimeMillis();
        resetRedState();
    }

    public void resetRedState() {
        canGetRed = false;
        touchLayout = false;
        redProgress = 0;
        redState = 0;
        pausedMillis = 0;
        lastPauseTime = 0;
        playPosition = 0;
        ImageView flag = thirdRedLayout.findViewById(R.id.red_point_iv);
        flag.setImageResource(R.drawable.red_bag_default_ic);
        flag.setVisibility(VISIBLE);
        thirdRedLayout.findViewById(R.id.red_point_lottie).setVisibility(GONE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        showRedViews();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        playPosition = position;
        videoDuration = duration;
        // Ticks outside playback, with the red point hidden, or past 98 % change nothing beyond
        // position and duration.
        if (state != STATE_PLAYING || thirdRedLayout.getVisibility() != VISIBLE || progress > 98) return;
        long watchedMillis = System.currentTimeMillis() - startTime - pausedMillis;
        // Example: a 20 s video that loads quickly and is not paused reaches 90 % at 18 s, so
        // watchedMillis is about 18000 and the red is not earned; at 93 % it is marked missed.
        // Progress of exactly 92 matches neither branch.
        if (progress >= 89 && progress < 92 && redState == 0 && watchedMillis >= 20000) {
            redState = 1;
            redProgress = progress;
            canGetRed = true;
            touchLayout = true;
            thirdRedLayout.findViewById(R.id.red_point_iv).setVisibility(GONE);
            LottieAnimationView lottie = thirdRedLayout.findViewById(R.id.red_point_lottie);
            lottie.setVisibility(VISIBLE);
            lottie.setImageAssetsFolder("red_finish_2/images");
            lottie.setAnimation("red_finish_2/data.json");
            lottie.setRepeatCount(LottieDrawable.INFINITE);
            lottie.playAnimation();
            EventBus.getDefault().post(new MessageEvent(176));
        } else if (progress > 92 && redState == 0) {
            // Missed lasts until resetRedState, since earning requires redState 0.
            redState = 2;
            ((ImageView) thirdRedLayout.findViewById(R.id.red_point_iv)).setImageResource(R.drawable.red_bag_red_flag);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        lastPauseTime = System.currentTimeMillis();
        EventBus.getDefault().post(new MessageEvent(30, "100"));
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The guard skips a playing state with no recorded pause, such as the first one after a
        // start.
        if (lastPauseTime > 0) {
            pausedMillis += System.currentTimeMillis() - lastPauseTime;
            lastPauseTime = 0;
        }
        EventBus.getDefault().post(new MessageEvent(30, "101"));
    }

    @Override
    public void onStateError() {
        super.onStateError();
        EventBus.getDefault().post(new MessageEvent(30, "104"));
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        EventBus.getDefault().post(new MessageEvent(177));
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && extra == 1) {
            // Buffering end with extra 1 is the pair JZIjkMediaPlayer reports when a looped source
            // restarts; the event carries the last progress position and getDuration as strings.
            EventBus.getDefault().post(new MessageEvent(222, "" + playPosition, "" + getDuration()));
        }
    }
}
