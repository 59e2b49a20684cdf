/*
 * Drives the theater tab and the pages reached from it against BackendServer's catalogue: channel
 * tabs, the recent-watch strip, paged watch history, the choice grid, the history/collect page,
 * search and a banner page. History and collections are seeded on the server, through play_video
 * posts or by reflection into its static USERS and CAT. The tests then read what the views show.
 * pull feeds SmartRefreshLayout synthetic touches to refresh or load more. drag and a removed
 * active network drive grid paging, and api.base is pointed at a closed port to force a failed
 * request. The history test removes the dramas it adds to the static catalogue in finally.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.thrater.TabFragment;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.adapter.BannerCreator;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import account.AccountManager;
import server.BackendServer;
import util.PrefsHelper;

/** The theater tab ("剧场"), its watch history, the choice grid, the history/collect page, search and the banner page. */
@RunWith(RobolectricTestRunner.class)
public class TheaterTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    @Test
    public void tabShowsChannelsAndTheFirstChannelsDramasThenSwitchesAndOpensOne() {
        app.launch(HomeActivity.class);
        List<String> texts = app.visibleTexts();
        // Only the first channel's dramas are shown: 长安月下 is not listed, and with no history there
        // is no 最近在看 strip.
        assertTrue(texts.toString(), texts.containsAll(List.of("都市", "古装", "甜宠", "逆风而行", "千金归来")));
        assertFalse(texts.contains("长安月下"));
        assertFalse(texts.contains("最近在看"));
        app.tap("古装");
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("长安月下", "江湖小掌柜", "15集全 | 观看至1集")));
        assertFalse(texts.contains("逆风而行"));
        app.tap("江湖小掌柜");
        assertTrue(app.current() instanceof PlayVideoActivity);
        assertTrue(app.visibleTexts().contains("江湖小掌柜"));
    }

    @Test
    public void stripShowsWhatWasWatchedAndMoreOpensTheHistory() {
        app.launch(HomeActivity.class);
        // Opening a drama records history; after back, a downward pull refreshes the tab so the
        // strip appears.
        app.tap("千金归来");
        app.tap("back");
        pull(200);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("最近在看", "千金归来", "14集全  |  观看至1集", "更多")));
        app.tap("更多");
        assertTrue(app.current() instanceof com.dalnora.pack.fragment.thrater.HistoryActivity);
        assertTrue(app.visibleTexts().containsAll(List.of("观看历史", "千金归来", "今天")));
        app.tap("千金归来");
        assertTrue(app.current() instanceof PlayVideoActivity);
        assertTrue(app.visibleTexts().contains("千金归来"));
    }

    @Test
    public void historyPagesByTwentyRefreshesAndLoadsMore() throws Exception {
        JsonArray dramas = catalogue();
        int before = dramas.size();
        try {
            // Twenty extra dramas in channel "9" make the user's history longer than one page of
            // 20.
            for (int i = 1; i <= 20; i++) {
                dramas.add(JsonParser.parseString("{\"tv_id\":\"x" + i + "\",\"title\":\"x" + i + "\",\"desc\":\"\",\"total\":5,"
                        + "\"channel_type\":\"9\",\"tv_type\":\"1\",\"cover\":\"x\"}"));
            }
            HomeActivity home = app.launch(HomeActivity.class);
            for (int i = 0; i < dramas.size(); i++) {
                TestState.post("/video/play_video", "{\"skit_id\":\"" + dramas.get(i).getAsJsonObject().get("tv_id").getAsString() + "\",\"count\":1,\"is_record\":0}");
            }
            com.dalnora.pack.fragment.thrater.HistoryActivity.startAction(home);
            app.settle();
            RecyclerView list = app.current().findViewById(R.id.recycler_main);
            assertEquals(20, list.getAdapter().getItemCount());
            list.scrollToPosition(19);
            app.advance(500);
            pull(-200);
            // Loading more brings the list to 25, so the second page held 5 records.
            assertEquals(25, list.getAdapter().getItemCount());
            list.scrollToPosition(0);
            app.advance(500);
            String base = System.getProperty("api.base");
            // Nothing listens on loopback port 9, so the refresh fails. The address is restored
            // before the next pull, and the error toast mentions 127.0.0.1.
            System.setProperty("api.base", "http://127.0.0.1:9");
            pull(200);
            System.setProperty("api.base", base);
            assertTrue(app.lastToast(), app.lastToast().contains("127.0.0.1"));
            pull(200);
            // A successful refresh brings the list back to its first page of 20, with x20, the
            // last drama played, at the top.
            assertEquals(20, list.getAdapter().getItemCount());
            assertEquals("x20", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.video_title)).getText().toString());
        } finally {
            // Removes only what this test appended, so the catalogue returns to its earlier size
            // even if a check failed.
            while (dramas.size() > before) {
                dramas.remove(dramas.size() - 1);
            }
        }
    }

    @Test
    public void choiceGridPagesThenSaysItIsAtTheBottom() {
        FragmentActivity host = app.launch(FragmentActivity.class);
        FrameLayout root = new FrameLayout(host);
        root.setId(View.generateViewId());
        host.setContentView(root);
        // The "精选" TabFragment is hosted alone, without HomeActivity.
        host.getSupportFragmentManager().beginTransaction().add(root.getId(), TabFragment.newInstance("精选")).commitNow();
        app.settle();
        RecyclerView grid = host.findViewById(R.id.video_list);
        assertEquals(3, grid.getAdapter().getItemCount());
        ConnectivityManager cm = (ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The first drag happens with no active network; the drag after the network returns is the
        // one that takes the grid from 3 to 5.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.drag(grid, -300);
        shadowOf(cm).setActiveNetworkInfo(online);
        app.drag(grid, -300);
        assertEquals(5, grid.getAdapter().getItemCount());
        // Up to three more drags, until the end-of-list toast appears; the count must stay at 5.
        for (int i = 0; i < 3 && !"已滑动至底部了，我们会持续更新".equals(app.lastToast()); i++) {
            app.drag(grid, -300);
        }
        assertEquals("已滑动至底部了，我们会持续更新", app.lastToast());
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    /** Adds the drama to the user's collection in the backend stand-in: no screen of the app collects one. */
    private static void collect(String tv) {
        // The user's record in the server's USERS map is keyed by the signed-in yid.
        Object user = ReflectionHelpers.<Map<String, ?>>getStaticField(BackendServer.class, "USERS").get(AccountManager.getInstance().getYid());
        ReflectionHelpers.<Set<String>>getField(user, "collect").add(tv);
    }

    @Test
    public void historyCollectPageShowsHotPicksOrHistoryAndCollectsAndJumps() throws Exception {
        HomeActivity home = app.launch(HomeActivity.class);
        app.launch(com.dalnora.pack.video.HistoryActivity.class);
        List<String> texts = app.visibleTexts();
        // With no history, the page shows hot picks and the empty placeholder.
        assertTrue(texts.toString(), texts.containsAll(List.of("热门推荐", "逆风而行", "12集全", "暂无追剧记录")));
        app.tap("back_rl");
        assertTrue(app.current() instanceof HomeActivity);

        // Drama d2 watched to episode 3 and d3 collected, so both sections have content.
        TestState.post("/video/play_video", "{\"skit_id\":\"d2\",\"count\":3,\"is_record\":0}");
        collect("d3");
        app.launch(com.dalnora.pack.video.HistoryActivity.class);
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("观看历史", "长安月下", "观看至第3集", "心动信号", "10集全")));
        assertFalse(texts.contains("暂无追剧记录"));
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // bg_image returns home on the money tab; title returns home on the withdraw tab.
        click(R.id.bg_image);
        assertTrue(app.current() instanceof HomeActivity);
        assertTrue(nav.tabItems.get(nav.indexOfKey("key_money_page")).icon.isSelected());

        app.launch(com.dalnora.pack.video.HistoryActivity.class);
        click(R.id.title);
        assertTrue(app.current() instanceof HomeActivity);
        assertTrue(nav.tabItems.get(nav.indexOfKey("key_withdraw_page")).icon.isSelected());
    }

    @Test
    public void searchShowsHotWordsThenResultsAndOpensADrama() {
        app.launch(HomeActivity.class);
        app.tap("搜索短剧");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("热门推荐", "逆风而行", "长安月下")));
        EditText input = (EditText) app.find("search_input");
        input.setText("没有这部");
        // A query that matches nothing gives only a toast.
        app.tap("搜索");
        assertEquals("没有找到相关短剧", app.lastToast());
        input.setText("旧案");
        app.tap("搜索");
        texts = app.visibleTexts();
        // A matching query lists only that drama, with its episode and red-packet counts.
        assertTrue(texts.toString(), texts.containsAll(List.of("搜索结果", "长安月下", "15集全", "还有15个红包待领取")));
        assertFalse(texts.contains("逆风而行"));
        app.tap("长安月下");
        assertTrue(app.current() instanceof PlayVideoActivity);
        assertTrue(app.visibleTexts().contains("长安月下"));
    }

    @Test
    public void bannerPageShowsItsDramaAndOpensIt() {
        HomeActivity home = app.launch(HomeActivity.class);
        // The res_data of search_hot is read as VideoPlayData; banner position 1 is expected to be
        // 长安月下.
        List<VideoPlayData> hot = new Gson().fromJson(TestState.post("/video/search_hot", "{}").get("res_data"), new TypeToken<List<VideoPlayData>>() {
        }.getType());
        BannerCreator creator = new BannerCreator();
        creator.setVideoList(hot);
        View page = creator.createView(home, 1, null);
        assertEquals("长安月下", ((TextView) page.findViewById(R.id.banner_title)).getText().toString());
        assertEquals("15个红包待领取", ((TextView) page.findViewById(R.id.red_count_tv)).getText().toString());
        page.performClick();
        app.settle();
        assertTrue(app.current() instanceof PlayVideoActivity);
        assertTrue(app.visibleTexts().contains("长安月下"));
    }

    private void click(int id) {
        app.current().findViewById(id).performClick();
        app.settle();
    }

    private static JsonArray catalogue() {
        // getAsJsonArray returns the array that CAT holds, so adding to it changes the server's
        // catalogue directly.
        return ReflectionHelpers.<JsonObject>getStaticField(BackendServer.class, "CAT").getAsJsonArray("dramas");
    }

    /** A finger pulling the current page down (positive) to refresh, or up (negative) to load more. */
    private void pull(float dy) {
        SmartRefreshLayout layout = app.current().findViewById(R.id.layout_smart);
        long t = SystemClock.uptimeMillis();
        // Only the intercept path gets the touches: a down at y 300, then a move by dy 100 ms
        // later.
        layout.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.onInterceptTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        // The 500 ms lets the refresh or load-more and its request finish before the caller
        // checks.
        app.advance(500);
    }
}
