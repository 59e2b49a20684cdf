package com.velbelia.hsdj;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
    }

    @Test
    public void explore() {
        app.launch(WelcomeActivity.class);
        System.out.println("WELCOME " + app.visibleTexts());
        app.tap("同意");
        System.out.println("HOME " + app.current() + app.visibleTexts());
        app.tap("提现");
        System.out.println("MY " + app.visibleTexts());
    }
}
