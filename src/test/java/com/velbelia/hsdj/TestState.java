package com.velbelia.hsdj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Map;

import com.blankj.utilcode.util.SPUtils;

import account.AccountManager;
import cn.jzvd.Jzvd;
import events.EventBus;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

/** Puts the app's process-wide state back to a fresh start between tests. */
public final class TestState {
    private TestState() {
    }

    public static void reset() {
        BackendServer.reset();
        // utilcode keeps its preferences object across tests (the turn countdown's seconds live there).
        SPUtils.getInstance().clear();
        // A player left by an earlier test keeps its progress timer posting to the main looper.
        if (Jzvd.CURRENT_JZVD != null) {
            try {
                Jzvd.releaseAllVideos();
            } catch (RuntimeException ignored) {
            }
            Jzvd.CURRENT_JZVD = null;
        }
        try {
            AccountManager.instance = null;
            Field yid = AccountManager.class.getDeclaredField("yid");
            yid.setAccessible(true);
            yid.set(null, "yid_not_init");
            Field subscribers = EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps "同意" on the privacy consent if the welcome screen shows it. */
    public static void agreeIfAsked(AppDriver app) {
        if (app.find("同意") != null) {
            app.tap("同意");
        }
    }

    /** What the backend stand-in says of the user with this yid (its /behaviors/info data). */
    public static JsonObject info(String yid) {
        Request request = new Request.Builder().url(System.getProperty("api.base") + "/behaviors/info")
                .header("Cookie", "yid=" + yid).post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
