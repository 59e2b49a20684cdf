package com.velbelia.hsdj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnora.pack.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.jzvd.Jzvd;
import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    @Test
    public void explore() {
        app.launch(HomeActivity.class);
        app.tap("剧场");
        System.out.println("TEXTS " + app.visibleTexts());
        app.tap("逆风而行");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.settle();
        System.out.println("CUR " + app.current());
        System.out.println("TEXTS " + app.visibleTexts());
        System.out.println("TOAST " + app.lastToast());
        System.out.println("JZ " + Jzvd.CURRENT_JZVD + " " + (Jzvd.CURRENT_JZVD == null ? "" : Jzvd.CURRENT_JZVD.state + " " + Jzvd.CURRENT_JZVD.mediaInterface));
    }
}
