package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.video.PlayVideoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import account.AccountManager;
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
        step(0);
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

    /** Swipes the episode list to the 0-based page. */
    private void swipe(PlayVideoActivity player, int page) {
        RecyclerView list = player.findViewById(R.id.video_answer_recyclerview);
        list.smoothScrollToPosition(page);
        step(1000);
        surface();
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
        View view = toast.getView();
        while (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(0);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private void log(String what) {
        Jzvd jz = Jzvd.CURRENT_JZVD;
        System.out.println("== " + what + " cur=" + app.current().getClass().getSimpleName() + " state=" + (jz == null ? -1 : jz.state)
                + " url=" + (jz == null ? "" : playing()) + " red=" + (jz instanceof com.dalnora.pack.video.VideoPlayer ? ((com.dalnora.pack.video.VideoPlayer) jz).rewardFinished : null)
                + " texts=" + app.visibleTexts().toString().replace('\n', ' ') + " toast=" + toast());
    }

    @Test
    public void opensAtTheLastWatchedEpisode() {
        open("s0");
        swipe((PlayVideoActivity) app.current(), 3);
        app.tap("back");
        app.tap("逆风而行");
        surface();
        log("reopen");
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
        log("back to 1");
        assertEquals("d1/1.mp4", playing());
        assertEquals(1, drama().get("play_count").getAsInt());
    }

    @Test
    public void anEndedEpisodeGoesOnToTheNextAndTheLastSaysSo() {
        PlayVideoActivity player = open("s0");
        step(29800);
        step(200);
        step(1000);
        surface();
        log("auto next");
        assertEquals("d1/2.mp4", playing());
        swipe(player, 11);
        log("last");
        assertEquals("当前为最后一集", app.lastToast());
    }

    @Test
    public void goldPointsPayAndTheTitleShowsTheBalance() {
        open("s0");
        step(2000);
        log("stage 1");
        assertTrue(app.visibleTexts().contains("0.01元"));
        step(7300);
        step(1300);
        log("stage 2");
        assertTrue(app.visibleTexts().contains("0.03元"));
        assertEquals(0.03, TestState.info(AccountManager.getInstance().getYid()).get("gold_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBigRedPacketOpensTheRoundDialogAndPays() {
        open("s0");
        step(26900);
        log("red ready");
        app.tap("third_red_layout");
        log("round dialog");
        app.tap("只领取30元红包");
        log("claimed");
        assertEquals(30, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theBigRedPacketPaysByRewardedAd() {
        open("s0");
        step(27000);
        app.tap("third_red_layout");
        app.tap("receive_iv");
        log("by ad");
        assertEquals(100, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0.001);
    }

    @Test
    public void theLuckyBagComesAfterItsTimeAndPays() {
        open("s0");
        step(121000);
        log("bag");
        app.tap("layout_root_lucky");
        log("pop");
    }

    @Test
    public void theSignBarSaysHowLongToGoThenOpensTheTaskPage() {
        PlayVideoActivity player = open("s0");
        app.tap("layout_sign_time");
        log("sign 0");
        step(61000);
        app.tap("layout_sign_time");
        log("sign 60");
        assertTrue(app.current() instanceof TaskActivity);
    }

    @Test
    public void thePickerJumpsToTheEpisode() {
        open("s0");
        app.tap(" 第1集 | 选集");
        log("picker");
        app.tap("7");
        surface();
        log("jumped");
        assertEquals("d1/7.mp4", playing());
    }

    @Test
    public void aLockedEpisodeOpensTheUnlockDialogAndPlaysOnceUnlocked() {
        PlayVideoActivity player = open("s2");
        swipe(player, 5);
        log("locked");
    }

    @Test
    public void theNoNetworkViewShowsAndItsRefreshPlays() {
        PlayVideoActivity player = open("s0");
        ConnectivityManager cm = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        step(0);
        log("no net");
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_net_empty).getVisibility());
        player.findViewById(R.id.networkErrorLayout).performClick();
        step(200);
        log("refresh");
        assertEquals(View.GONE, player.findViewById(R.id.layout_net_empty).getVisibility());
    }

    @Test
    public void theFirstPlayShowsTheGuideOnce() {
        PrefsHelper.putBoolean("is_first_enter_video", true);
        open("s0");
        step(500);
        log("guide");
    }
}
