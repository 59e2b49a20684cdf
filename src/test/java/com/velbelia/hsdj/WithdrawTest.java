/*
 * Robolectric tests that launch HomeActivity through an AppDriver, tap views by visible text or id
 * name, and assert on visible texts, toasts, text colours, the current activity and account data
 * from TestState. Rewards are seeded with call(), which posts under the current account's yid, so
 * each test that earns rewards logs in with weChatLogin first. openWithdraw's flag picks the cash
 * balance's button over the red-packet one.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.withdraw.AutoCashDetailActivity;
import com.dalnora.pack.fragment.withdraw.CashingRecordActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.view.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import org.greenrobot.eventbus.EventBus;
import util.PrefsHelper;

/** The withdraw page (J22-J27): tiers, login gate, tier notes, payout banner, records, settings, back. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        // Set before launch so HomeActivity starts with the flag already false.
        PrefsHelper.putBoolean("is_first_enter", false);
        app.launch(HomeActivity.class);
    }

    /** Posts to the backend stand-in as the logged-in user (rewards earned elsewhere in the app). */
    private static void call(String path, String json) {
        // A response code other than 1 fails the test here rather than later as a wrong balance.
        assertEquals(1, TestState.api(AccountManager.getInstance().getYid(), path, json).get("code").getAsInt());
    }

    /** Earns cash (yuan, 0.1 per unlock ad) for the cash tab. */
    private static void earnCash(int ads) {
        // Each pass posts one unlock_skit ad reward; earnCash(13) in the records test gives 1.3
        // yuan, matching the two extractions listed there as ￥1 and ￥0.3.
        for (int i = 0; i < ads; i++) {
            call("/behaviors/ad_reward", "{\"video_type\":\"unlock_skit\",\"ad_data\":[\"d1\",1]}");
        }
    }

    /** The My page ("提现" tab), then "去提现" on the red-packet or the cash balance. */
    private void openWithdraw(boolean cash) {
        app.tap("提现");
        app.tap(cash ? "button_go_draw2" : "button_go_draw");
        assertTrue(app.current() instanceof WithDrawActivity);
    }

    private String amount() {
        return ((TextView) app.find("withdraw_wx_tv")).getText().toString();
    }

    private boolean selected(String tier) {
        // A tier's selection is read only from its text colour #F55943.
        return ((TextView) app.find(tier)).getCurrentTextColor() == Color.parseColor("#F55943");
    }

    @Test
    public void pageShowsBothTabsWithTiersSelectionAndBalance() {
        TestState.weChatLogin(app, "wx_code_w9");
        call("/behaviors/ad_reward", "{\"video_type\":\"sign\"}");
        earnCash(10);
        openWithdraw(false);
        List<String> texts = app.visibleTexts();
        // The sign reward puts 20.0 yuan in the red packet; at the default 1% tier that is 20.0 ×
        // 0.01 = 0.2, the value amount() must show.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的红包：20.0元", "1%", "1.2%", "1.5%", "当前追剧等级1级，再看10集可升至2级")));
        assertTrue(selected("1%"));
        assertEquals("0.2", amount());

        // On the cash tab the default tier is 1元, not the smallest 0.3元, so amount() reads 1.0.
        app.tap("现金提现");
        assertTrue(app.visibleTexts().containsAll(List.of("我的现金", "0.3元", "1元", "5元")));
        assertTrue(selected("1元"));
        assertFalse(selected("0.3元"));
        assertEquals("1.0", amount());
    }

    @Test
    public void touristOrLoggedOutUserIsAskedToLogIn() {
        // Without weChatLogin the page runs for a tourist, so 立即提现 must open the login dialog.
        openWithdraw(false);
        app.tap("立即提现");
        assertNotNull(app.find("微信登录"));
        app.tap("close_iv");
        assertNull(app.find("微信登录"));

        // a tourist signing in while the cash tab shows, or a person refresh, keeps its tiers
        app.tap("现金提现");
        TestState.weChatLogin(app, "wx_code_w9");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("0.3元", "1元", "5元")));
        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("0.3元", "1元", "5元")));

        // Logging out brings the login gate back on the same page.
        AccountManager.getInstance().logout(true);
        app.tap("立即提现");
        assertNotNull(app.find("微信登录"));
    }

    @Test
    public void tierWithClickDescShowsIt() {
        TestState.weChatLogin(app, "wx_code_w9");
        openWithdraw(false);
        // A fresh account is at level 1 and the 1.2% tier needs level 5, so the press yields only
        // a toast whose custom view holds the note in tv_title.
        app.tap("1.2%");
        app.tap("立即提现");
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("观看等级达到5级可用", ((TextView) toast.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withdrawalPaysShowsBannerDetailAndGoGetPopupThenGoesToVideos() {
        List<MediaPlayer> played = new ArrayList<>();
        // Collects every MediaPlayer created from here on; the payout must create exactly one and
        // leave it playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
        TestState.weChatLogin(app, "wx_code_w9");
        call("/behaviors/ad_reward", "{\"video_type\":\"sign\"}");
        openWithdraw(false);
        app.tap("立即提现");

        // Withdrawing 0.2 empties the 20.0 red packet, shown as 0.0, and the account's
        // cash_balance from TestState must be 0.
        assertTrue(app.visibleTexts().containsAll(List.of("刚刚提现了0.2元，微信打款已到账", "￥0.2", "我的红包：0.0元")));
        assertEquals(0, TestState.info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble(), 0);
        assertEquals(1, played.size());
        assertTrue(played.get(0).isPlaying());
        // The banner is opened by a bare ACTION_DOWN at (0,0) rather than app.tap, and settle runs
        // before the activity check.
        app.find("wx_auto_cash_top_rl").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        app.settle();
        assertTrue(app.current() instanceof AutoCashDetailActivity);
        assertTrue(app.visibleTexts().contains("￥0.2"));
        app.tap("auto_cash_back");

        app.tap("continue_iv");
        assertTrue(app.visibleTexts().containsAll(List.of("提现成功奖励", "0.3元", "预计再看10集可提现")));
        app.tap("继续赚钱");
        assertTrue(app.current() instanceof HomeActivity);
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation);
        // Entered from the My page, 继续赚钱 ends on the video tab, while the newer-dialog entry below
        // keeps the withdraw tab.
        assertTrue(nav.tabItems.get(nav.indexOfKey("key_video_page")).icon.isSelected());
    }

    @Test
    public void fromTheNewerDialogTheHandPointsAndFinishingKeepsTheTab() {
        TestState.weChatLogin(app, "wx_code_w9");
        call("/behaviors/ad_reward", "{\"video_type\":\"sign\"}");
        app.tap("提现");
        // 提现 is tapped first so HomeActivity sits on the withdraw tab when the screen starts with
        // the newer-dialog source.
        WithDrawActivity.startAction(app.current(), WithDrawFragment.FROM_PAGE_NEWER_DIALOG);
        app.settle();
        assertNotNull(app.find("hand_guide"));
        app.tap("立即提现");
        app.tap("continue_iv");
        app.tap("继续赚钱");
        BottomNavigationView nav = app.current().findViewById(R.id.bottom_navigation);
        assertTrue(nav.tabItems.get(nav.indexOfKey("key_withdraw_page")).icon.isSelected());
    }

    @Test
    public void refusedWithdrawalShowsTheServersMessage() {
        TestState.weChatLogin(app, "wx_code_w9");
        openWithdraw(false);
        // Nothing was earned, so the refusal's 满0.1元 message comes back as a toast and no
        // auto-cash banner is included.
        app.tap("立即提现");
        assertEquals("满0.1元可提现", app.lastToast());
        assertNull(app.find("include_wx_auto_cash"));
    }

    @Test
    public void recordsListWithdrawalsWithTheirStatuses() {
        TestState.weChatLogin(app, "wx_code_w9");
        earnCash(13);
        call("/behaviors/extract_submit", "{\"id\":\"g1\",\"type\":\"extract_gold\"}");
        call("/behaviors/extract_submit", "{\"id\":\"g2\",\"type\":\"extract_gold\"}");
        openWithdraw(true);
        app.tap("button_record");
        assertTrue(app.current() instanceof CashingRecordActivity);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("提现审核中...", "￥1", "大额提现需审核", "提现已到账", "￥0.3")));
        View row = app.find("提现已到账");
        // Climbs to the direct child of the RecyclerView, the row root, whose width must be
        // MATCH_PARENT.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
    }

    @Test
    public void settingsScreenOpens() {
        openWithdraw(false);
        app.tap("withdraw_set");
        assertTrue(app.current() instanceof PersonalSettingsActivity);
        assertTrue(app.visibleTexts().contains("设置"));
    }

    @Test
    public void backFinishes() {
        openWithdraw(true);
        app.tap("返回");
        assertTrue(app.current() instanceof HomeActivity);
        // Reads AccountManager's private listeners by reflection; after back finishes the page, no
        // WithDrawFragment may still be registered.
        List<?> listeners = ReflectionHelpers.getField(AccountManager.getInstance(), "listeners");
        assertFalse(listeners.stream().anyMatch(l -> l instanceof WithDrawFragment));
    }
}
