package com.velbelia.hsdj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.video.VideoFindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private AppDriver app;

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        PrefsHelper.putBoolean("is_first_enter", false);
    }

    @Test
    public void explore() {
        HomeActivity home = app.launch(HomeActivity.class);
        app.tap("发现");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.settle();
        System.out.println("TEXTS " + app.visibleTexts());
        System.out.println("TOAST " + app.lastToast());
    }
}
