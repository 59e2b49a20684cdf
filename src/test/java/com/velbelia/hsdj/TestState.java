package com.velbelia.hsdj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import com.blankj.utilcode.util.SPUtils;

import account.AccountManager;
import app.account.DialogHelper;
import cn.jzvd.Jzvd;
import org.greenrobot.eventbus.EventBus;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;
import sign.SignTaskManager;

/** Puts the app's process-wide state back to a fresh start between tests. */
public final class TestState {
    private TestState() {
    }

    public static void reset() {
        BackendServer.reset();
        // utilcode keeps its preferences object across tests (the turn countdown's seconds live there).
        SPUtils.getInstance().clear();
        // The sign widget's watch progress is static.
        SignTaskManager.setTaskProgress(0);
        SignTaskManager.setSigned(false);
        // A player left by an earlier test keeps its progress timer posting to the main looper.
        if (Jzvd.CURRENT_JZVD != null) {
            try {
                Jzvd.releaseAllVideos();
            } catch (RuntimeException ignored) {
            }
            Jzvd.CURRENT_JZVD = null;
        }
        AccountManager.instance = null;
        ReflectionHelpers.setStaticField(AccountManager.class, "yid", "yid_not_init");
        ReflectionHelpers.<Map<?, ?>>getField(EventBus.getDefault(), "subscriptionsByEventType").clear();
        ReflectionHelpers.<Map<?, ?>>getField(EventBus.getDefault(), "typesBySubscriber").clear();
    }

    /** Signs in from the login dialog as a person does (agree, 微信登录), then WeChat answers with the code. */
    public static void weChatLogin(AppDriver app, String code) {
        AppDriver.installWeChat();
        DialogHelper.showWxLoginDialog(app.current(), true);
        app.tap("check_box");
        app.tap("ib_wx_login_btn");
        app.replyFromWeChat(app.current(), code);
    }

    /** Posts json as business_data to the backend stand-in at path with the yid cookie, as the app does; its whole reply. */
    public static JsonObject api(String yid, String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("api.base") + path).header("Cookie", "yid=" + yid)
                .post(new FormBody.Builder().add("business_data", json).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request as the signed-in user (what another screen of the app would have done): the data of the reply. */
    public static JsonObject post(String path, String json) {
        return api(AccountManager.getInstance().getYid(), path, json).getAsJsonObject("data");
    }

    /** What the backend stand-in says of the user with this yid (its /behaviors/info data). */
    public static JsonObject info(String yid) {
        return api(yid, "/behaviors/info", "{}").getAsJsonObject("data");
    }

    /** The signed-in user's cash balance as the backend stand-in has it. */
    public static double cash() {
        return info(AccountManager.getInstance().getYid()).get("cash_balance").getAsDouble();
    }
}
