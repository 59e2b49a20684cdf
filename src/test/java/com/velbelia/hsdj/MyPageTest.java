package com.velbelia.hsdj;

import com.dalnora.pack.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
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
    }
}
