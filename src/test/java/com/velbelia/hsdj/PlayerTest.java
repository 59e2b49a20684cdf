package com.velbelia.hsdj;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.video.PlayVideoActivity;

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

    /** Gives the current player the surface a device would, then lets it prepare and start. */
    private void surface() {
        step(200);
        Jzvd jz = Jzvd.CURRENT_JZVD;
        if (jz != null && jz.state == Jzvd.STATE_PREPARING) {
            jz.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 470);
        }
        step(0);
    }

    /** Moves the clock on by ms, then lets the player's timers and the server's replies arrive. */
    private void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void log(String what) {
        Jzvd jz = Jzvd.CURRENT_JZVD;
        System.out.println("== " + what + " cur=" + app.current().getClass().getSimpleName() + " state=" + (jz == null ? -1 : jz.state)
                + " pos=" + (jz == null ? -1 : jz.getCurrentPositionWhenPlaying()) + " mp=" + (jz == null || ((cn.jzvd.JZMediaSystem) jz.mediaInterface).mediaPlayer == null ? "" : shadowOf(((cn.jzvd.JZMediaSystem) jz.mediaInterface).mediaPlayer).getState() + "/" + shadowOf(((cn.jzvd.JZMediaSystem) jz.mediaInterface).mediaPlayer).getCurrentPositionRaw()) + " texts=" + app.visibleTexts() + " toast=" + app.lastToast());
    }

    @Test
    public void explore() {
        app.launch(HomeActivity.class);
        app.tap("剧场");
        app.tap("逆风而行");
        surface();
        log("surface");
        step(700);
        log("700");
        step(300);
        log("1000");
        step(2000);
        log("3000");
        step(6200);
        log("9200");
        step(600);
        log("9800");
        step(200);
        log("10000");
        app.settle();
        log("settle");
    }
}
