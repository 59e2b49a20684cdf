package com.velbelia.hsdj;

import com.dalnora.pack.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    @Test
    public void explore() throws Exception {
        app.launch(HomeActivity.class);
        app.tap("福利");
        System.out.println("TEXTS " + app.visibleTexts());
        app.savePng("/tmp/w8/task.png");
    }
}
