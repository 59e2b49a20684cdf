/*
 * Tests the money tab ("福利") and TaskActivity end to end against BackendServer over HTTP. at()
 * fixes the server's clock to choose which timed reward is open, expired or not yet started.
 * TestState.post seeds server state as other screens would, and TestState.cash reads the balance
 * back. When registered, the test class records every MessageEvent in events, so a test can count
 * page loads (code 24) or check the order of tab jumps. AppDriver.settle and advance run the main
 * looper so that dialogs, toasts and ad callbacks finish before each check.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.view.BottomNavigationView;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import server.BackendServer;
import util.PrefsHelper;

/** The task page (money tab and TaskActivity), its claims, the 7-day sign-in and the reward toast. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private AppDriver app;
    /**
     * Filled only after the test registers itself. The reset in setUp clears the bus maps, so each
     * new test instance starts unregistered.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        // Skips the welcome screen so launches go straight to home.
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    /**
     * MAIN delivers on the main looper, so events only holds messages that were delivered by the
     * last time the driver ran that looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    /** Sets the server's clock to half past this hour, days from today. */
    private static void at(int days, int hour) {
        ZoneId zone = ZoneId.systemDefault();
        // Offsets count from the real local date, not the server clock; for example at(-1, 10) is
        // yesterday at 10:30 and at(0, 22) is today at 22:30.
        LocalDateTime time = LocalDateTime.now().toLocalDate().plusDays(days).atTime(hour, 30);
        // Only the server's time is fixed; the minute 30 keeps the instant inside the given hour.
        BackendServer.clock = Clock.fixed(time.atZone(zone).toInstant(), zone);
    }

    /** Starts home, opens the money tab and collects the bus events from then on. */
    private void moneyTab() {
        app.launch(HomeActivity.class);
        // Registers before opening the tab so that the load the tab starts is counted.
        EventBus.getDefault().register(this);
        app.tap("福利");
    }

    private View row(String list, int i) {
        // findViewByPosition returns null for a position that is not laid out, so this only works
        // for rows that are on screen.
        return ((RecyclerView) app.find(list)).getLayoutManager().findViewByPosition(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tapIn(View root, int id) {
        root.findViewById(id).performClick();
        app.settle();
    }

    /** Finished loads of the page: each posts the tab message (24). */
    private int loads() {
        int n = 0;
        for (MessageEvent e : events) {
            // Only code 24 counts; every other message code the page posts is ignored.
            n += e.messageCode == 24 ? 1 : 0;
        }
        return n;
    }

    /** The key of the selected home tab. */
    private String tab() {
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation);
        // Returns the key of the first selected tab, or null when none is selected.
        for (int i = 0; i < nav.getChildCount(); i++) {
            if (nav.tabItems.get(i).icon.isSelected()) {
                return nav.tabItems.get(i).key;
            }
        }
        return null;
    }

    @Test
    public void moneyTabLoadsStripWelfareSignCountAndLevelAndScrollsToClaimable() {
        // A sign-in recorded yesterday at 10:30, then the tab opened today at 22:30: three timed
        // rewards show 已超时, 睡前红包 is claimable, and the streak shows 1 day.
        at(-1, 10);
        app.launch(HomeActivity.class);
        TestState.post("/behaviors/check_in", "{\"check_type\":\"sign\"}");
        at(0, 22);
        app.tap("福利");
        List<String> texts = app.visibleTexts();
        assertEquals(3, Collections.frequency(texts, "已超时"));
        assertTrue(texts.containsAll(Arrays.asList("睡前红包", "领取", "观看5集短剧", "(0/5)", "60元", "去完成", "完成1次提现",
                "当前看剧等级1级", "01", "再看10集升级", "(0/10)")));
        assertEquals("1", text(app.current().getWindow().getDecorView(), R.id.view_sign_in2));
        assertEquals("已连续签到1天", text(app.current().getWindow().getDecorView(), R.id.view_sign_in4));

        // Narrowed to show one reward at a time: a reload at noon brings lunch (the second) into view.
        RecyclerView strip = (RecyclerView) app.find("recycler_sign");
        // Forty pixels fits one reward cell. Scrolling back to 0 first means that seeing position
        // 1 later proves the reload scrolled to the reward that is open at noon.
        strip.getLayoutParams().width = 40;
        strip.requestLayout();
        strip.scrollToPosition(0);
        app.settle();
        at(0, 12);
        app.tap("剧场");
        app.tap("福利");
        assertEquals(1, ((LinearLayoutManager) strip.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aSecondLoadWhileOneIsPendingIsDropped() {
        moneyTab();
        // Adding the tab loads once and its visibility hint asks again while that load runs.
        assertEquals(1, loads());
        app.tap("剧场");
        app.tap("福利");
        // Leaving the tab and coming back adds exactly one load, from 1 to 2.
        assertEquals(2, loads());
    }

    @Test
    public void timedRewardClaimsOnlyThroughCheckInThenByARewardedAd() {
        // At 7:30 the breakfast reward is open.
        at(0, 7);
        moneyTab();
        app.tap("早餐红包");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("早餐福利", "看视频领取", "只领取20元")));
        // Claiming without the ad credits 20 through the check-in and marks cell 0 as 已领取.
        app.tap("只领取20元");
        View toastView = app.find("rewardCashRl");
        assertEquals("早餐红包领取成功", text(toastView, R.id.reward_cash_toast_title));
        assertEquals("+20", text(toastView, R.id.tv_toast_cash));
        assertEquals(20, TestState.cash(), 0.001);
        assertEquals("已领取", text(row("recycler_sign", 0), R.id.text_moeny1));
        // After 2000 ms the reward toast is gone.
        app.advance(2000);
        assertNull(app.find("早餐红包领取成功"));

        at(0, 12);
        app.tap("剧场");
        app.tap("福利");
        app.tap("午餐红包");
        app.tap("看视频领取");
        // The 1500 ms lets the rewarded ad finish. The total then reads 100, so the ad-backed
        // lunch claim added 80 on top of the earlier 20.
        app.advance(1500);
        assertEquals(100, TestState.cash(), 0.001);
        assertEquals("已领取", text(row("recycler_sign", 1), R.id.text_moeny1));
    }

    @Test
    public void claimedExpiredAndNotYetRewardsSaySo() {
        at(0, 12);
        app.launch(HomeActivity.class);
        // At noon the server already has lunch claimed, and breakfast's time has passed.
        TestState.post("/behaviors/check_in", "{\"check_type\":\"lunch\"}");
        app.tap("福利");
        app.tap("早餐红包");
        assertEquals("奖励已超时 继续看剧领更多", app.lastToast());
        app.tap("午餐红包");
        assertEquals("奖励已领取 继续看剧领更多", app.lastToast());
        // At 3:30 tomorrow breakfast has not opened. Tapping it gives a countdown toast in
        // hh:mm:ss and no claim dialog.
        at(1, 3);
        app.tap("剧场");
        app.tap("福利");
        app.tap("早餐红包");
        assertTrue(app.lastToast(), app.lastToast().matches("活动未开始\\d\\d:\\d\\d:\\d\\d后领取"));
        assertNull(app.find("只领取20元"));
    }

    @Test
    public void welfareTaskGoesToTheVideoOrWithdrawTabOrClaimsThroughTaskReward() {
        moneyTab();
        // Row 0 (the five-episode task), while unfinished, jumps to the video tab; row 2 jumps to
        // the withdraw tab.
        tapIn(row("recycler_fuli", 0), R.id.btn_linqu);
        assertEquals("key_video_page", tab());
        app.tap("福利");
        tapIn(row("recycler_fuli", 2), R.id.btn_linqu);
        assertEquals("key_withdraw_page", tab());

        // Five plays of drama d1, with counts 1 to 5, meet the (0/5) goal, so the button becomes
        // 领取.
        for (int ep = 1; ep <= 5; ep++) {
            TestState.post("/video/play_video", "{\"skit_id\":\"d1\",\"count\":" + ep + ",\"is_record\":0}");
        }
        app.tap("福利");
        assertEquals("领取", text(row("recycler_fuli", 0), R.id.btn_linqu));
        tapIn(row("recycler_fuli", 0), R.id.btn_linqu);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("每日福利", "60元", "只领取20元")));
        // Taking the smaller choice credits 20 and marks row 0 as 已领取.
        app.tap("只领取20元");
        assertEquals(20, TestState.cash(), 0.001);
        assertEquals("已领取", text(row("recycler_fuli", 0), R.id.btn_linqu));
    }

    @Test
    public void sevenDayPopupShowsItsCellsAndSignsInThroughCheckIn() {
        moneyTab();
        // Opening the money tab does not show the seven-day popup by itself.
        assertNull(app.find("立即领取"));
        app.tap("btn_check");
        RecyclerView cells = (RecyclerView) app.find("recycler_main");
        assertEquals(7, cells.getAdapter().getItemCount());
        assertEquals("今日领取", text(cells.getLayoutManager().findViewByPosition(0), R.id.text_title));
        assertEquals("明天领取", text(cells.getLayoutManager().findViewByPosition(1), R.id.text_title));
        // The third day's cell is worth 30.0元.
        assertEquals("30.0元", text(cells.getLayoutManager().findViewByPosition(2), R.id.text_moeny));
        app.tap("立即领取");
        // Signing in credits 10 and the sign-in count shows 1.
        assertEquals(10, TestState.cash(), 0.001);
        assertEquals("1", text(app.current().getWindow().getDecorView(), R.id.view_sign_in2));

        // Reopened after signing in, the popup shows day 1 as taken and says 今日已签到.
        app.tap("btn_check");
        cells = (RecyclerView) app.find("recycler_main");
        assertEquals("已领取", text(cells.getLayoutManager().findViewByPosition(0), R.id.text_moeny));
        assertEquals("明天领取", text(cells.getLayoutManager().findViewByPosition(1), R.id.text_title));
        assertTrue(app.visibleTexts().contains("今日已签到"));
    }

    @Test
    public void theSeventhDaySignsInThroughARewardedAd() {
        app.launch(HomeActivity.class);
        // Six sign-ins at 10:30 on each of the six previous days, from -6 to -1.
        for (int day = -6; day < 0; day++) {
            at(day, 10);
            TestState.post("/behaviors/check_in", "{\"check_type\":\"sign\"}");
        }
        at(0, 10);
        EventBus.getDefault().register(this);
        app.tap("福利");
        app.tap("btn_check");
        assertTrue(app.visibleTexts().contains("已连续签到6天"));
        RecyclerView cells = (RecyclerView) app.find("recycler_main");
        assertEquals("明天领取", text(cells.getLayoutManager().findViewByPosition(0), R.id.text_title));
        assertEquals("已领取", text(cells.getLayoutManager().findViewByPosition(5), R.id.text_moeny));
        app.tap("看视频领取");
        app.advance(1500);
        // 210 is the expected balance from the six earlier sign-ins, and 200 is the seventh day
        // claimed through the ad.
        assertEquals(210 + 200, TestState.cash(), 0.001);
        // The round is complete: every day taken and day 1 is tomorrow's.
        app.tap("btn_check");
        cells = (RecyclerView) app.find("recycler_main");
        assertEquals("明天领取", text(cells.getLayoutManager().findViewByPosition(0), R.id.text_title));
        assertEquals("已领取", text(cells.getLayoutManager().findViewByPosition(6), R.id.text_moeny));
    }

    @Test
    public void taskActivityFromTheFeedShowsBackAndTheSevenDayPopup() {
        HomeActivity home = app.launch(HomeActivity.class);
        // Opened from the home feed, TaskActivity shows the seven-day popup at once, along with
        // 整点签到.
        TaskActivity.startAction(home, TaskFragment.FROM_HOME);
        app.settle();
        assertTrue(app.current() instanceof TaskActivity);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("立即领取", "整点签到")));
        app.tap("立即领取");
        assertEquals(10, TestState.cash(), 0.001);
        // After the claim, the popup is gone.
        assertNull(app.find("立即领取"));
        app.find("back").performClick();
        app.settle();
        assertTrue(app.current() instanceof HomeActivity);
    }

    @Test
    public void taskActivityFromThePlayerLeavesForTheVideoTab() {
        HomeActivity home = app.launch(HomeActivity.class);
        // Today's sign-in is done before the page opens, and no popup is expected from the player.
        TestState.post("/behaviors/check_in", "{\"check_type\":\"sign\"}");
        EventBus.getDefault().register(this);
        TaskActivity.startAction(home, TaskFragment.FROM_VIDEO);
        app.settle();
        assertTrue(app.current() instanceof TaskActivity);
        assertNull(app.find("立即领取"));
        // The first task's button closes TaskActivity and returns to home.
        tapIn(row("recycler_fuli", 0), R.id.btn_linqu);
        assertTrue(app.current() instanceof HomeActivity);
        // Searches back for the last tab-switch message (code 2) and expects the message just
        // before it to be code 26.
        int jump = events.size() - 1;
        while (events.get(jump).messageCode != 2) {
            jump--;
        }
        assertEquals(26, events.get(jump - 1).messageCode);
        assertEquals("key_video_page", tab());
    }

    @Test
    public void aFailedClaimShowsTheServerMessage() {
        // The dialog opens at 8:30, but the claim is sent at 9:30. The server refuses it, its
        // message is shown as the toast, and no cash is added.
        at(0, 8);
        moneyTab();
        app.tap("早餐红包");
        at(0, 9);
        app.tap("只领取20元");
        assertEquals("奖励已超时", app.lastToast());
        assertEquals(0, TestState.cash(), 0.001);
    }
}
