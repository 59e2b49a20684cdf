package com.velbelia.hsdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import okhttp3.OkHttpClient;
import server.BackendServer;

/**
 * Runs the app as a person would under Robolectric: starts the backend stand-in, launches an
 * activity, follows the activities it starts, taps views by visible text or id name, and reads
 * what the screen shows.
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    public AppDriver() {
        BackendServer.start();
        // The device's decoder: each media URL of the stand-in plays 30 s and reports its first frame (info 3).
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(30000, 0);
            info.scheduleInfoAtOffset(1, 3, 0);
            return info;
        });
    }

    public <T extends Activity> T launch(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        stack.add(controller);
        settle();
        return controller.get();
    }

    /** The activity on top, after following every activity started and dropping finished ones. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until the app's requests are answered and replies stop arriving, following started activities. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 8000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow() || ReflectionHelpers.<OkHttpClient>getStaticField(RetrofitHttpManager.class, "CLIENT").dispatcher().runningCallsCount() > 0;
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Lets millis of the main looper's clock pass (ads, animations, delayed buttons), then settles. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * Lets seconds pass as on a device: real time, with the main looper's clock following in small
     * steps; a player waiting for its surface gets one.
     */
    public void waitFor(int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        for (long now = System.currentTimeMillis(); now < end; ) {
            giveSurface();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            long then = now;
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - then));
            follow();
        }
        settle();
    }

    /**
     * Robolectric's TextureView never gets a surface: hands the current player the one a device
     * would, if it waits for it (it then prepares and plays). True if it did.
     */
    public boolean giveSurface() {
        Jzvd player = Jzvd.CURRENT_JZVD;
        if (player == null || player.state != Jzvd.STATE_PREPARING) {
            return false;
        }
        JZMediaInterface.SAVED_SURFACE = null;
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 470);
        return true;
    }

    private boolean follow() {
        boolean changed = false;
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i).get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An activity of another package (WeChat's) is not on this machine.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    boolean covers = !below.get().isFinishing() && !stopped.contains(below);
                    if (covers) {
                        below.pause();
                    }
                    ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, next).create();
                    if (started.get().isFinishing() && shadowOf(started.get()).peekNextStartedActivity() == null) {
                        // As on a device: finished in its onCreate without starting another, it is destroyed at once
                        // and the screen below resumes before any reply to what that onCreate asked for runs.
                        if (covers) {
                            below.resume();
                        }
                        started.destroy();
                    } else {
                        stack.add(started.start().postCreate(null).resume().visible().topActivityResumed(true));
                        if (covers) {
                            below.stop();
                            stopped.add(below);
                        }
                    }
                    changed = true;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> controller = stack.remove(i);
                if (!stopped.remove(controller)) {
                    controller.pause();
                    if (i == stack.size() && i > 0 && stopped.remove(stack.get(i - 1))) {
                        stack.get(i - 1).restart().start().resume();
                    }
                    controller.stop();
                }
                controller.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** Windows from the top down: shown dialogs, then the top activity. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Finds a visible view by its text or id name in the top-most window that has one. */
    public View find(String target) {
        for (View root : windows()) {
            View found = find(root, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view.getId() != View.NO_ID) {
            try {
                if (target.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View shown(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + target + "\": " + visibleTexts());
        }
        return view;
    }

    /** Types text into the field with that id name, then settles. */
    public void type(String id, String text) {
        ((TextView) shown(id)).setText(text);
        settle();
    }

    /** Taps the view (or its nearest clickable parent) named by text or id; "back" presses back. */
    public void tap(String target) {
        if ("back".equals(target)) {
            current().onBackPressed();
        } else {
            View view = shown(target);
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
    }

    /** Installs a WeChat package bearing the signature the SDK checks for. */
    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(ReflectionHelpers.<String>getStaticField(
                ReflectionHelpers.loadClass(AppDriver.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat's reply: a SendAuth.Resp with the code (empty: a refused sign-in), sent to the app's wxapi.WXEntryActivity. */
    public void replyFromWeChat(Activity host, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        if (!MMessageActV2.send(host, args)) {
            throw new AssertionError("WeChat's reply was not sent");
        }
        settle();
    }

    /** A slow finger drag from the middle of the view by dy (negative: upwards), then lets its fling run out. */
    public void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y + dy, 0));
        advance(1000);
    }

    /** Calls the layout's refresh listener: Robolectric draws nothing, so its spinner's animation never ends to call it. */
    public void refresh(SwipeRefreshLayout layout) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    /** The latest toast's text; of a toast that shows its own view, the texts that view shows. */
    public String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if (text != null || toast == null || toast.getView() == null) {
            return text == null ? null : text.toString();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join("", texts);
    }

    public void savePng(String path) throws IOException {
        View root = windows().get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
