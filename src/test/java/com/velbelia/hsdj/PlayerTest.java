/*
 * Runs the drama player end to end. open() sets the server's unlock flag, launches home, taps the
 * drama in the theater tab and gives the player its surface. Time moves through step(), which
 * idles the paused main looper, then sleeps and idles again so work posted back from other threads
 * gets run. surface() and swipe() build on step() to bring each newly current Jzvd to playing. Two
 * tests register the test class on EventBus to capture the events the player posts. Assertions
 * read the current media URL, toasts, dialogs and the server's record through TestState.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.VideoPlayer;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Clock;
import java.time.Duration;

import account.AccountManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cn.jzvd.Jzvd;
import server.BackendServer;
import util.PrefsHelper;

/** The drama player: opened from the theater tab, episodes play on Robolectric's MediaPlayer (30 s each). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private AppDriver app;
    /**
     * The last MessageEvent with code 28, set on the main thread once the test has registered.
     */
    private MessageEvent left;
    /**
     * The latest LottieRedMessageEvent of any code.
     */
    private LottieRedMessageEvent lottie;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
        // Cleared so the red-packet guide shows only where theFirstPlayShowsTheRedPacketGuide sets
        // it back to true.
        PrefsHelper.putBoolean("is_first_enter_video", false);
    }

    /** Opens 逆风而行 from the theater tab under the unlock flag, and starts its episode. */
    private PlayVideoActivity open(String flag) {
        // Static on BackendServer and set before launch; under "s0" episode 6 plays freely, while
        // under "s2" it asks to be unlocked.
        BackendServer.unlockFlag = flag;
        app.launch(HomeActivity.class);
        app.tap("剧场");
        app.tap("逆风而行");
        surface();
        return (PlayVideoActivity) app.current();
    }

    /** Gives the current player the surface a device would; it then prepares and plays. */
    private void surface() {
        step(200);
        // Captured before the surface is given, so the loop keeps watching this player even if
        // another becomes current.
        Jzvd jz = Jzvd.CURRENT_JZVD;
        app.giveSurface();
        // Steps 10 ms at least once, then keeps stepping while the player is preparing or
        // prepared, at most 20 times (200 ms); a null player skips the loop.
        for (int i = 0; i < 20 && jz != null && (i == 0 || jz.state == Jzvd.STATE_PREPARING || jz.state == Jzvd.STATE_PREPARED); i++) {
            step(10);
        }
    }

    /** Moves the clock on by ms, then lets the player's timers and the server's replies arrive. */
    private void step(long ms) {
        // idleFor runs everything due within ms on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Eight rounds of 60 ms of real sleep, each followed by an idle, give about half a second
        // of wall time for work on other threads to post back.
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Plays the episode on to ms into it (the third point also needs 20 s of watching, see watched). */
    private void playTo(long ms) {
        // Steps by the gap between the target and the current position, floored at 0, so a target
        // already passed only idles.
        step(Math.max(0, ms - Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition()));
    }

    /** Swipes the episode list to the 0-based page. */
    private void swipe(PlayVideoActivity player, int page) {
        RecyclerView list = player.findViewById(R.id.video_answer_recyclerview);
        // The page is 0-based, so the episode is page + 1, for example page 1 plays "d1/2.mp4".
        list.smoothScrollToPosition(page);
        step(1000);
        surface();
    }

    /** Drags down from near the top of the view. */
    private void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        // Presses at (100, 100), moves ten times, 40 px and 50 ms apart, down to y 500, then lifts
        // at 550 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 100, 100 + i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, 100, 500, 0));
        step(1000);
    }

    /** Counts 20 s of watching of the current episode as done (the player measures it on the wall clock). */
    private static void watched() {
        ((VideoPlayer) Jzvd.CURRENT_JZVD).startTime -= 20000;
    }

    private String playing() {
        // Drops everything up to "/media/", leaving drama and episode, as in "d1/4.mp4".
        return Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().replaceAll(".*/media/", "");
    }

    /** The drama as the server has it for this user (play_count = last watched episode). */
    private static JsonObject drama() {
        return TestState.post("/video/video", "{\"skit_id\":\"d1\"}").getAsJsonObject("res_data");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Keeps only code 28, whose param1 opensAtTheLastWatchedEpisode checks for the drama id.
        if (event.messageCode == 28) left = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLottieEvent(LottieRedMessageEvent event) {
        lottie = event;
    }

    @Test
    public void opensAtTheLastWatchedEpisode() {
        PlayVideoActivity player = open("s0");
        swipe(player, 3);
        // Registered after the swipes, so only events posted on leaving are caught.
        EventBus.getDefault().register(this);
        app.tap("back");
        assertTrue(player.isDestroyed());
        assertEquals("d1", left.param1);
        // Swiping to page 3 made episode 4 the last watched.
        assertEquals(4, drama().get("play_count").getAsInt());
        app.tap("逆风而行");
        surface();
        assertTrue(app.visibleTexts().contains(" 第4集 | 选集"));
        assertEquals("d1/4.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }

    @Test
    public void swipesToTheNextEpisodeAndBackToTheFirst() {
        PlayVideoActivity player = open("s0");
        swipe(player, 1);
        assertEquals("d1/2.mp4", playing());
        assertEquals(2, drama().get("play_count").getAsInt());
        swipe(player, 0);
        assertEquals("d1/1.mp4", playing());
        assertEquals(1, drama().get("play_count").getAsInt());
        SwipeRefreshLayout refresh = player.findViewById(R.id.swipe_refresh);
        pullDown(refresh);
        assertTrue(refresh.isRefreshing());
        app.refresh(refresh);
        assertEquals("已经是第一集了", app.lastToast());
    }

    @Test
    public void anEndedEpisodeGoesOnToTheNextAndTheLastSaysSo() {
        PlayVideoActivity player = open("s0");
        // 29800 and then 200 ms reach the 30 s end; 1000 ms more lets the next episode load before
        // its surface is given.
        step(29800);
        step(200);
        step(1000);
        surface();
        assertEquals("d1/2.mp4", playing());
        // Page 11 is the twelfth and last episode.
        swipe(player, 11);
        assertEquals("当前为最后一集", app.lastToast());
    }

    @Test
    public void goldPointsPayAndTheTitleShowsTheBalance() {
        open("s0");
        // At 2200 ms the first gold point has paid 0.01; by 9300 ms plus another 1300 ms the title
        // shows 0.03 in all.
        playTo(2200);
        assertTrue(app.visibleTexts().contains("0.01元"));
        playTo(9300);
        step(1300);
        assertTrue(app.visibleTexts().contains("0.03元"));
        assertEquals(0.03, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBigRedPacketOpensTheRoundDialogAndPaysDirectlyThenByRewardedAd() {
        PlayVideoActivity player = open("s0");
        // A 10 s pause (on the wall clock), then the stream buffers once while playing on: the pause counts once.
        VideoPlayer video = (VideoPlayer) Jzvd.CURRENT_JZVD;
        app.tap("surface_container");
        // Both times move back 10 s, so the pause looks 10 s long on the wall clock.
        video.startTime -= 10000;
        video.lastPauseTime -= 10000;
        app.tap("surface_container");
        video.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        video.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        watched();
        playTo(27000);
        // The first drama's red is claimed directly for 30; on the second episode receive_iv adds
        // 100 (30 + 100 = 130).
        app.tap("third_red_layout");
        step(2100);
        app.tap("直接领取");
        assertEquals(30, TestState.cash(), 0.001);

        swipe(player, 1);
        watched();
        playTo(27000);
        app.tap("third_red_layout");
        app.tap("receive_iv");
        step(1500);
        assertEquals(130, TestState.cash(), 0.001);
    }

    @Test
    public void theLuckyBagComesAfterItsTimeAndPays() {
        open("s0");
        step(121000);
        app.tap("layout_root_lucky");
        app.tap("只领取20元");
        assertEquals(20, TestState.cash(), 0.001);
        // The server keeps its own clock, so it moves on by the same 121 s as the looper below.
        BackendServer.clock = Clock.offset(BackendServer.clock, Duration.ofSeconds(121));
        step(121000);
        app.tap("layout_root_lucky");
        app.tap("看视频领取");
        step(1500);
        // The video path pays 60 on top of the earlier 20 (20 + 60 = 80).
        assertEquals(80, TestState.cash(), 0.001);
    }

    @Test
    public void theSignBarSaysHowLongToGoThenOpensTheTaskPage() {
        open("s0");
        app.tap("layout_sign_time");
        // Right after opening, a full minute is still to go.
        assertEquals("再看1分0秒可领取奖励", app.lastToast());
        step(61000);
        app.tap("layout_sign_time");
        assertTrue(app.current() instanceof TaskActivity);
    }

    @Test
    public void thePickerJumpsToTheEpisode() {
        open("s0");
        // The picker is opened by its label text, then episode "7" is tapped.
        app.tap(" 第1集 | 选集");
        app.tap("7");
        surface();
        assertEquals("d1/7.mp4", playing());
    }

    @Test
    public void aLockedEpisodeOpensTheUnlockDialogAndPlaysOnceUnlocked() {
        PlayVideoActivity player = open("s2");
        // Under "s2", page 5 (episode 6) is locked, and its unlock dialog opens.
        swipe(player, 5);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("0.1元"));
        // The balance before the ad, so the check below can see it rise by exactly 0.1.
        double gold = TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble();
        EventBus.getDefault().register(this);
        app.tap("看广告解锁");
        step(1500);
        surface();
        step(500);
        assertFalse(unlock.isShowing());
        assertEquals(gold + 0.1, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
        assertEquals(13, lottie.messageCode);
        assertEquals("d1/6.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
        // The ad unlocked the server's episodes 6 to 8: the 8th plays, the 9th asks again.
        swipe(player, 7);
        assertEquals("d1/8.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
        swipe(player, 8);
        // A new dialog, not the first one, opens for episode 9.
        assertNotSame(unlock, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.visibleTexts().contains("看广告解锁"));
    }

    @Test
    public void theNoNetworkViewShowsAndItsRefreshPlays() {
        PlayVideoActivity player = open("s0");
        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is reported as active; the broadcast then makes the player
        // check connectivity.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        step(0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_net_empty).getVisibility());
        player.findViewById(R.id.networkErrorLayout).performClick();
        step(200);
        assertEquals(View.GONE, player.findViewById(R.id.layout_net_empty).getVisibility());
    }

    @Test
    public void theFirstPlayShowsTheRedPacketGuide() {
        PrefsHelper.putBoolean("is_first_enter_video", true);
        open("s0");
        step(500);
        assertTrue(app.visibleTexts().contains("看完本集领红包"));
        // Showing the guide writes the flag back to false.
        assertTrue(!PrefsHelper.getBoolean("is_first_enter_video", true));
    }

    @Test
    public void theTurnCountdownPaysAtZero() {
        open("s1");
        // With "s1" the claim button is there right after opening; paying 30 removes it.
        app.tap("立即领取");
        step(2100);
        app.tap("只领取30元红包");
        assertEquals(30, TestState.cash(), 0.001);
        assertTrue(!app.visibleTexts().contains("立即领取"));
    }

    // ---- rules ----

    @Test
    public void aGoldStagePaysOncePerEpisode() {
        PlayVideoActivity player = open("s0");
        // The gold stage is paid at 2200 ms on episode 1; after leaving and coming back, reaching
        // it again only toasts that it was already claimed, and the balance stays 0.01.
        playTo(2200);
        swipe(player, 1);
        swipe(player, 0);
        playTo(2200);
        assertEquals("该奖励已领取", app.lastToast());
        assertEquals(0.01, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
    }

    @Test
    public void withoutTheUnlockExperimentNoEpisodeIsLocked() {
        PlayVideoActivity player = open("s0");
        // Under "s0", page 5 (episode 6) plays with no unlock dialog.
        swipe(player, 5);
        assertEquals("d1/6.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }
}
