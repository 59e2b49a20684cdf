package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.PlayVideoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;

import account.AccountManager;
import events.EventBus;
import events.EventSubscribe;
import cn.jzvd.Jzvd;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;
import sign.SignTaskManager;
import util.PrefsHelper;

/** The drama player: opened from the theater tab, episodes play on Robolectric's MediaPlayer (30 s each). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private AppDriver app;
    private MessageEvent left;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
        PrefsHelper.putBoolean("is_first_enter_video", false);
        SignTaskManager.setTaskProgress(0);
        SignTaskManager.setSigned(false);
    }

    /** Opens 逆风而行 from the theater tab under the unlock flag, and starts its episode. */
    private PlayVideoActivity open(String flag) {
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
        Jzvd jz = Jzvd.CURRENT_JZVD;
        if (jz != null && jz.state == Jzvd.STATE_PREPARING) {
            jz.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 470);
        }
        for (int i = 0; i < 20 && jz != null && (i == 0 || jz.state == Jzvd.STATE_PREPARING || jz.state == Jzvd.STATE_PREPARED); i++) {
            step(10);
        }
    }

    /** Moves the clock on by ms, then lets the player's timers and the server's replies arrive. */
    private void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Plays the episode on to ms into it (the third point also needs 20 s of real watching). */
    private void playTo(long ms) {
        step(Math.max(0, ms - Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition()));
    }

    /** Swipes the episode list to the 0-based page. */
    private void swipe(PlayVideoActivity player, int page) {
        RecyclerView list = player.findViewById(R.id.video_answer_recyclerview);
        list.smoothScrollToPosition(page);
        step(1000);
        surface();
    }

    /** Drags down from near the top of the view. */
    private void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 100, 100 + i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, 100, 500, 0));
        step(1000);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private String playing() {
        return Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().replaceAll(".*/media/", "");
    }

    /** The drama as the server has it for this user (play_count = last watched episode). */
    private static JsonObject drama() {
        Request request = new Request.Builder().url(System.getProperty("api.base") + "/video/video")
                .header("Cookie", "yid=" + AccountManager.getInstance().getYid())
                .post(new FormBody.Builder().add("business_data", "{\"skit_id\":\"d1\"}").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("res_data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest toast's text, also of toasts that show their own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
        return text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void opensAtTheLastWatchedEpisode() {
        open("s0");
        swipe((PlayVideoActivity) app.current(), 3);
        app.tap("back");
        app.tap("逆风而行");
        surface();
        assertTrue(app.visibleTexts().contains(" 第4集 | 选集"));
        assertEquals("d1/4.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }

    @Test
    public void swipesToTheNextEpisodeAndBackToTheFirst() throws Exception {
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
        // Robolectric draws nothing, so the spinner's animation never ends to call the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertEquals("已经是第一集了", toast());
    }

    @Test
    public void anEndedEpisodeGoesOnToTheNextAndTheLastSaysSo() {
        PlayVideoActivity player = open("s0");
        step(29800);
        step(200);
        step(1000);
        surface();
        assertEquals("d1/2.mp4", playing());
        swipe(player, 11);
        assertEquals("当前为最后一集", app.lastToast());
    }

    @Test
    public void goldPointsPayAndTheTitleShowsTheBalance() {
        open("s0");
        playTo(2200);
        assertTrue(app.visibleTexts().contains("0.01元"));
        playTo(9300);
        step(1300);
        assertTrue(app.visibleTexts().contains("0.03元"));
        assertEquals(0.03, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBigRedPacketOpensTheRoundDialogAndPays() {
        open("s0");
        sleep(20000);
        playTo(27000);
        app.tap("third_red_layout");
        step(2100);
        app.tap("直接领取");
        assertEquals(30, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBigRedPacketPaysByRewardedAd() {
        open("s0");
        sleep(20000);
        playTo(27000);
        app.tap("third_red_layout");
        app.tap("receive_iv");
        step(1500);
        assertEquals(100, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theLuckyBagComesAfterItsTimeAndPays() {
        open("s0");
        step(121000);
        app.tap("layout_root_lucky");
        app.tap("只领取20元");
        assertEquals(20, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
        BackendServer.clock = Clock.offset(BackendServer.clock, Duration.ofSeconds(121));
        step(121000);
        app.tap("layout_root_lucky");
        app.tap("看视频领取");
        step(1500);
        assertEquals(80, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theSignBarSaysHowLongToGoThenOpensTheTaskPage() {
        open("s0");
        app.tap("layout_sign_time");
        assertEquals("再看1分0秒可领取奖励", toast());
        step(61000);
        app.tap("layout_sign_time");
        assertTrue(app.current() instanceof TaskActivity);
    }

    @Test
    public void thePickerJumpsToTheEpisode() {
        open("s0");
        app.tap(" 第1集 | 选集");
        app.tap("7");
        surface();
        assertEquals("d1/7.mp4", playing());
    }

    @Test
    public void aLockedEpisodeOpensTheUnlockDialogAndPlaysOnceUnlocked() {
        PlayVideoActivity player = open("s2");
        swipe(player, 5);
        app.tap("看广告解锁");
        step(1500);
        surface();
        step(500);
        assertEquals("d1/6.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }

    @Test
    public void theNoNetworkViewShowsAndItsRefreshPlays() {
        PlayVideoActivity player = open("s0");
        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        step(0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_net_empty).getVisibility());
        player.findViewById(R.id.networkErrorLayout).performClick();
        step(200);
        assertEquals(View.GONE, player.findViewById(R.id.layout_net_empty).getVisibility());
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.messageCode == 28) left = event;
    }

    @Test
    public void leavingReportsTheEpisode() {
        PlayVideoActivity player = open("s0");
        swipe(player, 2);
        EventBus.getDefault().register(this);
        app.tap("back");
        assertTrue(player.isDestroyed());
        assertEquals("d1", left.param1);
        assertEquals(3, drama().get("play_count").getAsInt());
    }

    @Test
    public void theFirstPlayShowsTheRedPacketGuide() {
        PrefsHelper.putBoolean("is_first_enter_video", true);
        open("s0");
        step(500);
        assertTrue(app.visibleTexts().contains("看完本集领红包"));
        assertTrue(!PrefsHelper.getBoolean("is_first_enter_video", true));
    }

    @Test
    public void theTurnCountdownPaysAtZero() {
        open("s1");
        app.tap("立即领取");
        step(2100);
        app.tap("只领取30元红包");
        assertEquals(30, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
        assertTrue(!app.visibleTexts().contains("立即领取"));
    }

    // ---- rules ----

    @Test
    public void aGoldStagePaysOncePerEpisode() {
        PlayVideoActivity player = open("s0");
        playTo(2200);
        swipe(player, 1);
        swipe(player, 0);
        playTo(2200);
        assertEquals("该奖励已领取", toast());
        assertEquals(0.01, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
    }

    @Test
    public void withoutTheUnlockExperimentNoEpisodeIsLocked() {
        PlayVideoActivity player = open("s0");
        swipe(player, 5);
        assertEquals("d1/6.mp4", playing());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
    }
}
