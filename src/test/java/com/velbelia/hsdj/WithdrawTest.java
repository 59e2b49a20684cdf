package com.velbelia.hsdj;

import com.dalnora.pack.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountManager;
import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
    }

    @Test
    public void explore() {
        PrefsHelper.putBoolean("is_first_enter", false);
        app.launch(HomeActivity.class);
        System.out.println("HOME " + app.visibleTexts());
        app.tap("提现");
        System.out.println("MY " + app.visibleTexts());
        app.tap("去提现");
        System.out.println("WD " + app.current() + " " + app.visibleTexts());
        AccountManager.getInstance().loginWithWeChat("wx_code_1");
        app.settle();
        System.out.println("WD2 " + app.current() + " " + app.visibleTexts() + " " + app.lastToast());
    }
}
