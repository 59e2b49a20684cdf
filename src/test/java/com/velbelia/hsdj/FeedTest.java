/*
 * Drives the home screen's discover feed under Robolectric through an AppDriver and checks it
 * against the test backend held in TestState. Each test resets that backend, clears the
 * first-entry flag and installs a fake media source. feed() then opens the tab and caches its
 * RecyclerView in the list field, which row, player, scrollTo and the red-packet helpers all read.
 * Time moves only through run(), which also hands a waiting player its surface so playback can
 * start. The last two tests skip the home screen and bind each adapter directly in the bare
 * activity that twoPageList builds.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.VideoPlayerFind;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.adapter.TVVideoFindAdapter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.turn.TurnRedView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import cn.jzvd.Jzvd;
import util.PrefsHelper;

/** The discover feed ("发现" tab): paging, autoplay, its red packets, lucky bag, sign widget and buttons. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Launches activities, taps views by id or by text, advances the main looper and reads toasts;
     * every helper goes through it.
     */
    private AppDriver app;
    /**
     * Assigned by feed() or twoPageList(); row() and player() look rows up through its layout
     * manager, so it must be set before they run.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        app = new AppDriver();
        // Clears server-side cash, history and play counts so nothing from an earlier test leaks
        // in.
        TestState.reset();
        // Cleared so the app takes its returning-user path on launch.
        PrefsHelper.putBoolean("is_first_enter", false);
        // Ten-minute clips (600000 ms), so no episode ends by itself unless a test installs
        // shorter ones.
        media(600000);
    }

    /**
     * Every data source becomes a clip of the given length in ms that reports rendering start 1 ms
     * in; a later call replaces the provider, which is why anEndedEpisodeGoesOnToTheNextDrama
     * calls it again before feed().
     */
    private static void media(int duration) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(duration, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @Test
    public void feedLoadsTheFirstPageAndPlaysTheFirstDrama() {
        feed();
        // The server's first page holds three dramas.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(app.visibleTexts().contains("逆风而行"));
        assertTrue(app.visibleTexts().contains("12集已完结 | 当前第1集"));
        assertPlaying(0);
        // Starting playback makes the drama the newest entry of the server's watch history.
        assertEquals("d1", firstInHistory());
    }

    @Test
    public void loadMoreAtTheEndThenTheBottomToast() {
        feed();
        // Reaching the last of the three rows loads the next page, which adds two more (3 → 5).
        scrollTo(2);
        assertEquals(5, list.getAdapter().getItemCount());
        scrollTo(4);
        // One drag may not reach the end, so it drags up to four times and stops as soon as the
        // bottom toast shows; the count must stay at 5, meaning no further page was requested.
        for (int i = 0; i < 4 && !"已滑动至底部了，我们会持续更新".equals(app.lastToast()); i++) {
            app.drag(list, -300);
        }
        assertEquals("已滑动至底部了，我们会持续更新", app.lastToast());
        assertEquals(5, list.getAdapter().getItemCount());
        assertPlaying(4);
        assertEquals("d5", firstInHistory());
    }

    @Test
    public void pullToTopReportsTheFirstDramaWithItsOwnEpisode() {
        app.launch(HomeActivity.class);
        // Seeds d2 at episode 3 before the feed opens, so a report for the first drama can be told
        // apart from another drama's count.
        TestState.post("/video/play_video", "{\"skit_id\":\"d2\",\"count\":3,\"is_record\":0}");
        feed();
        app.refresh(app.current().findViewById(R.id.swipe_refresh));
        app.settle();
        assertEquals("已经到顶部了哦", app.lastToast());
        // d1 reports its own episode 1, not the 3 stored for d2.
        assertEquals(1, episode("d1"));
    }

    @Test
    public void anEndedEpisodeGoesOnToTheNextDrama() {
        // 30 s clips, so an episode can be played to its end within the test.
        media(30000);
        feed();
        assertPlaying(0);
        // The feed counts an episode as ended when its last progress was within 300 ms of the end.
        run(29750 - Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition());
        // From 29750 ms, another 500 ms passes the 30000 ms end, and the feed moves on to row 1.
        run(500);
        assertPlaying(1);
    }

    @Test
    public void dramaRedPacketClaimOnlyThenByAd() {
        feed();
        openRed(0);
        assertTrue(app.find("rewared_only_tv") != null);
        // The claim-only path pays 30 at once and shows "+30" on screen.
        app.tap("rewared_only_tv");
        assertEquals(30, TestState.cash(), 0.001);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("+30"));

        scrollTo(1);
        openRed(1);
        // The receive path pays 100 more after 1500 ms (30 + 100 = 130), and its cash toast
        // carries the drama reward title.
        app.tap("receive_iv");
        run(1500);
        assertEquals(130, TestState.cash(), 0.001);
        TextView title = app.current().findViewById(R.id.rewardCash_toast_2).findViewById(R.id.reward_cash_toast_title);
        assertEquals("看剧奖励", title.getText().toString());
    }

    @Test
    public void scrollingBackClaimsAndReportsTheRedOfTheDramaLeft() {
        app.launch(HomeActivity.class);
        TestState.post("/video/play_video", "{\"skit_id\":\"d1\",\"count\":3,\"is_record\":0}");
        feed();
        scrollTo(1);
        // The red point is reached on row 1 (d2); scrolling back to row 0 leaves it, and 2100 ms
        // later d2's claim dialog shows.
        reachRed(1);
        scrollTo(0);
        run(2100);
        assertTrue(app.find("rewared_only_tv") != null);
        // The server holds exactly one unlock for d2, and d2's reported episode is 1.
        assertEquals(1, TestState.post("/video/video", "{\"skit_id\":\"d2\"}").getAsJsonObject("res_data").getAsJsonArray("unlock_list").size());
        assertEquals(1, episode("d2"));
    }

    @Test
    public void luckyBagShowsAfterItsIntervalAndPaysTheOnlyReward() {
        app.launch(HomeActivity.class);
        // Set on the account singleton after launch but before the feed opens, so the 3500 ms wait
        // below passes the interval of 3.
        AccountManager.getInstance().bagIntervalTime = 3;
        feed();
        run(3500);
        app.tap("layout_root_lucky");
        app.tap("只领取20元");
        assertEquals(20, TestState.cash(), 0.001);
        assertTrue(app.visibleTexts().contains("福袋奖励"));
    }

    @Test
    public void signWidgetSaysHowLongToGoThenOpensTheTaskPage() {
        feed();
        app.tap("layout_sign_time");
        // Before the threshold the widget only toasts the time still to watch; 61 s later the same
        // tap opens TaskActivity.
        assertTrue(app.lastToast(), app.lastToast().matches("再看.*秒可领取奖励"));
        run(61000);
        app.tap("layout_sign_time");
        assertTrue(app.current() instanceof TaskActivity);
    }

    @Test
    public void titleBarSwitchesToTheWithdrawTab() {
        feed();
        app.tap("title_view_top");
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation);
        // The title bar selects the bottom bar's fourth tab (index 3).
        assertTrue(nav.tabItems.get(3).icon.isSelected());
    }

    @Test
    public void nextVideoOpensTheDramaPlayer() {
        feed();
        View next = row(0).findViewById(R.id.next_video);
        assertTrue(next.isShown());
        next.performClick();
        app.settle();
        assertTrue(app.current() instanceof PlayVideoActivity);
        // The drama id travels to the player as the "video_id" extra.
        assertEquals("d1", app.current().getIntent().getStringExtra("video_id"));
    }

    @Test
    public void turnCountdownThenClaimsTheDramaRed() {
        app.launch(HomeActivity.class);
        // Both the account's unlock flag "s1" and KEY_TURN of 30 must be in place before the feed
        // reads them.
        AccountManager.getInstance().setUnlockFlagValue("s1");
        SPUtils.getInstance().put("KEY_TURN", 30);
        feed();
        ((TurnRedView) app.current().findViewById(R.id.turnProgress)).binding.layoutRoot.performClick();
        // While counting down, a tap only toasts the seconds left; after 31 s the claim button
        // appears.
        assertTrue(app.lastToast(), app.lastToast().matches("再看\\d+秒 领取大量红包"));
        run(31000);
        app.tap("立即领取");
        run(2100);
        assertTrue(app.find("rewared_only_tv") != null);
    }

    @Test
    public void partialRefreshUpdatesTheRowOfItsPosition() {
        List<VideoPlayData> data = dramas(2);
        TVVideoFindAdapter adapter = new TVVideoFindAdapter(twoPageList());
        list.setAdapter(adapter);
        adapter.setData(data);
        // run(0) lets the looper lay out and bind both rows.
        run(0);
        data.get(0).setRed_count(99);
        // A non-null payload takes the adapter's partial bind path; only row 0 may show the new
        // count of 99.
        adapter.notifyItemChanged(0, "payload");
        run(0);
        assertTrue(((TextView) row(0).findViewById(R.id.red_count_tv)).getText().toString().contains("99个红包"));
        assertFalse(((TextView) row(1).findViewById(R.id.red_count_tv)).getText().toString().contains("99个红包"));
    }

    @Test
    public void dramaPlayerRowClickActsOnTheTappedRow() {
        List<VideoPlayData> data = dramas(2);
        TVVideoAdapter adapter = new TVVideoAdapter(twoPageList());
        List<Integer> claimed = new ArrayList<>();
        adapter.setOnRedClickListener(new TVVideoAdapter.OnRedClickListener() {
            public void onPlayClick(boolean playing) {
            }

            public void onRedPacketClick(VideoPlayData item, int number) {
                claimed.add(number);
            }

            public void onItemNumClick(VideoPlayData item, int number) {
            }

            public void onTitleClick() {
            }
        });
        list.setAdapter(adapter);
        adapter.setData(data);
        run(0);
        VideoPlayer first = row(0).findViewById(R.id.video_player);
        // With rewardFinished set, a tap on the first row's red reports number 1 to the listener
        // and hides that red.
        first.rewardFinished = true;
        first.thirdRedLayout.performClick();
        assertEquals(List.of(1), claimed);
        assertEquals(View.INVISIBLE, first.thirdRedLayout.getVisibility());
    }

    // ---- helpers ----

    private void feed() {
        // An already launched HomeActivity is reused, so a test can seed prefs or the server after
        // launch and before the tab opens.
        if (app.current() == null) {
            app.launch(HomeActivity.class);
        }
        app.tap("发现");
        // Half a second lets the tab load its first page and bind the first row.
        run(500);
        list = app.current().findViewById(R.id.video_list);
    }

    /** Lets time pass; a player waiting for its surface gets one, as on a device. */
    private void run(long millis) {
        app.advance(millis);
        // When giveSurface reports that a player took a surface, settle lets it prepare and 10 ms
        // more lets it start.
        if (app.giveSurface()) {
            app.settle();
            app.advance(10);
        }
    }

    private View row(int position) {
        // findViewByPosition returns null for a position not laid out, so callers scroll to it
        // first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private VideoPlayerFind player(int position) {
        return row(position).findViewById(R.id.video_player);
    }

    private void assertPlaying(int position) {
        // The 500 ms wait lets a just-scrolled row take over as CURRENT_JZVD before the check.
        run(500);
        assertSame(player(position), Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PLAYING, player(position).state);
    }

    private void scrollTo(int position) {
        // 2000 ms lets the smooth scroll finish and the new row start playing.
        list.smoothScrollToPosition(position);
        run(2000);
    }

    /** The media reports the red packet point reached after half a minute of watching. */
    private void reachRed(int position) {
        VideoPlayerFind player = player(position);
        // Backdating startTime by 30 s makes the wall-clock watch time half a minute; the progress
        // call then reports 90 % (54000 of 60000 ms).
        player.startTime -= 30000;
        player.onProgress(90, 54000, 60000);
        app.settle();
    }

    /** Reaches the red point, taps the title view, and waits for the round dialog's claim-only button. */
    private void openRed(int position) {
        reachRed(position);
        player(position).titleView.performClick();
        app.settle();
        run(2100);
    }

    /** A list two pages tall so both rows are bound, the second one last. */
    private Activity twoPageList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extra) {
                // Lays out one extra list height at the end side (extra[1]), so the second row is
                // also bound, off screen.
                extra[1] = list.getHeight();
            }
        });
        activity.setContentView(list);
        return activity;
    }

    private static List<VideoPlayData> dramas(int n) {
        List<VideoPlayData> data = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            VideoPlayData item = new VideoPlayData();
            item.setTv_id("d" + (i + 1));
            item.setTitle("t" + i);
            item.setTotal(10);
            item.setPlay_count(1);
            item.setRed_count(10);
            // Each drama's first episode points at the backend given by the api.base property.
            item.setUrl_prefix(System.getProperty("api.base") + "/media/d" + (i + 1) + "/1.mp4");
            data.add(item);
        }
        return data;
    }

    private String firstInHistory() {
        // Entry 0 is the newest, which the tests compare with the drama playing now.
        return TestState.post("/video/history_skits", "{}").getAsJsonArray("history_skits").get(0).getAsJsonObject().get("tv_id").getAsString();
    }

    private int episode(String tv) {
        // play_count is the last watched episode as the server records it.
        return TestState.post("/video/video", "{\"skit_id\":\"" + tv + "\"}").getAsJsonObject("res_data").get("play_count").getAsInt();
    }
}
