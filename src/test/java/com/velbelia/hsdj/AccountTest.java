/*
 * Drives the app under Robolectric through AppDriver, which launches activities, taps or finds
 * views by id or visible text, and lets pending work settle. TestState holds the per-yid user info
 * and takes api calls on the server's behalf. Each account test starts from a fresh driver and
 * reset state, walks one flow through the real screens, and then checks the screens,
 * AccountManager and stored preferences. The web test instead runs GuardWebViewClient against
 * one-shot local socket servers.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.web.GuardWebViewClient;
import com.dalnora.pack.web.WebViewActivity;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import account.AccountManager;
import app.account.DialogHelper;
import util.PrefsHelper;

/** Consent, WeChat sign-in, logout, account refresh and the web pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AppDriver app;

    /**
     * A new driver and a TestState reset for each test keep one test's screens and account data
     * out of the next.
     */
    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
    }

    /**
     * Both links in the consent text open WebViewActivity on their page path, back returns to the
     * dialog, and refusing leaves no activity. is_first_enter is read with a default of true, so
     * the last check fails only if refusing stored false.
     */
    @Test
    public void consentLinksOpenThePagesAndCancelLeaves() {
        app.launch(WelcomeActivity.class);
        clickLink("dialog_description9", "隐私政策");
        assertPage(WebViewActivity.class, "隐私政策", "/page/privacy_agreement");
        app.tap("back");
        clickLink("dialog_description9", "用户协议");
        assertPage(WebViewActivity.class, "用户协议", "/page/user_agreement");
        app.tap("back");
        app.tap("不同意");
        assertNull(app.current());
        assertTrue(PrefsHelper.getBoolean("is_first_enter", true));
    }

    @Test
    public void touristBindsWeChatFromTheLoginDialog() {
        // Marking the first start as done keeps the consent dialog from covering home.
        PrefsHelper.putBoolean("is_first_enter", false);
        HomeActivity home = app.launch(HomeActivity.class);
        AccountManager account = AccountManager.getInstance();
        // The tourist's yid is kept to check that binding WeChat keeps the same account.
        String yid = account.getYid();
        AppDriver.installWeChat();
        app.tap("提现");
        // For a tourist this entry opens the WeChat login dialog instead of logging out, as the
        // next two checks show.
        app.tap("退出登录");
        assertNotNull(app.find("ib_wx_login_btn"));
        assertTrue(account.isLoggedIn());
        clickLink("tv_user_rules", "用户协议");
        // The expected link comes from the server-side user info; assertPage compares only its
        // path.
        assertPage(X5WebViewActivity.class, "用户协议", TestState.info(yid).getAsJsonObject("url_conf").get("user_agreement_url").getAsString());
        app.tap("back");
        app.tap("微信登录");
        // lay_ok sends the auth request, which must ask for the snsapi_userinfo scope.
        SendAuth.Req req = sendToWeChat(home, "lay_ok");
        assertEquals("snsapi_userinfo", req.scope);
        // Answering with a code turns the tourist into a WeChat user on both sides; the yid stays
        // the same and the nickname comes from the server.
        app.replyFromWeChat(home, "wx-a");
        assertEquals("登录成功", app.lastToast());
        JsonObject info = TestState.info(yid);
        assertFalse(info.get("is_tourists").getAsBoolean());
        assertFalse(account.isTourist());
        assertEquals(yid, account.getYid());
        assertEquals(info.get("nickname").getAsString(), account.getNickname());
    }

    @Test
    public void weChatCodeLogsInAndARefusedCodeShowsTheMessage() {
        PrefsHelper.putBoolean("is_first_enter", false);
        // With devToken empty the app starts logged out, as the next assertion checks.
        BaseApplication.devToken = "";
        HomeActivity home = app.launch(HomeActivity.class);
        AccountManager account = AccountManager.getInstance();
        assertFalse(account.isLoggedIn());
        AppDriver.installWeChat();
        DialogHelper.showWxLoginDialog(home, true);
        // check_box is ticked first; then the login button sends the request.
        app.tap("check_box");
        sendToWeChat(home, "ib_wx_login_btn");
        app.replyFromWeChat(home, "wx-b");
        assertTrue(account.isLoggedIn());
        assertFalse(account.isTourist());
        JsonObject info = TestState.info(account.getYid());
        assertEquals(info.get("nickname").getAsString(), AccountManager.getUserName());

        String yid = account.getYid();
        // An empty code must bring the failure toast asserted below and leave the logged-in
        // account and its yid untouched.
        app.replyFromWeChat(home, "");
        assertEquals("微信授权失败", app.lastToast());
        assertEquals(yid, account.getYid());
    }

    @Test
    public void logoutReturnsToWelcomeAndTheNextStartLogsInAgain() {
        PrefsHelper.putBoolean("is_first_enter", false);
        HomeActivity home = app.launch(HomeActivity.class);
        AccountManager account = AccountManager.getInstance();
        // weChatLogin takes the account out of tourist mode first, so the logout path of a WeChat
        // user is the one taken.
        TestState.weChatLogin(app, "wx-c");
        assertFalse(account.isTourist());
        String yid = account.getYid();
        app.tap("提现");
        View logout = app.find("退出登录");
        // The label need not be clickable itself, so the walk climbs to the nearest clickable
        // ancestor and clicks that.
        while (!logout.isClickable()) {
            logout = (View) logout.getParent();
        }
        logout.performClick();
        // Logout must start WelcomeActivity, finish home, clear the login, name and stored yid,
        // and hand out a yid different from the old one.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(account.isLoggedIn());
        assertEquals("", AccountManager.getUserName());
        assertEquals("", PrefsHelper.getString("key_user_account_yid", ""));
        assertNotEquals(yid, account.getYid());
        // Logging in again gives a user id to compare after the restart.
        TestState.weChatLogin(app, "wx-d");
        String userId = account.getUserIdValue();

        // Dropping the singleton and using a new driver stands for a cold start: welcome must go
        // straight on to home and restore the same logged-in WeChat user.
        AccountManager.instance = null;
        AppDriver next = new AppDriver();
        next.launch(WelcomeActivity.class);
        assertTrue(next.current() instanceof HomeActivity);
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertEquals(userId, AccountManager.getInstance().getUserIdValue());
        assertFalse(AccountManager.getInstance().isTourist());
    }

    @Test
    public void serverBalanceReachesEveryTitleBarAfterUpdateUserInfo() {
        PrefsHelper.putBoolean("is_first_enter", false);
        HomeActivity home = app.launch(HomeActivity.class);
        // Visiting both tabs inflates their title bars, so the collected list holds more than one
        // bar.
        app.tap("福利");
        app.tap("发现");
        List<TitleView> bars = new ArrayList<>();
        collect(home.getWindow().getDecorView(), bars);
        assertTrue(bars.size() > 1);
        String yid = AccountManager.getInstance().getYid();
        // The reward raises cash_balance on the server side only; the bars learn the new value
        // through updateUserInfo below.
        TestState.api(yid, "/behaviors/ad_reward", "{\"video_type\":\"sign\"}");
        double cash = TestState.info(yid).get("cash_balance").getAsDouble();
        assertTrue(cash > 0);
        AccountManager.getInstance().updateUserInfo(null);
        // settle lets the fetch and the title-bar updates run before the bars are read.
        app.settle();
        for (TitleView bar : bars) {
            // Hidden bars are skipped here; after the tab switch every bar, hidden ones included,
            // must show the same cash within 0.001.
            if (bar.isShown()) {
                assertEquals(cash, Double.parseDouble(bar.titleBinding.tvCash.getText().toString()), 0.001);
            }
        }
        app.tap("福利");
        for (TitleView bar : bars) {
            assertEquals(cash, Double.parseDouble(bar.titleBinding.tvCash.getText().toString()), 0.001);
        }
    }

    @Test
    public void guardLocksJumpsOnWeixinScriptsStopsWhenAReadKeepsFailingAndReleasesWhatItLeaves() throws Exception {
        // A script that jumps to a weixin: address must lock jumps while its body still reaches
        // the page byte for byte; Content-Length uses js.length(), which equals the byte count
        // only because the script is ASCII.
        String js = "location.href='weixin://dl/business';";
        GuardWebViewClient guard = new GuardWebViewClient();
        WebResourceResponse page = guard.shouldInterceptRequest2(null, request(serve(("HTTP/1.1 200 OK\r\n"
                + "Content-Type: application/javascript; charset=utf-8\r\nContent-Length: " + js.length() + "\r\n\r\n" + js), false)));
        assertTrue(guard.isJumpLocked());
        assertEquals(js, new String(page.getData().readAllBytes(), StandardCharsets.UTF_8));

        GuardWebViewClient broken = new GuardWebViewClient();
        // The chunk header 400 is hexadecimal and announces 1024 bytes, but only a few follow
        // before the reset, so every further read fails.
        String url = serve("HTTP/1.1 200 OK\r\nContent-Type: application/javascript; charset=utf-8\r\n"
                + "Transfer-Encoding: chunked\r\n\r\n400\r\nvar a = 1;", true);
        // Daemon threads plus the ten-second limits turn a hang into a failed assertion instead of
        // a stuck test run.
        ExecutorService daemon = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        Future<WebResourceResponse> read = daemon.submit(() -> broken.shouldInterceptRequest2(null, request(url)));
        // A body that cannot be read completely must still yield a response and must not lock
        // jumps.
        assertNotNull(read.get(10, TimeUnit.SECONDS));
        assertFalse(broken.isJumpLocked());

        ServerSocket images = new ServerSocket(0);
        Future<Integer> released = daemon.submit(() -> {
            try (Socket socket = images.accept()) {
                socket.getInputStream().read(new byte[4096]);
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: 4\r\n\r\npng!".getBytes(StandardCharsets.UTF_8));
                socket.setSoTimeout(5000);
                return socket.getInputStream().read();
            }
        });
        // An image is not intercepted (null), yet the guard must close the connection it opened:
        // the server's read then returns -1, whereas a connection left open would time out after
        // five seconds and fail the future.
        assertNull(broken.shouldInterceptRequest2(null, request("http://127.0.0.1:" + images.getLocalPort() + "/a.png")));
        assertEquals(-1, (int) released.get(10, TimeUnit.SECONDS));
    }

    // ---- helpers: WeChat's request, links, pages, the server ----

    /** Taps the button that sends the auth request and takes the request WeChat would receive. */
    private SendAuth.Req sendToWeChat(Activity host, String button) {
        // The started intent must target WeChat's package name; settle runs the remaining click
        // work before the request is rebuilt from the intent's extras.
        app.find(button).performClick();
        Intent toWeChat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        app.settle();
        return new SendAuth.Req(toWeChat.getExtras());
    }

    /**
     * Every clickable span whose covered text contains text is clicked, not just the first; the
     * view's text must be a Spanned or the cast fails.
     */
    private void clickLink(String viewId, String text) {
        TextView view = (TextView) app.find(viewId);
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains(text)) {
                span.onClick(view);
            }
        }
        app.settle();
    }

    private void assertPage(Class<? extends Activity> type, String title, String url) {
        Activity page = app.current();
        assertEquals(type, page.getClass());
        assertEquals(title, ((TextView) page.findViewById(R.id.web_title)).getText().toString());
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);
        // The regex strips scheme and host from the expected address, so a full server link and a
        // bare /page path both match on the path alone; the loaded URL doubles as the failure
        // message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith(url.replaceFirst("^https?://[^/]*", "")));
    }

    /**
     * Depth-first search that stops at each TitleView, so views inside a bar are not searched.
     */
    private static void collect(View view, List<TitleView> bars) {
        if (view instanceof TitleView) {
            bars.add((TitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    /** One connection answered with the raw reply; cut makes the connection reset after it. */
    private static String serve(String reply, boolean cut) throws Exception {
        // Port 0 lets the system pick a free port, which the returned address carries.
        ServerSocket server = new ServerSocket(0);
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                // The request is read once, at most 4096 bytes, and never parsed; the reply is
                // fixed.
                socket.getInputStream().read(new byte[4096]);
                OutputStream out = socket.getOutputStream();
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (cut) {
                    // A linger of zero makes the close send a reset instead of a normal end of
                    // stream.
                    socket.setSoLinger(true, 0);
                } else {
                    // Otherwise the socket stays open for half a second so the client can read the
                    // whole reply before the close.
                    Thread.sleep(500);
                }
                server.close();
            } catch (Exception ignored) {
            }
        });
        // Made a daemon so that a server nobody connects to never keeps the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/app.js";
    }

    /**
     * Minimal GET request carrying only the URL and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
