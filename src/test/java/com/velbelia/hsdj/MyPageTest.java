/*
 * Checks the home screen's My tab and the pages it opens, under Robolectric with AppDriver and the
 * TestState backend. Each test starts from reset server state with the first-entry flag cleared,
 * opens the tab through openMyPage or by hand, then taps rows and switches. It checks the screen,
 * the saved prefs or the server's record for the account. Static AppConfig values changed by a
 * test are put back: helpType in tearDown, adolescentUrl in a finally block.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.my.MyFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.fragment.withdraw.setting.AdolescentActivity;
import com.dalnora.pack.fragment.withdraw.setting.BarrageActivity;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import account.AccountManager;
import app.account.DialogHelper;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import util.PrefsHelper;

/** The My tab ("提现") of the home screen and the settings pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    @After
    public void tearDown() {
        // helpType is static and outlives the test; resetting it to 0 keeps the help test's value
        // from reaching the next test.
        AppConfig.helpType = 0;
    }

    private void openMyPage() {
        app.launch(HomeActivity.class);
        app.tap("提现");
    }

    private String extra(String name) {
        // Valid only while the current activity is X5WebViewActivity; otherwise the cast throws.
        return ((X5WebViewActivity) app.current()).getIntent().getStringExtra(name);
    }

    @Test
    public void headerShowsTheAccountAndRefreshesOnPersonRefresh() {
        app.launch(HomeActivity.class);
        // Logs in with code "wx-a" before the tab opens, so the header first renders that account.
        TestState.weChatLogin(app, "wx-a");
        app.tap("提现");
        AccountManager account = AccountManager.getInstance();
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("微信用户10001"));
        assertTrue(texts.contains("10001"));
        // The level label is built from the server's user_level for the logged-in yid.
        assertTrue(texts.contains("LV." + TestState.info(account.getYid()).get("user_level").getAsInt()));
        // The avatar is drawn as a rounded bitmap.
        assertTrue(((ImageView) app.find("img_user_avatar")).getDrawable() instanceof RoundedBitmapDrawable);

        // another WeChat user, with cash of their own, logs in while the page shows
        String yid = TestState.api("", "/login/wechat_submit", "{\"wechat_code\":\"wx-b\"}").getAsJsonObject("data").get("yid").getAsString();
        // A sign check-in under the new yid gives that account a positive cash balance, which the
        // header must then show.
        double cash = TestState.api(yid, "/behaviors/check_in", "{\"check_type\":\"sign\"}").getAsJsonObject("data").get("cash_balance").getAsDouble();
        assertTrue(cash > 0);
        // Logging in as "wx-b" while the page is open must refresh the header without reopening
        // it.
        TestState.weChatLogin(app, "wx-b");
        texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("微信用户10002"));
        assertTrue(texts.contains("10002"));
        assertTrue(texts.contains(String.valueOf(cash)));

        // closing the home screen lets the event bus go of its My page
        app.current().finish();
        app.settle();
        // typesBySubscriber is EventBus's private map keyed by subscriber, read here by
        // reflection.
        assertTrue(ReflectionHelpers.<Map<?, ?>>getField(EventBus.getDefault(), "typesBySubscriber").keySet().stream().noneMatch(s -> s instanceof MyFragment));
    }

    @Test
    public void barrageSwitchIsSavedAndRewardDialogsHonourIt() {
        openMyPage();
        // The barrage switch starts on.
        assertTrue(((CompoundButton) app.find("switch_tanmu")).isChecked());
        // Parsed with Gson into RedData so the round dialog can be built without the server.
        RedData red = new Gson().fromJson("{\"data\":{\"show_big_red_info\":{\"only_level_cash\":\"0.3\","
                + "\"video_level_cash\":\"1\",\"gold_reward\":\"100\"}}}", RedData.class);
        // The first tap turns the switch off and the second turns it back on; each pass checks the
        // pref and both dialogs.
        for (boolean on : new boolean[]{false, true}) {
            app.tap("switch_tanmu");
            // The default passed is the opposite of the expected value, so the check fails if the
            // pref was never written.
            assertEquals(on, PrefsHelper.getBoolean("BARRAGE_SWITCH", !on));
            Dialog unlock = DialogHelper.showUnlockDialog(app.current(), "1", 1, null);
            assertEquals(on, unlock.findViewById(R.id.barrageView).getVisibility() == View.VISIBLE);
            unlock.dismiss();
            Dialog round = DialogHelper.showRoundRewardDialog(app.current(), red, 0, null);
            // When off, the round dialog's barrage is GONE, while the unlock dialog is only
            // checked for being visible or not.
            assertEquals(on ? View.VISIBLE : View.GONE, round.findViewById(R.id.barrageView).getVisibility());
            round.dismiss();
        }
    }

    @Test
    public void recommendationSwitchReachesTheServer() {
        openMyPage();
        String yid = AccountManager.getInstance().getYid();
        app.tap("switch_tuijian");
        // Turning the switch off sets both the account's recoSwitch and the server's reco_switch
        // to 0; a second tap brings the server back to 1.
        assertEquals(0, AccountManager.getInstance().recoSwitch);
        assertEquals(0, TestState.info(yid).get("reco_switch").getAsInt());
        app.tap("switch_tuijian");
        assertEquals(1, TestState.info(yid).get("reco_switch").getAsInt());
    }

    @Test
    public void withdrawRowsOpenTheWithdrawPageOnlyWhenLoggedIn() {
        openMyPage();
        app.tap("layout_xjye");
        assertTrue(app.current() instanceof WithDrawActivity);
        // layout_xjye opens the withdraw page with showType 2 and layout_hbye with 1; the default
        // of 0 would mean the extra was missing.
        assertEquals(2, app.current().getIntent().getIntExtra("showType", 0));
        app.current().finish();
        app.settle();
        app.tap("layout_hbye");
        assertEquals(1, app.current().getIntent().getIntExtra("showType", 0));
        app.current().finish();
        app.settle();

        // After logout(true), the same row leaves HomeActivity in front.
        AccountManager.getInstance().logout(true);
        app.tap("layout_hbye");
        assertTrue(app.current() instanceof HomeActivity);
    }

    @Test
    public void helpOpensTheHelpPageOrCustomerServiceByHelpType() {
        openMyPage();
        // helpType 1 routes to customer service, opened with from "p_user"; helpType 0 routes to
        // the help page at AppConfig.helpUrl.
        AppConfig.helpType = 1;
        app.tap("帮助与客服");
        assertTrue(app.visibleTexts().contains("在线客服"));
        assertEquals("p_user", extra("from"));
        app.tap("back");

        AppConfig.helpType = 0;
        app.tap("帮助与客服");
        assertTrue(app.visibleTexts().contains("常见问题"));
        assertEquals(AppConfig.helpUrl, extra("url"));

    }

    @Test
    public void legalRowsOpenTheirWebPages() {
        openMyPage();
        // Each pair is a row label and the path expected after api.base.
        String[][] rows = {{"用户协议", "/page/user_agreement"}, {"隐私政策", "/page/privacy_agreement"}, {"注销账号", "/page/cancel"}};
        for (String[] row : rows) {
            app.tap(row[0]);
            assertTrue(app.current() instanceof X5WebViewActivity);
            // The web view is the first child of web_container; its shadow gives the last URL it
            // loaded.
            WebView web = (WebView) ((FrameLayout) app.current().findViewById(R.id.web_container)).getChildAt(0);
            assertEquals(System.getProperty("api.base") + row[1], shadowOf(web).getLastLoadedUrl());
            app.tap("back");
        }
    }

    @Test
    public void aboutUsShowsVersionChannelAndCompany() {
        openMyPage();
        app.tap("关于我们");
        assertTrue(app.current() instanceof AboutUsActivity);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("版本：1.0.2.0"));
        assertTrue(texts.contains("渠道：official"));
        assertTrue(texts.contains("嗨刷短剧 版权所有"));
        app.tap("back_iv");
        assertTrue(app.current() instanceof HomeActivity);
    }

    @Test
    public void adolescentRowShowsOnlyWhenOfferedAndItsPageToggles() {
        app.launch(HomeActivity.class);
        // The configured URL must be non-empty for the second half; emptying it hides the row, and
        // the finally block restores it even if the assertion fails.
        String offered = AppConfig.adolescentUrl;
        assertFalse(offered.isEmpty());
        AppConfig.adolescentUrl = "";
        try {
            app.tap("提现");
            assertNull(app.find("青少年模式"));
        } finally {
            AppConfig.adolescentUrl = offered;
        }

        // A fresh HomeActivity is launched with the URL restored, so the row is back.
        openMyPage();
        app.tap("青少年模式");
        assertTrue(app.current() instanceof AdolescentActivity);
        app.tap("adolescent_icon");
        assertEquals("青少年模式已开启", app.lastToast());
        // Each tap flips ADOLESCENT_SWITCH and toasts the new state; the defaults passed oppose
        // the expected values.
        assertTrue(PrefsHelper.getBoolean("ADOLESCENT_SWITCH", false));
        app.tap("adolescent_icon");
        assertEquals("青少年模式已关闭", app.lastToast());
        assertFalse(PrefsHelper.getBoolean("ADOLESCENT_SWITCH", true));
    }

    @Test
    public void barragePageTogglesTheSameSwitch() {
        // no line of the app opens this page: started as its companion does
        app.launch(BarrageActivity.class);
        app.tap("checkbox_icon");
        // The default of true means only a written false passes.
        assertFalse(PrefsHelper.getBoolean("BARRAGE_SWITCH", true));
        openMyPage();
        // The My page reads the same BARRAGE_SWITCH pref.
        assertFalse(((CompoundButton) app.find("switch_tanmu")).isChecked());
    }
}
