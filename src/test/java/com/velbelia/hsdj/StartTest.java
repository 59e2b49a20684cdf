/*
 * Drives the app's start-up under Robolectric through AppDriver and checks what each launch leaves
 * behind: the is_first_enter preference, the AccountManager login state and the tabs of the home
 * screen's BottomNavigationView. Each test begins from TestState.reset, so no account, bus
 * subscriber or server state carries over from another test. Preferences and flags that the
 * activities read at launch are written before launch is called. The tab-set test changes the
 * package's manifest metadata and AppConfig.status and puts the status back to 0 in finally.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.view.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import util.PrefsHelper;

/** The start: welcome, home with its tabs, auto login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
    }

    @Test
    public void firstRunGoesHomeThenLaterRunsSkipWelcome() {
        app.launch(WelcomeActivity.class);
        // Tapping the agree text is what finishes the first run; afterwards is_first_enter must
        // read false even with true as the default, home must have four tabs, and a tourist
        // account with unlock flag "s2" must be logged in.
        app.tap("同意");
        assertTrue(app.current() instanceof HomeActivity);
        assertFalse(PrefsHelper.getBoolean("is_first_enter", true));
        assertEquals(4, ((BottomNavigationView) app.current().findViewById(R.id.bottom_navigation)).getChildCount());
        AccountManager account = AccountManager.getInstance();
        assertTrue(account.isLoggedIn());
        assertTrue(account.isTourist());
        assertEquals("s2", account.getUnlockFlagOrDefault());

        // A second driver on the same process state: with is_first_enter already false,
        // WelcomeActivity must forward to HomeActivity with no tap.
        AppDriver again = new AppDriver();
        again.launch(WelcomeActivity.class);
        assertTrue(again.current() instanceof HomeActivity);
    }

    @Test
    public void failedAutoLoginLogsOut() {
        // Skips the welcome screen and stores a yid that the server does not know, so the auto
        // login that HomeActivity starts fails.
        PrefsHelper.putBoolean("is_first_enter", false);
        PrefsHelper.putString("key_user_account_yid", "stale");
        BaseApplication.devToken = "";
        TestState.reset();
        app.launch(HomeActivity.class);
        // The failed login must log out and erase the stored yid, which then reads back as the ""
        // default.
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("", PrefsHelper.getString("key_user_account_yid", ""));
    }

    @Test
    public void messageEventSwitchesTab() {
        PrefsHelper.putBoolean("is_first_enter", false);
        HomeActivity home = app.launch(HomeActivity.class);
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // Home opens with the tab at index 1 selected.
        assertTrue(nav.tabItems.get(1).icon.isSelected());
        // Code 2 with a tab key asks HomeActivity to switch tabs; settle lets the main-thread
        // subscriber run before the checks.
        EventBus.getDefault().post(new MessageEvent(2, "key_withdraw_page"));
        app.settle();
        assertTrue(nav.tabItems.get(3).icon.isSelected());
        // lastTabPos is expected to still be 1, the tab that was selected before the switch.
        assertEquals(1, HomeActivity.lastTabPos);
    }

    @Test
    public void tabSetFollowsStatusAndChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reaches into Robolectric's package record to give the app the metadata that
        // BottomNavigationView reads when it is built.
        ApplicationInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString("CHANNEL", "huawei");
        // With status 1, channel "huawei" gives two tabs: withdraw at index 1 and the first tab
        // selected.
        AppConfig.status = 1;
        try {
            BottomNavigationView two = new BottomNavigationView(context);
            assertEquals(2, two.getChildCount());
            assertEquals(1, two.indexOfKey("key_withdraw_page"));
            assertTrue(two.tabItems.get(0).icon.isSelected());

            // The other channel gives three tabs, with the find page first and withdraw at index
            // 2.
            info.metaData.putString("CHANNEL", "t-qssj-ks-kh");
            BottomNavigationView three = new BottomNavigationView(context);
            assertEquals(3, three.getChildCount());
            assertEquals(2, three.indexOfKey("key_withdraw_page"));
            assertEquals(0, three.indexOfKey("key_find_page"));
        } finally {
            AppConfig.status = 0;
        }
    }
}
