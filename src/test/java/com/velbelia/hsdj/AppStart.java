package com.velbelia.hsdj;

import com.dalnora.pack.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The start command (run by start.sh, not by the test suite): launches the app, follows the steps
 * listed in target/start-taps.txt (a tap, "back", "ID=TEXT" typed into a field, "wait N" seconds,
 * "wechat CODE" as WeChat's answer), prints each screen's visible texts and saves the last screen
 * as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void run() throws Exception {
        Path taps = Paths.get("target/start-taps.txt");
        List<String> steps = Files.exists(taps) ? Files.readAllLines(taps, StandardCharsets.UTF_8) : Collections.emptyList();
        AppDriver app = new AppDriver();
        app.launch(WelcomeActivity.class);
        show(app, "start");
        boolean weChat = false;
        for (String step : steps) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("wait ")) {
                app.waitFor(Integer.parseInt(step.substring(5).trim()));
            } else if (step.equals("wechat") || step.startsWith("wechat ")) {
                if (!weChat) {
                    AppDriver.installWeChat();
                    weChat = true;
                }
                app.replyFromWeChat(app.current(), step.substring(6).trim());
            } else if (step.contains("=")) {
                app.type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            } else {
                app.tap(step);
            }
            show(app, step);
        }
        app.savePng("target/screen.png");
        System.out.println("screen saved to target/screen.png");
    }

    private static void show(AppDriver app, String step) {
        // A player waiting for its surface gets one, so the episode plays.
        if (app.giveSurface()) {
            app.advance(2000);
        }
        System.out.println("== " + step + " -> " + app.current().getClass().getSimpleName());
        for (String text : app.visibleTexts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        if (app.lastToast() != null) {
            System.out.println("   (toast) " + app.lastToast());
        }
    }
}
