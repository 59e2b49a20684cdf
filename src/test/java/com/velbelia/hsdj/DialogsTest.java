/*
 * Opens DialogHelper's dialogs by their static calls over a HomeActivity that AppDriver launched,
 * then reads the visible texts, taps views by text or id name and checks what the dialogs report.
 * Results come back three ways: callbacks appending a fixed word to calls, EventBus events
 * collected in events, and preferences or toasts. The callback factories at the end share the one
 * calls list, so a single list comparison checks both which buttons answered and in what order.
 */
package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.setting.AdolescentActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.web.WebViewActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import account.AccountManager;
import app.account.DialogHelper;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.PrefsHelper;

/** DialogHelper's dialogs, opened by their public calls on the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppDriver app;
    private HomeActivity home;
    /**
     * Every event the default bus delivers to this test, oldest first; tests read the newest one.
     */
    private final List<Object> events = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = new AppDriver();
        TestState.reset();
        // Written before the launch, so HomeActivity finds it when it starts.
        PrefsHelper.putBoolean("is_first_enter", false);
        home = app.launch(HomeActivity.class);
        // Registered after launch and its settle, so events posted while home started are not
        // collected; only a test's own steps fill the list.
        EventBus.getDefault().register(this);
    }

    /**
     * Subscribing to Object makes every posted type match, so each event lands here regardless of
     * its class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        events.add(event);
    }

    @Test
    public void episodePickerTabsMarkTheCurrentAndPickOrUnlock() {
        // Sixty episodes of one series at positions 1..60; 1..53 have status 1 and 54..60 have
        // status 0, the latter expected to show the unlock prompt.
        List<VideoPlayData> episodes = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            VideoPlayData e = new VideoPlayData();
            e.setTv_id("d1");
            e.setPosition(i);
            e.setPlay_count(i);
            e.setVideoStatus(i < 54 ? 1 : 0);
            episodes.add(e);
        }
        // Index 52 is position 53, so "第53集" is marked as being watched, and the tab 51-60 opens
        // instead of 1-50, which keeps "第1集" hidden.
        Dialog picker = DialogHelper.showSelectionsDialog(home, episodes, 52, 3, (ok, ids) -> calls.add("unlock"));
        app.settle();
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1-50集", "51-60集", "正在观看", "第53集")));
        assertFalse(texts.contains("第1集"));
        app.tap("第53集");
        // Picking an episode posts a MessageEvent with code 16 whose value is the position as
        // text, and closes the picker.
        assertEquals("53", ((MessageEvent) events.get(events.size() - 1)).value);
        assertEquals(16, ((MessageEvent) events.get(events.size() - 1)).messageCode);
        assertFalse(picker.isShowing());

        DialogHelper.showSelectionsDialog(home, episodes, 52, 3, (ok, ids) -> calls.add("unlock"));
        app.settle();
        app.tap("1-50集");
        assertTrue(app.visibleTexts().contains("第1集"));
        app.tap("51-60集");
        app.tap("第54集");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("看广告解锁"));

        // This list splits by twelve: index 52 (position 52) falls in 49-60, the last of five tabs
        // after 1-48.
        DialogHelper.showTvListBottom(home, episodes, 52, 3);
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(Arrays.asList("共60集", "49-60集", "52")));
        app.tap("1-48集");
        app.tap("1");
        assertEquals("1", ((MessageEvent) events.get(events.size() - 1)).value);
    }

    @Test
    public void roundRedPacketShowsBalancesClaimsLaterAndShowsTheBarrage() {
        String yid = AccountManager.getInstance().getYid();
        TestState.api(yid, "/login/tourists_bind_wechat", "{\"wechat_code\":\"wx-r\"}");
        TestState.api(yid, "/behaviors/ad_reward", "{\"video_type\":\"sign\"}");
        TestState.api(yid, "/behaviors/extract_submit", "{\"id\":\"c1\",\"type\":\"extract_cash\"}");
        // Read by the dialog, which shows it as "1.5".
        AccountManager.getInstance().setCashBalanceValue(1.5);
        // gold_reward 0.05, only_level_cash 30 and video_level_cash 100 are expected back as
        // "0.05", "只领取30元红包" and "100".
        RedData data = new Gson().fromJson("{\"data\":{\"show_big_red_info\":{\"gold_reward\":\"0.05\","
                + "\"only_level_cash\":\"30\",\"video_level_cash\":\"100\"}}}", RedData.class);
        Dialog dialog = DialogHelper.showRoundRewardDialog(home, data, 0, callback());
        View direct = dialog.findViewById(R.id.rewared_only_tv);
        // The direct-claim text starts invisible and appears only after two seconds of the main
        // looper's clock have passed.
        assertEquals(View.INVISIBLE, direct.getVisibility());
        app.advance(2000);
        assertEquals(View.VISIBLE, direct.getVisibility());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1.5", "0.05", "100", "只领取30元红包")));
        BarrageView2 barrage = dialog.findViewById(R.id.barrageView);
        assertEquals(View.VISIBLE, barrage.getVisibility());
        assertTrue(((TextView) barrage.activeViews.get(0).findViewById(R.id.tv_content)).getText().toString().contains("提现到账0.2元"));
        barrage.refresh();
        app.settle();
        // After refresh every child must be one of the active views, so no view from the previous
        // round remains.
        for (int i = 0; i < barrage.getChildCount(); i++) {
            assertTrue(barrage.activeViews.contains(barrage.getChildAt(i)));
        }
        app.tap("只领取30元红包");
        assertEquals(Arrays.asList("receive"), calls);
        assertFalse(dialog.isShowing());
        // Dismissing the dialog stops the barrage and removes all of its views.
        assertFalse(barrage.running);
        assertEquals(0, barrage.getChildCount());

        DialogHelper.showRoundRewardDialog(home, data, 0, callback());
        app.settle();
        app.tap("receive_iv");
        assertEquals(Arrays.asList("receive", "withdraw"), calls);
    }

    @Test
    public void adolescentPromptOnlyWhenAllowedAndItsPageSavesTheSwitch() {
        // An empty URL means no prompt; once loadConfig's reply is in, the prompt is offered.
        AppConfig.adolescentUrl = "";
        assertNull(DialogHelper.showAdolescentDialog(home));
        AppConfig.loadConfig();
        app.settle();
        assertNotNull(DialogHelper.showAdolescentDialog(home));
        TextView text = (TextView) app.find("open_adolescent_content_tv");
        Spanned spanned = (Spanned) text.getText();
        // The link is a span inside one TextView, so tap cannot reach it; its first ClickableSpan
        // is clicked directly.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        app.settle();
        assertEquals(WebViewActivity.class, app.current().getClass());
        assertEquals("儿童/青少年模式使用须知", ((TextView) app.current().findViewById(R.id.web_title)).getText().toString());
        // Back finishes the web page and the driver returns to home, where the prompt is still
        // shown.
        app.tap("back");
        app.tap("开启青少年模式");
        assertEquals(AdolescentActivity.class, app.current().getClass());
        app.tap("adolescent_icon");
        assertTrue(PrefsHelper.getBoolean("ADOLESCENT_SWITCH", false));
        assertEquals("青少年模式已开启", app.lastToast());
        // After the switch is saved, the prompt is no longer offered.
        assertNull(DialogHelper.showAdolescentDialog(home));
    }

    @Test
    public void rewardDialogsShowTheirFiguresAndButtonsCallBack() {
        DialogHelper.showHbBalanceDialog(home, "红包余额", "0.3", confirm());
        app.settle();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("红包余额", "0.3元")));
        app.tap("立即领取");
        DialogHelper.showHbDialog2(home, "特权", 1, "30", confirm());
        app.settle();
        assertTrue(app.visibleTexts().contains("免底部广告30分钟特权"));
        app.tap("close_iv");
        assertEquals(Arrays.asList("cancelAction", "confirm"), calls);

        // Both figures are read from AccountManager when the dialog opens: 0.3 shows as "0.3元" and
        // "5" as "预计再看5集可提现".
        AccountManager.getInstance().extraAmount = 0.3;
        AccountManager.getInstance().extraText = "5";
        DialogHelper.showWithdrawSuccessDialog(home);
        app.settle();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("0.3元", "预计再看5集可提现")));
        app.tap("继续赚钱");

        DialogHelper.showVideoReward2Dialog(home, 3, reward());
        app.settle();
        assertTrue(app.visibleTexts().contains("还有3个红包待领取"));
        app.tap("继续观看");
        DialogHelper.showVideoReward1Dialog(home, "0.8", reward());
        app.settle();
        assertTrue(app.visibleTexts().contains("0.8"));
        // Clicked without the settle that tap runs, so the check sees home finishing before the
        // driver's follow step destroys it.
        app.find("看视频领取").performClick();
        assertTrue(home.isFinishing());
        assertEquals(Arrays.asList("cancelAction", "confirm", "continue", "finish"), calls);
    }

    @Test
    public void circleCashAndTwoButtonDialogsCallBack() {
        // Mode 1 shows only the 0.2 amount, with no video button; mode 0 shows the 0.5 maximum,
        // the video button and "只领取0.2元".
        DialogHelper.showCircleRedDialog2(home, 1, "0.5", "0.2", callback());
        app.settle();
        assertTrue(app.visibleTexts().contains("0.2"));
        assertFalse(app.visibleTexts().contains("看视频领取"));
        app.tap("立即领取");
        DialogHelper.showCircleRedDialog2(home, 0, "0.5", "0.2", callback());
        app.settle();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("0.5", "只领取0.2元", "最高可领")));
        app.tap("看视频领取");
        CircleData circle = new Gson().fromJson("{\"data\":{\"show_big_red_info\":{\"only_level_cash\":\"3\",\"video_level_cash\":\"9\"}}}", CircleData.class);
        DialogHelper.showCircleRedDialog(home, circle, callback());
        app.settle();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("9", "只领取3元")));
        app.tap("只领取3元");
        DialogHelper.showCashDialog(home, 0.6, d -> calls.add("dismiss"));
        app.settle();
        assertTrue(app.visibleTexts().contains("0.6"));
        app.tap("看视频领取");
        DialogHelper.showLeftRightDialog(home, "标题", "", "取消", "确定", 0, d -> calls.add("dismiss"), confirm());
        app.settle();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("标题", "取消", "确定")));
        app.tap("确定");
        // One word per answer in order: 立即领取 (receive), 看视频领取 (withdraw), 只领取3元 (receive), the
        // cash dialog's dismiss, then 确定, which calls onCancelAction before its dialog is
        // dismissed.
        assertEquals(Arrays.asList("receive", "withdraw", "receive", "dismiss", "cancelAction", "dismiss"), calls);
    }

    @Test
    public void guideAndNewerDialogsLeadToTheirRewards() {
        double gold = AccountManager.getInstance().getGoldBalance();
        DialogHelper.showNewUserGuide(home);
        app.settle();
        // A zero gold balance is expected to show the text "188" instead.
        assertTrue(app.visibleTexts().contains(gold > 0 ? gold + "" : "188"));
        app.tap("立即领取");
        // Claiming leaves two pending items and posts a LottieRedMessageEvent with code 1.
        assertEquals(2, AccountManager.getInstance().getPendingCount());
        assertEquals(1, lottie().messageCode);

        Dialog first = DialogHelper.showNewer1Dialog(home);
        app.tap("newer_bg");
        assertFalse(first.isShowing());
        Dialog second = DialogHelper.showNewer2Dialog(home, "sign", () -> calls.add("click"));
        app.settle();
        app.tap("newer_bg");
        // The second dialog closes only after a delay, so two seconds pass before it is checked;
        // it then calls back once and opens WithDrawActivity.
        app.advance(2000);
        assertFalse(second.isShowing());
        assertEquals(Arrays.asList("click"), calls);
        assertEquals(WithDrawActivity.class, app.current().getClass());
    }

    @Test
    public void noNetBanNoticeAndToasts() {
        DialogHelper.showNoNetDialog(home, d -> calls.add("retry"));
        app.settle();
        app.tap("重新加载");
        assertEquals(Arrays.asList("retry"), calls);
        Dialog ban = DialogHelper.showBanDialog(home);
        // Back does not close the ban dialog.
        ban.onBackPressed();
        assertTrue(ban.isShowing());
        ban.dismiss();
        DialogHelper.showNoticeDialog(home, "维护通知", 3);
        app.settle();
        assertTrue(app.visibleTexts().contains("维护通知"));
        // A 3-second notice: after 2900 ms it still shows; 200 more, 3100 in all, and it is gone.
        // idleFor moves only the looper clock, without a settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(app.visibleTexts().contains("维护通知"));
        app.advance(200);
        assertFalse(app.visibleTexts().contains("维护通知"));

        // Counts the toasts of the same three calls under each toast mode.
        int[] shown = new int[3];
        for (int mode = 0; mode < 3; mode++) {
            AppConfig.toastMode = mode;
            int before = ShadowToast.shownToastCount();
            DialogHelper.showImgToast();
            DialogHelper.showCenterToast("标题", "领取红包", 0);
            DialogHelper.showCenterToast("标题", "领取金币", 0);
            shown[mode] = ShadowToast.shownToastCount() - before;
        }
        // AppConfig.toastMode is static and outlives this test, so it goes back to mode 0.
        AppConfig.toastMode = 0;
        assertEquals("[3, 1, 0]", Arrays.toString(shown));
        // Mode 2 showed none and mode 1 showed one, so the latest toast is mode 1's single one,
        // the "领取金币" center toast.
        Toast last = ShadowToast.getLatestToast();
        assertEquals("领取金币", ((TextView) last.getView().findViewById(R.id.tv_desc)).getText().toString());
    }

    // ---- helpers ----

    private LottieRedMessageEvent lottie() {
        // Scans from the newest, so the latest lottie event wins.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof LottieRedMessageEvent) {
                return (LottieRedMessageEvent) events.get(i);
            }
        }
        throw new AssertionError("no LottieRedMessageEvent in " + events);
    }

    /**
     * Each factory's answers only append a word to calls, which is how tests check the order of
     * callbacks.
     */
    private DialogHelper.ActionCallback callback() {
        return new DialogHelper.ActionCallback() {
            public void onWithdraw() {
                calls.add("withdraw");
            }

            public void onReceive() {
                calls.add("receive");
            }
        };
    }

    private DialogHelper.ConfirmCallback confirm() {
        return new DialogHelper.ConfirmCallback() {
            public void onConfirm() {
                calls.add("confirm");
            }

            public void onCancelAction() {
                calls.add("cancelAction");
            }
        };
    }

    private DialogHelper.RewardCallback reward() {
        return new DialogHelper.RewardCallback() {
            public void onFinish() {
                calls.add("finish");
            }

            public void onContinue() {
                calls.add("continue");
            }
        };
    }
}
