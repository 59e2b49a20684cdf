/*
 * Builds and shows the app's dialogs and toasts through static methods: reward and red packet
 * popups, login and policy consent, notices, episode pickers and the rewarded-ad unlock flow. Each
 * show method inflates a view binding into a BaseDialog, sizes the window, points click lambdas at
 * the static handlers further down, and then shows or returns the dialog. The handlers dismiss the
 * dialog and report to caller callbacks, EventTracker or EventBus. Three static fields keep state
 * across calls: bannerAd, which some dismissals release; currentDialog, from showNewer2Dialog; and
 * toast, which both toast methods replace. Ad unlocks run requestAdUnlock, then AdManager, then
 * AnimationHelper2.postAd, then UnlockCallback, and the episode pickers split their lists into
 * tabs with partitionList.
 */
package app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.task.SpacesItemDecoration;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.setting.AdolescentActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.AppConstants;
import com.dalnora.pack.utils.DialogStack;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.QsnChecker;
import com.dalnora.pack.utils.TextGradientHelper;
import com.dalnora.pack.utils.UnlockCallback;
import com.dalnora.pack.utils.WxApiHelper;
import com.dalnora.pack.video.adapter.TvBottomAdapter;
import com.dalnora.pack.video.adapter.TvPicBottomAdapter;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoEntry;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.web.WebViewActivity;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.velbelia.hsdj.databinding.CenterToastBinding;
import com.velbelia.hsdj.databinding.DialogAdolescentModeBinding;
import com.velbelia.hsdj.databinding.DialogBanBinding;
import com.velbelia.hsdj.databinding.DialogBaseCenterHbBinding;
import com.velbelia.hsdj.databinding.DialogCircleRedBinding;
import com.velbelia.hsdj.databinding.DialogCircleRedRewardBinding;
import com.velbelia.hsdj.databinding.DialogNewer1Binding;
import com.velbelia.hsdj.databinding.DialogNewer2Binding;
import com.velbelia.hsdj.databinding.DialogNoNetPageBinding;
import com.velbelia.hsdj.databinding.DialogNoticeContentDialogBinding;
import com.velbelia.hsdj.databinding.DialogNoticeRechargeUnwithPayBinding;
import com.velbelia.hsdj.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.velbelia.hsdj.databinding.DialogRoundRewardBinding;
import com.velbelia.hsdj.databinding.DialogSelectionsBinding;
import com.velbelia.hsdj.databinding.DialogShowLeftAndRightBtnBinding;
import com.velbelia.hsdj.databinding.DialogVideoReward1Binding;
import com.velbelia.hsdj.databinding.DialogVideoReward2Binding;
import com.velbelia.hsdj.databinding.DialogWdSuccessBinding;
import com.velbelia.hsdj.databinding.GuideNewUserDialog2Binding;
import com.velbelia.hsdj.databinding.ImgToastBinding;
import com.velbelia.hsdj.databinding.WxLoginCheckDialogBinding;
import com.velbelia.hsdj.databinding.WxLoginDialogBinding;
import com.velbelia.hsdj.databinding.WxLoginDialogFullBinding;
import com.liquid.union.sdk.UnionBannerAd;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdkshell.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.AppContextHolder;
import common.AppContext;
import common.FastClickUtils;
import common.Logger;
import util.PrefsHelper;
import common.ToastHelper;

import tracker.EventTracker;

import immersion.ImmersionBarHelper;

import org.greenrobot.eventbus.EventBus;

import account.AccountManager;

import config.AppConfig;
import config.LoginState;

import loading.LoadingHelper;

import ad.AdManager;

import richtext.ConfigHelper;
import richtext.TextSpan;

public class DialogHelper {

    /**
     * Shared by every dialog whose dismiss listener is releaseAd or releaseAdOnDismiss. Each of
     * those releases whatever instance the field holds when the dismissal happens. This class
     * never assigns the field and never sets it back to null after a release.
     */
    public static UnionBannerAd bannerAd;

    // showNewer2Dialog 创建的弹窗
    public static BaseDialog currentDialog;

    /**
     * 红包余额弹窗
     */
    public static Dialog showHbBalanceDialog(Context context, String title, String buttonRight, ConfirmCallback confirmCallback) {
        // The bottom button goes to dismissOnClick, which reports onCancelAction. The close icon
        // goes to onCloseClickWithCallback, which reports onConfirm. Callers must fit their
        // callback to that mapping. buttonRight is shown with the 元 suffix appended, so "3.5" is
        // displayed as "3.5元".
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogBaseCenterHbBinding dialogView = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT on both sides makes the dialog window cover the whole screen. The layout
        // places the card inside it, and the dim amount set after show darkens what lies behind.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.centerTitle.setText(title);
        dialogView.hbBalance.setText(buttonRight + "元");
        dialogView.hbBalanceBottomVideo.setVisibility(View.GONE);
        dialogView.hbBalanceBottomTv.setText("立即领取");
        dialogView.hbBalanceMax.setVisibility(View.GONE);
        dialogView.hbReceiveTv.setVisibility(View.GONE);
        dialogView.hbBalanceBottom.setOnClickListener(view -> dismissOnClick(dialog, confirmCallback, view));
        dialogView.closeIv.setOnClickListener(v -> onCloseClickWithCallback(dialog, confirmCallback, v));

        // The cancel flags and dim amount set after show() still take effect, because they act on
        // the live dialog and its window.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * A type of 1 picks the bottom-banner text and icon, and every other value picks the insert-ad
     * variant. progress is placed between the fixed text pieces, so "30" reads as thirty minutes.
     * The bottom button reports onCancelAction through onHbBottomClick, and the close icon reports
     * onConfirm through onCloseClick.
     */
    public static Dialog showHbDialog2(Context context, String title, int type, String progress, ConfirmCallback confirmCallback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogBaseCenterHbBinding dialogView = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.centerTitle.setText(title);

        if (type == 1) {
            dialogView.hbBalance.setText("免底部广告" + progress + "分钟特权");
            dialogView.hbIv.setImageResource(R.drawable.ic_free_banner_ad);
        } else {
            dialogView.hbBalance.setText("免插屏广告" + progress + "分钟特权");
            dialogView.hbIv.setImageResource(R.drawable.ic_free_insert_ad);
        }
        dialogView.hbBalance.setTextSize(20);
        dialogView.hbBalanceBottomTv.setText("去无广告阅读");
        dialogView.hbBalanceBottomVideo.setVisibility(View.GONE);
        dialogView.hbBalanceMax.setVisibility(View.GONE);
        dialogView.hbReceiveTv.setVisibility(View.GONE);
        // The cast holds only while hbBalanceBottom sits directly in a RelativeLayout. The margins
        // are changed on the view's existing params object before the first layout pass, so no
        // separate request is needed to apply them.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogView.hbBalanceBottom.getLayoutParams();
        layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.hb_bottom_margin_top),
                0, context.getResources().getDimensionPixelSize(R.dimen.hb_bottom_margin_bottom));

        dialogView.hbBalanceBottom.setOnClickListener(view -> onHbBottomClick(dialog, confirmCallback, view));
        dialogView.closeIv.setOnClickListener(v -> onCloseClick(dialog, confirmCallback, v));

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * 提现成功弹窗
     */
    public static Dialog showWithdrawSuccessDialog(Context context) {
        // Reads extraAmount and extraText from AccountManager when called, so later changes to
        // either value do not update an open dialog. The display event records the amount as a
        // string under "money".
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogWdSuccessBinding dialogView = DialogWdSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.hbBalance.setText(AccountManager.getInstance().extraAmount + "元");
        Map<String, String> properties = new HashMap<>();
        properties.put("money", "" + AccountManager.getInstance().extraAmount);
        EventTracker.track("u_show_withdraw_success_dialog", properties);
        dialogView.hbBalanceBottom.setOnClickListener(view -> onWithdrawSuccessContinue(dialog, view));
        dialogView.closeIv.setOnClickListener(view -> onWithdrawSuccessClose(dialog, view));
        // An empty or null extraText hides the hint line. Otherwise Html renders the episode count
        // in red inside the fixed sentence.
        if (!TextUtils.isEmpty(AccountManager.getInstance().extraText)) {
            dialogView.hbReceiveTv.setVisibility(View.VISIBLE);
            dialogView.hbReceiveTv.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>"
                    + AccountManager.getInstance().extraText + "集</font>可提现"));
        } else {
            dialogView.hbReceiveTv.setVisibility(View.GONE);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * The FastClickUtils check returns before tracking when it flags a repeated tap on this view
     * id, so one burst of taps records the close event only once.
     */
    public static void onWithdrawSuccessClose(BaseDialog dialog, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;
        EventTracker.track("u_show_withdraw_success_dialog_close", null);
        dialog.dismiss();
    }

    /**
     * Same guard as the close handler, but it records the continue event before dismissing.
     */
    public static void onWithdrawSuccessContinue(BaseDialog dialog, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;
        EventTracker.track("u_show_withdraw_success_dialog_continue", null);
        dialog.dismiss();
    }

    /**
     * 新人红包
     */
    public static Dialog showNewUserGuide(Context context) {
        // The pending count is set to 1 before anything is shown. Either button on this dialog
        // later moves it to 2. The LoadingHelper animation starts over the context before the
        // dialog is built.
        AccountManager.getInstance().setPendingCount(1);
        LoadingHelper.getInstance().show(context, R.raw.raw_new_user_guide);
        Map<String, String> properties = new HashMap<>();
        properties.put("index", "1");
        EventTracker.track("u_show_new_guid", properties);

        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        GuideNewUserDialog2Binding dialogView = GuideNewUserDialog2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // A positive gold balance is shown as it is. Zero or a negative value falls back to the
        // fixed text 188.
        if (AccountManager.getInstance().getGoldBalance() > 0) {
            dialogView.moneyTv.setText(AccountManager.getInstance().getGoldBalance() + "");
        } else {
            dialogView.moneyTv.setText("188");
        }
        // The pulse animation keeps running on ivGuide until the dismiss listener below calls
        // hideAndClearAnimation, which is the only place that stops it.
        AnimationHelper.startPulseAnimation(dialogView.ivGuide, false);
        dialogView.ivGuide.setOnClickListener(view -> onGuideClick(dialog, view));
        dialogView.newerBtn.setOnClickListener(view -> onNewerBtnClick(dialog, view));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AnimationHelper.hideAndClearAnimation(dialogView.ivGuide);
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }


    /**
     * Both buttons of the new-user guide end the same way. The handler records guide index 2, sets
     * the pending count to 2, dismisses, and then posts LottieRedMessageEvent type 1 with the gold
     * balance read at tap time.
     */
    public static void onNewerBtnClick(BaseDialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("index", String.valueOf(2));
        EventTracker.track("u_show_new_guid", properties);

        AccountManager.getInstance().setPendingCount(2);
        dialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(1, AccountManager.getInstance().getGoldBalance()));
    }

    /**
     * Identical to onNewerBtnClick, so a tap on the guide image and a tap on the button have the
     * same effect.
     */
    public static void onGuideClick(BaseDialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("index", String.valueOf(2));
        EventTracker.track("u_show_new_guid", properties);

        AccountManager.getInstance().setPendingCount(2);
        dialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(1, AccountManager.getInstance().getGoldBalance()));
    }

    /**
     * The dialog closes on a background tap, an outside tap or back. The show event is tracked
     * just before show().
     */
    public static BaseDialog showNewer1Dialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNewer1Binding dialogView = DialogNewer1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        dialogView.newerBg.setOnClickListener(v -> dismissOnTap3(dialog, v));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        EventTracker.track("b_newer_dialog1", null);
        dialog.show();
        return dialog;
    }

    /**
     * A null context returns null and leaves currentDialog untouched. Any other call overwrites
     * currentDialog, so an earlier instance that is still showing loses its only reference here.
     */
    public static Dialog showNewer2Dialog(Context context, String category, AdClickCallback callback) {
        if (context == null) {
            return null;
        }

        // 创建新的 dialog 并记录引用
        currentDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNewer2Binding binding = DialogNewer2Binding.inflate(currentDialog.getLayoutInflater());
        currentDialog.setContentView(binding.getRoot());

        Window window = currentDialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // The lambda reads currentDialog when tapped, not when created. If showNewer2Dialog runs
        // again in between, this close tap dismisses the newer dialog.
        binding.close.setOnClickListener(v -> currentDialog.dismiss());
        binding.newerBg.setOnClickListener(v -> onNewerBgClick(callback, category, context, v));

        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.setCancelable(true);
        currentDialog.getWindow().setDimAmount(0.8f);
        // A dialog created a few lines above is never showing yet, so this check always passes and
        // both the tracking and show() always run.
        if (!currentDialog.isShowing()) {
            EventTracker.track("b_newer_dialog2", null);
            currentDialog.show();
        }
        return currentDialog;
    }

    // 去观看视频
    public static void onNewerBgClick(AdClickCallback callback, String category, Context context, View v) {
        if (callback != null) {
            EventTracker.track("b_newer_click_ad", null);
            callback.onClick2();
        }
        requestRewardAd(category, context);
        currentDialog.dismiss();
    }

    // 返回 showNewer2Dialog 创建的弹窗
    public static BaseDialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Shared by showImgToast and showCenterToast. Each one cancels the previous toast before
     * building its own, so at most one of these toasts is held at a time. dismissImgToast cancels
     * it and clears the field.
     */
    public static Toast toast;

    /**
     * Returns silently when the current activity is null, destroyed or finishing. The toast is
     * built on the application context, but its view is inflated with the activity's inflater so
     * it gets the activity's theme. Any exception is swallowed.
     */
    public static void showImgToast() {
        try {
            if (AppContextHolder.getInstance().getCurrentActivity() == null || AppContextHolder.getInstance().getCurrentActivity().isDestroyed() || AppContextHolder.getInstance().getCurrentActivity().isFinishing()) {
                return;
            }

            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            toast = new Toast(BaseApplication.getContext());

            ImgToastBinding toastView = ImgToastBinding.inflate(LayoutInflater.from(AppContextHolder.getInstance().getCurrentActivity()));

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastView.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Only toastMode 0 shows the image toast. In any other mode the field still holds the
            // new, unshown toast, which a later dismissImgToast cancels.
            if (AppConfig.toastMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    /** Cancels the toast that showImgToast or showCenterToast left up. */
    public static void dismissImgToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * An empty title or content hides its own line. The title always goes through Html. The
     * content goes through Html only when it contains "font", so other content is shown as literal
     * text. A size above 0 overrides the description text size in sp; 0 or less keeps the size
     * from the layout.
     */
    public static void showCenterToast(String title, String content, int size) {
        try {
            if (AppContextHolder.getInstance().getCurrentActivity() == null || AppContextHolder.getInstance().getCurrentActivity().isDestroyed() || AppContextHolder.getInstance().getCurrentActivity().isFinishing()) {
                return;
            }

            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            toast = new Toast(BaseApplication.getContext());

            CenterToastBinding toastView = CenterToastBinding.inflate(LayoutInflater.from(AppContextHolder.getInstance().getCurrentActivity()));
            if (!TextUtils.isEmpty(title)) {
                toastView.tvTitle.setText(Html.fromHtml(title));
            } else {
                toastView.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content)) {
                if (content.contains("font")) {
                    toastView.tvDesc.setText(Html.fromHtml(content));
                } else {
                    toastView.tvDesc.setText(content);
                }
            } else {
                toastView.tvDesc.setVisibility(View.GONE);
            }
            if (size > 0) {
                toastView.tvDesc.setTextSize(size);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastView.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Mode 1 shows the toast unless the content contains 红包, mode 0 always shows it, and
            // other modes never do. With null content in mode 1, the contains call throws inside
            // the try, so no toast appears.
            if (AppConfig.toastMode == 1 && !content.contains("红包")) {
                toast.show();
            } else if (AppConfig.toastMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }


    /**
     * A single hook that onNewerBgClick fires before it requests the reward ad.
     */
    public interface AdClickCallback {
        void onClick2();
    }

    /**
     * The context must be an Activity. The activity is finished before onFinish runs and before
     * the dialog is dismissed, so the callback runs while the activity is already finishing. This
     * does the same as onVideoRewardBtn1Click.
     */
    public static void handleNextView(Context context, RewardCallback mCallback, BaseDialog dialog, View v) {
        ((Activity) context).finish();
        EventTracker.track("b_next_view", null);
        if (mCallback != null) {
            mCallback.onFinish();
        }
        dialog.dismiss();
    }


    /**
     * 本集红包奖励弹窗
     */
    public static void showVideoReward1Dialog(Context context, String payCashNum, RewardCallback rewardCallback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogVideoReward1Binding dialogView = DialogVideoReward1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.money.setText(payCashNum + "");
        dialogView.tv1.setText(Html.fromHtml("即将领取本集红包，最高<font color = '#FF0000'>100元</font>"));
        dialogView.btn1.setOnClickListener(v -> handleNextView(context, rewardCallback, dialog, v
        ));
        dialogView.btn2.setOnClickListener(v -> onVideoRewardBtn2Click(rewardCallback, dialog, v));
        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Records the continue event and calls onContinue before dismissing. A null callback only
     * skips the call.
     */
    public static void onVideoRewardBtn2Click(RewardCallback mCallback, BaseDialog dialog, View v) {
        EventTracker.track("b_video_continue", null);
        if (mCallback != null) {
            mCallback.onContinue();
        }
        dialog.dismiss();
    }

    /**
     * 剩余红包提示弹窗
     */
    public static void showVideoReward2Dialog(Context context, int surplusRednum, RewardCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogVideoReward2Binding dialogView = DialogVideoReward2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogView.tv1.setText(Html.fromHtml("还有<font color = '#FF0000'>" + surplusRednum + "个红包</font>待领取"));
        dialogView.btn1.setOnClickListener(v -> onVideoRewardBtn1Click(context, callback, dialog, v));
        dialogView.btn2.setOnClickListener(v -> onVideoContinueClick(callback, dialog, v));
        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }


    /**
     * Same steps as handleNextView: the context cast needs an Activity, and finish() comes before
     * the callback and the dismissal.
     */
    public static void onVideoRewardBtn1Click(Context context, RewardCallback mCallback, BaseDialog dialog, View v) {
        ((Activity) context).finish();
        EventTracker.track("b_next_view", null);
        if (mCallback != null) {
            mCallback.onFinish();
        }
        dialog.dismiss();
    }

    /**
     * The continue path for showVideoReward2Dialog, with the same order as onVideoRewardBtn2Click.
     */
    public static void onVideoContinueClick(RewardCallback mCallback, BaseDialog dialog, View v) {
        EventTracker.track("b_video_continue", null);
        if (mCallback != null) {
            mCallback.onContinue();
        }
        dialog.dismiss();
    }

    /**
     * 登录弹窗
     */
    public static BaseDialog showLoginDialog(Context context, boolean isCancelLoginable) {
        EventTracker.track("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginDialogFullBinding dialogView = WxLoginDialogFullBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());
        try {
            ImmersionBarHelper.with((WelcomeActivity) context, dialog).statusBarDarkFont(true).init();
        } catch (Exception e) {
        }
        Window window = dialog.getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so the window background is transparent.
        // FLAG_TRANSLUCENT_STATUS lets the full-screen content reach under the status bar.
        window.setBackgroundDrawable(new BitmapDrawable());
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setDimAmount(0.8f);

        dialog.setCanceledOnTouchOutside(isCancelLoginable);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(isCancelLoginable);// 设置是否可以通过点击Back键取消
        dialog.setOnDismissListener(dialog1 -> noopOnDismiss(dialog1));
        // A one-element array lets the checkbox and login lambdas share a flag they can both
        // change, because captured locals must be effectively final. The login tap reads the
        // latest value.
        boolean[] isChecked = {false};
        dialogView.checkBoxRl.setVisibility(View.VISIBLE);
        isChecked[0] = false;

        dialogView.checkBox.setOnClickListener(v -> onCheckBoxClickFull(isChecked, dialogView, v));
        dialogView.ibWxLoginBtn.setOnClickListener(v -> onWxLoginClick(dialog, isChecked, context, v));

        setUserRulesText(context, dialogView.tvUserRules);

        // A newly built dialog is never showing, so the first condition is always true and the
        // dialog is shown whatever the login state.
        if (!dialog.isShowing() || !AccountManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;

    }

    /**
     * 网络异常弹窗
     */
    public static void showNoNetDialog(Context context, DialogInterface.OnDismissListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNoNetPageBinding dialogView = DialogNoNetPageBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.hbBalanceBottom.setOnClickListener(view -> onNoNetConfirmClick(dialog, listener, view));
        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * The dialog is dismissed first, and then the listener is called by hand with this dialog as
     * its DialogInterface argument.
     */
    public static void onNoNetConfirmClick(BaseDialog dialog, DialogInterface.OnDismissListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    /**
     * 封禁弹窗
     */
    public static Dialog showBanDialog(Context context) {
        EventTracker.track("b_ban_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        dialog.setContentView(DialogBanBinding.inflate(dialog.getLayoutInflater()).getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 公告弹窗，delaySeconds 大于 0 时到时自动关闭，否则显示退出按钮
     */
    public static void showNoticeDialog(Context context, String notice, long delaySeconds) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNoticeContentDialogBinding dialogView = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.setCancelable(false);
        // consumeKey returns true for every key, so back cannot close the notice even apart from
        // setCancelable(false).
        dialog.setOnKeyListener((d, keyCode, event) -> consumeKey(d, keyCode, event));
        dialogView.tvNotice.setText(notice);
        if (delaySeconds > 0) {
            dialogView.dialogExist.setVisibility(View.GONE);
            // The delayed task is posted on the exit button's view queue. dismissIfAlive skips the
            // dismissal if the activity was destroyed while waiting.
            dialogView.dialogExist.postDelayed(() -> dismissIfAlive(context, dialog), delaySeconds * 1000L);
        } else {
            dialogView.dialogExist.setVisibility(View.VISIBLE);
            dialogView.dialogExist.setOnClickListener(view -> onExitClick(context, view));
        }
        dialog.show();
    }

    /**
     * Contexts that are not an Activity never dismiss the dialog. Exceptions from a window that is
     * already gone are swallowed.
     */
    public static void dismissIfAlive(Context context, BaseDialog dialog) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * System.exit(0) runs even when the context is not an Activity or is already destroyed, so the
     * whole process ends. finish() runs before it only for a live Activity.
     */
    public static void onExitClick(Context context, View view) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * The DialogInterface parameter is unused; it is there so the method fits OnDismissListener.
     * Behaves like releaseAdOnDismiss.
     */
    public static void releaseAd(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * In the reward dialogs, onWithdraw is reported for the main receive or free-ad buttons, and
     * onReceive for the take-only or take-now choices.
     */
    public interface ActionCallback {
        void onWithdraw();

        void onReceive();
    }


    /**
     * Fired by the privacy dialog's cancel button. That handler does not dismiss the dialog, so
     * the implementer decides what happens next.
     */
    public interface CancelCallback {
        void onCancel();
    }

    /**
     * A repeated tap flagged by FastClickUtils returns early. Otherwise the dialog is dismissed
     * and onConfirm is called if a callback was given.
     */
    public static void onCloseClick(BaseDialog dialog, ConfirmCallback confirmCallback, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        dialog.dismiss();
        if (confirmCallback != null) confirmCallback.onConfirm();
    }

    /**
     * Same steps as onCloseClick: guard, dismiss, then onConfirm. It serves the close icon of
     * showHbBalanceDialog.
     */
    public static void onCloseClickWithCallback(BaseDialog dialog, ConfirmCallback confirmCallback, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        dialog.dismiss();
        if (confirmCallback != null) confirmCallback.onConfirm();
    }

    /**
     * The bottom button of showHbDialog2 reports onCancelAction, not onConfirm, after the same
     * fast-tap guard and dismissal.
     */
    public static void onHbBottomClick(BaseDialog dialog, ConfirmCallback confirmCallback, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;
        dialog.dismiss();
        if (confirmCallback != null) {
            confirmCallback.onCancelAction();
        }
    }

    /**
     * Used by showCircleRedDialog. It releases the shared bannerAd without checking which dialog
     * closed.
     */
    public static void releaseAdOnDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * data must carry getData().getShow_big_red_info(), because those fields are read without null
     * checks. The title shows the cash balance and opens the withdraw page on tap. The barrage
     * appears only when the BARRAGE_SWITCH preference is true (default true). Otherwise the
     * layout's own visibility stays.
     */
    public static Dialog showCircleRedDialog(Context context, CircleData data, ActionCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogRoundRewardBinding dialogView = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.titleViewTop.titleBinding.tvCash.setText(String.valueOf(AccountManager.getInstance().getCashBalance()));
        dialogView.hbBalance2.setText(data.getData().getShow_big_red_info().getVideo_level_cash() + "");
        // For example, an only_level_cash of 0.3 gives the label 只领取0.3元.
        dialogView.rewaredOnlyTv.setText("只领取" + data.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        dialogView.titleViewTop.setOnClickListener(view -> onTitleClick(context, view));
        dialogView.receiveIv.setOnClickListener(v -> onReceiveClick2(callback, dialog, v));
        dialogView.rewaredOnlyTv.setOnClickListener(v -> onRewardOnlyClick2(callback, dialog, v));
        if (PrefsHelper.getBoolean("BARRAGE_SWITCH", true)) {
            dialogView.barrageView.setVisibility(View.VISIBLE);
            dialogView.barrageView.refresh();
        }
        dialog.setOnDismissListener((dlg) -> releaseAdOnDismiss(dlg));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * onReceive runs before the dismissal here, so the callback sees the dialog still open.
     */
    public static void onRewardOnlyClick2(ActionCallback callback, BaseDialog dialog, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        if (callback != null) callback.onReceive();
        dialog.dismiss();
    }

    /**
     * Opens HomeActivity with the page extra key_withdraw_page. Same steps as openWithdrawPage.
     */
    public static void onTitleClick(Context context, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }


    /**
     * The receive image reports onWithdraw and then dismisses, after the fast-tap guard.
     */
    public static void onReceiveClick2(ActionCallback callback, BaseDialog dialog, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        if (callback != null) callback.onWithdraw();
        dialog.dismiss();
    }

    /**
     * Jzvd playback is paused first. Only onRewardOnlyClick resumes it. Default texts are read
     * inside a try, so missing data leaves the layout text. For unlock flags s1 and s2, the same
     * fields are read again outside any try, so data must carry show_big_red_info in those cases.
     */
    public static Dialog showRoundRewardDialog(Context context, RedData data, int pay, ActionCallback callback) {
        Logger.i("DialogHelper", "requestConfig=bbbbb mContext " + context);
        Jzvd.goOnPlayOnPause();
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogRoundRewardBinding dialogView = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // The listener is cleared here and set again after setFromPage, so the title tap ends up
        // going to openWithdrawPage.
        dialogView.titleViewTop.setOnClickListener(null);
        dialogView.titleViewTop.titleBinding.tvCash.setText(String.valueOf(AccountManager.getInstance().getCashBalance()));
        try {
            dialogView.hbBalance1.setText(data.getData().getShow_big_red_info().getGold_reward() + "");
            dialogView.hbBalance2.setText(data.getData().getShow_big_red_info().getOnly_level_cash() + "");
            dialogView.rewaredOnlyTv.setText("直接领取");
        } catch (Exception e) {
        }
        // Paint.setFlags replaces every paint flag with the underline flag alone, so any other
        // flag on that paint, such as anti-aliasing, is cleared.
        dialogView.rewaredOnlyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        dialogView.titleViewTop.titleBinding.textGold.setBackgroundResource(R.drawable.title_red_bg);
        dialogView.titleViewTop.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));
        dialogView.titleViewTop.titleBinding.bgRed.setBackgroundResource(R.drawable.title_red_bg);
        dialogView.titleViewTop.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));

        dialogView.titleViewTop.setFromPage("b_click_video_red");
        dialogView.titleViewTop.setOnClickListener(view -> openWithdrawPage(context, view));

        dialogView.receiveIv.setOnClickListener(v -> onReceiveClick(callback, dialog, v));
        dialogView.rewaredOnlyTv.setOnClickListener(v -> onRewardOnlyClick(callback, dialogView, dialog, v));

        if (PrefsHelper.getBoolean("BARRAGE_SWITCH", true)) {
            dialogView.barrageView.setVisibility(View.VISIBLE);
            dialogView.barrageView.refresh();
        } else {
            dialogView.barrageView.setVisibility(View.GONE);
        }

        dialog.setOnDismissListener((dlg) -> releaseAd(dlg));

        Logger.i("DialogHelper", "requestConfig=bbbbb dialog " + dialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        // INVISIBLE keeps the link's space in the layout while it is hidden for 2000 ms. When it
        // reappears, Jzvd is paused again. Exceptions from a dialog or view that is already gone
        // are swallowed.
        try {
            dialogView.rewaredOnlyTv.setVisibility(View.INVISIBLE);
            dialogView.rewaredOnlyTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialogView.rewaredOnlyTv.setVisibility(View.VISIBLE);
                        Jzvd.goOnPlayOnPause();
                    } catch (Exception e) {
                    }
                }
            }, 2000);
        } catch (Exception e) {
        }
        // These two flag values swap in other button and background art, change the labels and
        // pick text sizes by length. A gold_reward shorter than 6 characters gets 35 sp, and
        // longer ones 28 sp: "8888" gives 35 and "123456" gives 28. The video cash uses 37 or 28
        // by the same rule.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault()) || "s2".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            dialogView.receiveIv.setImageResource(R.drawable.receive_btn_alt);
            dialogView.centerRl.setBackgroundResource(R.drawable.round_reward_bg_alt);
            dialogView.rewaredOnlyTv.setText("只领取" + data.getData().getShow_big_red_info().getOnly_level_cash() + "元红包");
            dialogView.hbBalance2.setText(data.getData().getShow_big_red_info().getVideo_level_cash() + "");
            dialogView.viewZuigao1.setVisibility(View.VISIBLE);
            dialogView.viewZuigao2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getData().getShow_big_red_info().getGold_reward())) {
                if (data.getData().getShow_big_red_info().getGold_reward().length() < 6) {
                    dialogView.hbBalance1.setTextSize(35);
                } else {
                    dialogView.hbBalance1.setTextSize(28);
                }
            }

            if (!TextUtils.isEmpty(data.getData().getShow_big_red_info().getVideo_level_cash() + "")) {
                if (String.valueOf(data.getData().getShow_big_red_info().getVideo_level_cash()).length() < 6) {
                    dialogView.hbBalance2.setTextSize(37);
                } else {
                    dialogView.hbBalance2.setTextSize(28);
                }
            }
        }
        return dialog;
    }

    /**
     * Reports onWithdraw and dismisses. Unlike onRewardOnlyClick, it neither resumes playback nor
     * stops the barrage.
     */
    public static void onReceiveClick(ActionCallback callback, BaseDialog dialog, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        if (callback != null) callback.onWithdraw();
        dialog.dismiss();
    }

    /**
     * Reports onReceive, stops and clears the barrage, and resumes Jzvd playback before
     * dismissing. This is the path that undoes the pause from showRoundRewardDialog.
     */
    public static void onRewardOnlyClick(ActionCallback callback, DialogRoundRewardBinding dialogView, BaseDialog dialog, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;

        if (callback != null) callback.onReceive();
        dialogView.barrageView.stopAndClear();
        Jzvd.goOnPlayOnResume();
        dialog.dismiss();
    }


    /**
     * A fast-tap guard, then an intent to HomeActivity carrying page key_withdraw_page, the same
     * as onTitleClick.
     */
    public static void openWithdrawPage(Context context, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * 解锁视频弹窗
     */
    public static Dialog showUnlockDialog(Context context, String tv_id, int playCount, UnlockCallback rewardCallback) {
        Map<String, String> properties = new HashMap<>();
        properties.put("experiment", AccountManager.getInstance().getUnlockFlagOrDefault() + "");
        EventTracker.track("u_show_unlock_dialog", properties);
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogStack.dialogs.add(dialog);
        DialogNoticeRechargeUnwithPayBinding dialogView = DialogNoticeRechargeUnwithPayBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0.7f);

        dialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        dialog.setCancelable(false);//设置是否可以通过点击Back键取消
        dialogView.closeIv.setOnClickListener(view -> dismissOnClick2(dialog, view));
        //解锁集数
        dialogView.centerTitleTv.setText("看广告 解锁" + AppConfig.episodeCount + "集 \n 领取大量现金");
        TextGradientHelper.applyGradient(dialogView.textZuigao, Color.parseColor("#FFE86D"), Color.parseColor("#FFB45D"));
        // The body is an empty map, so the JSON is "{}". It is AES-encrypted only when
        // AppConfig.encryptEnabled is set.
        Map<String, String> params = new HashMap<>();
        String json = new Gson().toJson(params);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
        ((PostRequest) RetrofitHttpManager.post("http://api.example/video/unlock_pop")
                .params("business_data", businessData))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        super.onSuccess(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.optInt("code");
                            // Only code 1 updates the amount. Other codes, network errors and
                            // parse failures, including a missing data object that throws inside
                            // the try, leave the layout's default text.
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                String show_reward = data.optString("show_reward");
                                dialogView.textMoeny.setText(show_reward + "元");
                            }
                        }catch (Exception e){}
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });

        // tv_id and playCount go to onOpenMemberClick, which packs them into the ad_data array for
        // the unlock request.
        dialogView.openMemberTv.setOnClickListener(view ->
                onOpenMemberClick(tv_id, playCount, context, dialog, rewardCallback, view)
        );

        if (PrefsHelper.getBoolean("BARRAGE_SWITCH", true)) {
            dialogView.barrageView.setVisibility(View.VISIBLE);
            dialogView.barrageView.refresh();
        }

        dialog.show();
        return dialog;
    }

    public static void dismissOnClick2(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * For category unlock_skit, a center toast appears when the ad shows, and on success
     * finishCallback receives the unlocked ids. Other categories show the loading animation and
     * image toast, and open WithDrawActivity with 3 on success. finishCallback runs only for code
     * 1 with unlock_skit. Errors, closes, failed posts and other codes never call it, so callers
     * must not wait on it.
     */
    public static void requestAdUnlock(String category, Context context, JsonArray array, UnlockCallback finishCallback) {
        //拉取视频广告
        AdManager.getInstance().showAd(new AdManager.AdListener() {

            @Override
            public void onAdShow(String adId) {
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", category);
                EventTracker.track("b_ad_show", map);
                if ("unlock_skit".equals(category)) {
                    DialogHelper.showCenterToast("看完广告", "领取大量现金", 0);
                } else {
                    LoadingHelper.getInstance().show(context, R.raw.raw_ad_show);
                    DialogHelper.showImgToast();
                }
            }

            @Override
            public void onReward(String adId, boolean isVideo, String trade_id,
                                 String times, String nonce, boolean isAward, boolean isVta) {
                HashMap<String, Object> params = AnimationHelper2.buildParams(trade_id, isVta, times, nonce, isVideo, true);

                // no_end is 0 when the reward came from a video and 1 otherwise. The same value is
                // sent to the server and tracked as a string.
                int noEnd = 1;
                if (isVideo) {
                    noEnd = 0;
                }
                params.put("video_type", category);
                params.put("no_end", noEnd);
                if (array != null) {
                    params.put("ad_data", array);
                }

                Map<String, String> map = new HashMap<>();
                map.put("ad_type", category);
                map.put("no_end", String.valueOf(noEnd));
                map.put("page_id", "p_video");
                EventTracker.track("b_ad_reward", map);
                AnimationHelper2.postAd(params, new AnimationHelper2.ResultCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Logger.i("广告", json);
                        try {
                            JSONObject object = new JSONObject(json);
                            int code = object.optInt("code");
                            if (code == 1) {
                                if ("unlock_skit".equals(category)) {
                                    if (finishCallback != null) {
                                        // The same JSON is parsed again as VideoEntry. If that
                                        // throws, the catch below logs it and the callback is
                                        // skipped.
                                        VideoEntry entry = GsonUtils.getGson().fromJson(json, VideoEntry.class);
                                        finishCallback.onResult(true, entry.getData().getUnlock_counts());
                                        // The Lottie event of type 13 carrying the gold reward is
                                        // posted after the callback returns.
                                        EventBus.getDefault().post(new LottieRedMessageEvent(13, entry.getData().getGold_reward()));
                                    }
                                } else {
                                    WithDrawActivity.startAction(context, 3);
                                }
                            } else {
                                // Any code other than 1 shows the server's message when it is
                                // non-empty, and shows nothing otherwise.
                                String message = object.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastHelper.show(AppContext.getContext(), message, 0);
                                }
                            }
                        } catch (Exception e) {
                            Logger.i("DialogHelper", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }

            @Override
            public void onError(String error) {
                Logger.i("DialogHelper", "onError " + error);
            }

            @Override
            public void onAdClose(String adId) {
            }
        }, AdManager.getAdId(), true, null);
    }

    /**
     * Reports the reward the same way as requestAdUnlock, but sends no ad_data and has no
     * callback. Code 1 always opens WithDrawActivity with 3. It passes false as the third showAd
     * argument, where requestAdUnlock passes true.
     */
    public static void requestRewardAd(String category, Context context) {
        //拉取视频广告
        AdManager.getInstance().showAd(new AdManager.AdListener() {

            @Override
            public void onAdShow(String adId) {
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", category);
                EventTracker.track("b_ad_show", map);
                LoadingHelper.getInstance().show(context, R.raw.raw_ad_show);
                showImgToast();
            }

            @Override
            public void onReward(String adId, boolean isVideo, String trade_id,
                                 String times, String nonce, boolean isAward, boolean isVta) {
                HashMap<String, Object> params = AnimationHelper2.buildParams(trade_id, isVta, times, nonce, isVideo, true);

                int noEnd = 1;
                if (isVideo) {
                    noEnd = 0;
                }
                params.put("video_type", category);
                params.put("no_end", noEnd);

                Map<String, String> map = new HashMap<>();
                map.put("ad_type", category);
                map.put("no_end", String.valueOf(noEnd));
                map.put("page_id", "p_video");
                EventTracker.track("b_ad_reward", map);
                AnimationHelper2.postAd(params, new AnimationHelper2.ResultCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Logger.i("广告", json);
                        try {
                            JSONObject object = new JSONObject(json);
                            int code = object.optInt("code");
                            if (code == 1) {
                                WithDrawActivity.startAction(context, 3);
                            } else {
                                String message = object.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastHelper.show(AppContext.getContext(), message, 0);
                                }
                            }
                        } catch (Exception e) {
                            Logger.i("DialogHelper", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }

            @Override
            public void onError(String error) {
                Logger.i("DialogHelper", "onError " + error);
            }

            @Override
            public void onAdClose(String adId) {
            }
        }, AdManager.getAdId(), false, null);
    }


    /**
     * 左右按钮弹窗
     */
    public static BaseDialog showLeftRightDialog(Context context, String title,
                                                 String desc, String leftText,
                                                 String rightText, int iconResId,
                                                 DialogInterface.OnDismissListener dismissListener,
                                                 ConfirmCallback confirmCallback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogShowLeftAndRightBtnBinding dialogView = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());
        if (TextUtils.isEmpty(title)) {
            dialogView.contentText.setVisibility(View.GONE);
        } else {
            dialogView.contentText.setVisibility(View.VISIBLE);
            dialogView.contentText.setText(title);
        }
        dialogView.btnLeft.setText(leftText);
        dialogView.btnRight.setText(rightText);
        if (TextUtils.isEmpty(desc)) {
            dialogView.desc.setVisibility(View.GONE);
        } else {
            dialogView.desc.setVisibility(View.VISIBLE);
            dialogView.desc.setText(desc);
        }

        if (iconResId == -1 || iconResId == 0) {
            dialogView.icon.setVisibility(View.GONE);
        } else {
            dialogView.icon.setVisibility(View.VISIBLE);
            dialogView.icon.setImageResource(iconResId);
        }

        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        dialogView.btnLeft.setOnClickListener(view -> onLeftClick(dialog, confirmCallback, view));
        dialogView.btnRight.setOnClickListener(view -> onConfirmClick(dialog, confirmCallback, view));

        dialog.show();
        return dialog;
    }

    /**
     * After the fast-tap guard, ad_data is sent as [tv_id, number], for example ["t1", 5] for
     * episode 5. The result goes to onAdUnlockResult.
     */
    public static void onOpenMemberClick(String tv_id, int number, Context context, BaseDialog dialog, UnlockCallback rewardCallback, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;
        Map<String, String> properties = new HashMap<>();
        properties.put("from_type", "un_lock");
        properties.put("experiment", AccountManager.getInstance().getUnlockFlagOrDefault() + "");
        EventTracker.track("u_click_ad", properties);
        JsonArray array = new JsonArray();
        array.add(tv_id);
        array.add(number);
        requestAdUnlock("unlock_skit", context, array, ((isSuccess, mIDs) -> onAdUnlockResult(dialog, rewardCallback, isSuccess, mIDs)));
    }

    /**
     * The dialog is dismissed only on success, but the callback gets the result either way. From
     * requestAdUnlock, this is reached only on the success path.
     */
    public static void onAdUnlockResult(BaseDialog dialog, UnlockCallback rewardCallback, boolean isSuccess, List<Integer> mIDs) {
        if (isSuccess)
            dialog.dismiss();
        if (rewardCallback != null) {
            rewardCallback.onResult(isSuccess, mIDs);
        }
    }

    /**
     * Fast-tap guard, then dismiss, then onCancelAction. The bottom button of showHbBalanceDialog
     * uses it.
     */
    public static void dismissOnClick(BaseDialog dialog, ConfirmCallback confirmCallback, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;
        dialog.dismiss();
        if (confirmCallback != null) confirmCallback.onCancelAction();
    }

    /**
     * Records the cancel tap and calls the callback but leaves the privacy dialog open.
     */
    public static void onCancelClick(CancelCallback cancelCallback, View v) {

        Map<String, String> properties = new HashMap<>();
        EventTracker.track("b_click_cancel", properties);
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    /**
     * The accept button records the event and dismisses. No callback reports acceptance.
     */
    public static void onEnterClick(BaseDialog dialog, View view) {
        EventTracker.track("b_click_enter", new HashMap<>());
        dialog.dismiss();
    }


    /**
     * 隐私协议弹窗
     */
    public static BaseDialog showPrivacyDialog(Context context, CancelCallback cancelCallback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogOpenInfoProtectedLayoutBinding dialogView = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);

        dialogView.dialogOk.setOnClickListener(view -> onEnterClick(dialog, view));
        dialogView.dialogCancel.setOnClickListener(view -> onCancelClick(cancelCallback, view));

        // The description text is built as lead text, then the privacy link, then the joining
        // text, then the agreement link. Each link span covers its whole string.
        SpannableString leadText = new SpannableString(context.getResources().getString(R.string.privacy_dialog_lead));
        SpannableString andText = new SpannableString(context.getResources().getString(R.string.privacy_and));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy_link));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // AppConfig.privacyUrl is set before WebViewActivity opens with the same URL.
                // callIntent adds the source, title and black-title extras.
                AppConfig.privacyUrl = AppConstants.getPrivacyUrl(true);
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "privacy");
                EventTracker.track("u_watch_rule", map);
                Logger.i("dlgtrace", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConstants.getPrivacyUrl(true), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        EventTracker.track("u_click_show_privacy", null);
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour and fake bold are applied on top of the default link paint, so
                // the underline from super stays.
                ds.setColor(Color.parseColor("#2194EF"));
                ds.setFakeBoldText(true);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement_link));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppConfig.agreementUrl = AppConstants.getUserAgreementUrl(true);
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "agreement");
                EventTracker.track("u_watch_rule", map);
                Logger.i("dlgtrace", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConstants.getUserAgreementUrl(true), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        EventTracker.track("u_click_show_agreement", null);
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2194EF"));
                ds.setFakeBoldText(true);
            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialogView.dialogDescription9.append(leadText);
        dialogView.dialogDescription9.append(privacyLink);
        dialogView.dialogDescription9.append(andText);
        dialogView.dialogDescription9.append(agreementLink);

        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod. The
        // long-click handler returns true, so long presses go no further.
        dialogView.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        dialogView.dialogDescription9.setOnLongClickListener(view -> consumeLongClick(view));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 微信登录弹窗
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean isCancelLoginable) {
        EventTracker.track("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginDialogBinding dialogView = WxLoginDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(isCancelLoginable);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(isCancelLoginable);// 设置是否可以通过点击Back键取消
        dialog.setOnDismissListener(dialog1 -> noopOnDismiss2(dialog1));

        if (isCancelLoginable) {
            dialogView.closeIv.setVisibility(View.VISIBLE);
            dialogView.closeIv.setOnClickListener(view -> dismissOnly(dialog, view));
        } else {
            dialogView.closeIv.setVisibility(View.GONE);
        }

        boolean[] isChecked = {false};
        dialogView.checkBoxRl.setVisibility(View.VISIBLE);
        isChecked[0] = false;

        dialogView.checkBox.setOnClickListener(v -> onCheckBoxClick(isChecked, dialogView, v));
        dialogView.ibWxLoginBtn.setOnClickListener(v -> onWxLoginClick2(dialog, isChecked, context, v));

        setUserRulesText(context, dialogView.tvUserRules);

        if (!dialog.isShowing() || !AccountManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;
    }

    public static void dismissOnly(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 拼接隐私政策与用户协议链接文案
     */
    public static void setUserRulesText(Context context, TextView textView) {
        SpannableString leadText = new SpannableString(context.getResources().getString(R.string.login_rules_lead));
        SpannableString andText = new SpannableString(context.getResources().getString(R.string.rules_and));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy_link));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.i("dlgtrace", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AppConstants.getPrivacyUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement_link));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.i("dlgtrace", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AppConstants.getUserAgreementUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(leadText);
        textView.append(privacyLink);
        textView.append(andText);
        textView.append(agreementLink);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * 底部选集弹窗
     */
    public static Dialog showTvListBottom(Context context, List<VideoPlayData> data, int current_order, int hbNum) {
        Logger.d("DialogHelper", "showTvListBotttom" + data.size() + " current_order " + current_order);
        if (current_order == 0) {
            current_order = 1;
        }
        final Dialog bottomDialog = new BaseDialog(context, R.style.DialogTheme);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.DialogTheme);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        // 设置窗口背景为透明
        window.setBackgroundDrawable(new BitmapDrawable());
        //获取屏幕信息
        Activity activity = (Activity) context;
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置窗口高度为屏幕高度
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        bottomDialog.getWindow().setAttributes(lp);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomSheetAnim);
        dialogWindow.setAttributes(lp2);
        TvBottomAdapter adapter = new TvBottomAdapter(context, current_order);
        RecyclerView recyclerView = bottomDialog.findViewById(R.id.tv_list_recycler);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        if (AppConfig.toastMode == 1) {
            bottomDialog.findViewById(R.id.tipsLayout).setVisibility(View.GONE);
        } else {
            bottomDialog.findViewById(R.id.tipsLayout).setVisibility(View.VISIBLE);
        }

        adapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPlayData item, int num) {
                EventBus.getDefault().post(new MessageEvent(16, num + ""));
                bottomDialog.dismiss();
            }
        });
        TextView tips = bottomDialog.findViewById(R.id.tipsText);
        tips.setText("还有" + hbNum + "个红包待领取");
        View root_view = bottomDialog.findViewById(R.id.root_view);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        LinearLayout numListLayout = bottomDialog.findViewById(R.id.num_list_layout);
        // The tab count is the ceiling of size divided by 48. For example, 110 items give 2 full
        // tabs plus one for the 14 left over, which is 3 tabs. An empty list gives no tabs and
        // sets no adapter data.
        int fenzu = data.size() / 48;
        int fenzu2 = fenzu / 3;
        if (data.size() % 48 > 0) {
            fenzu += 1;
        }
        final int tabCount = fenzu;
        List<List<VideoPlayData>> mlist = partitionList(data, 48);
        numListLayout.removeAllViews();

        for (int i = 0; i < fenzu; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_episode_range, null);
            final TextView num_tab_text = v.findViewById(R.id.num_tab_text);
            // For 110 items, the labels are 1-48集, 49-96集 and 97-110集. When the last tab holds one
            // item, as with 97 items, its label is only the number 97. The tab containing
            // current_order is selected, and the list scrolls to the item in that tab whose
            // play_count matches.
            if (data.size() >= 48) {
                if (data.size() < i * 48 + 48) {
                    if (data.size() == i * 48 + 1) {
                        num_tab_text.setText(data.size() + "");
                    } else {
                        num_tab_text.setText((i * 48 + 1) + "-" + data.size() + "集");
                    }
                } else {
                    num_tab_text.setText((i * 48 + 1) + "-" + ((i + 1) * 48) + "集");
                }
                if (current_order >= (i * 48 + 1) && current_order <= ((i + 1) * 48)) {
                    adapter.setData(mlist.get(i));
                    num_tab_text.setSelected(true);
                    for (int j = 0; j < mlist.get(i).size(); j++) {
                        if (current_order == mlist.get(i).get(j).getPlay_count()) {
                            recyclerView.scrollToPosition(j);
                            layoutManager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                num_tab_text.setText("1-" + data.size());
                num_tab_text.setSelected(true);
                adapter.setData(data);
                recyclerView.scrollToPosition(current_order);
                layoutManager.scrollToPositionWithOffset(current_order, 0);
            }
            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.getResources().getDimensionPixelSize(R.dimen.tab_height));
            lp3.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.tab_margin_left);
            v.setLayoutParams(lp3);
            numListLayout.addView(v);
            int finalI = i;
            // A tap clears the selection on every tab and loads this tab's chunk without
            // scrolling. The cast assumes each tab's root view is the TextView itself.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    for (int j = 0; j < tabCount; j++) {
                        TextView tmp = (TextView) numListLayout.getChildAt(j);
                        tmp.setSelected(false);
                    }
                    adapter.setData(mlist.get(finalI));
                    num_tab_text.setSelected(true);
                }
            });
        }
        TextView title = bottomDialog.findViewById(com.kwad.sdk.R.id.title);
        // The header shows the total as 共 plus the count plus 集.
        title.setText("共" + data.size() + "集");
        View hideDialog = bottomDialog.findViewById(R.id.quanping_ic);
        hideDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                bottomDialog.dismiss();
            }
        });

        Logger.log("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            EventTracker.track("b_play_video_list", null);
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * 选集 底部弹窗
     */
    public static Dialog showSelectionsDialog(Context context, List<VideoPlayData> mData, int current_order, int hbNum, UnlockCallback callback) {
        EventTracker.track("u_show_selections_dialog", null);
        Logger.d("DialogHelper", "showTvListBotttom" + mData.size() + " current_order " + current_order);
        if (current_order == 0) {
            current_order = 1;
        }
        final BaseDialog bottomDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogStack.dialogs.add(bottomDialog);
        DialogSelectionsBinding dialogView = DialogSelectionsBinding.inflate(bottomDialog.getLayoutInflater());
        bottomDialog.setContentView(dialogView.getRoot());

        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomSheetAnim);
        dialogWindow.setAttributes(lp);

        bottomDialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        bottomDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialogWindow.setDimAmount(0.5f);

        dialogView.selectionsFreeTv.setText("免费解锁" + AppConfig.episodeCount + "集");
        // %1$s is replaced by a white 20-size span holding AppConfig.cashPrice followed by 元.
        dialogView.textMoeny.setFormatTextBean("领取%1$s现金", new TextSpan[]{
                new ConfigHelper()
                        .setColor(com.vivo.mobad.R.color.white)
                        .setTextSize(20)
                        .setText(AppConfig.cashPrice + "元")
        });
        TextGradientHelper.applyGradient(dialogView.textZuigao, Color.parseColor("#FFE86D"), Color.parseColor("#FFB45D"));
        int unClock = 0;
        for (VideoPlayData data : mData) {
            if (data.getVideoStatus() == 1) {
                unClock++;
            }
        }

        if (unClock == mData.size()) {
            dialogView.newAddPayRl.setVisibility(View.GONE);
        }

        TvPicBottomAdapter adapter = new TvPicBottomAdapter(context, current_order);
        dialogView.tvListRecycler.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogView.tvListRecycler.setLayoutManager(layoutManager);

        dialogView.tvListRecycler.addItemDecoration(new GridSpacingItemDecoration(3, context.getResources().getDimensionPixelSize(R.dimen.pic_grid_spacing), true));

        dialogView.ivClose.setOnClickListener(view -> dismissOnTap(bottomDialog, view));

        adapter.setOnItemClickListener(new TvPicBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPlayData item, int num) {
                if (item.getVideoStatus() == 0) {
                    EventTracker.track("u_click_selections_unlock", null);
                    DialogHelper.showUnlockDialog(context, item.getTv_id(), item.getPosition(), (isOkClick, mIDs) -> {
                        onSelectionsResult(callback, context, mData, dialogView, adapter, isOkClick, mIDs);
                    });
                } else {
                    EventBus.getDefault().post(new MessageEvent(16, num + ""));
                    bottomDialog.dismiss();
                }
            }
        });
        // A tap on the root view closes the dialog.
        dialogView.getRoot().setOnClickListener(view -> dismissOnTap2(bottomDialog, view));

        // Works like the 48-per-tab picker with 50 per tab. For example, 120 items give tabs
        // 1-50集, 51-100集 and 101-120集, and 101 items give a last tab labelled 101.
        int fenzu = mData.size() / 50;
        if (mData.size() % 50 > 0) {
            fenzu += 1;
        }
        final int tabCount = fenzu;
        List<List<VideoPlayData>> mlist = partitionList(mData, 50);
        dialogView.numListLayout.removeAllViews();

        for (int i = 0; i < fenzu; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_episode_range, null);
            final TextView num_tab_text = v.findViewById(R.id.num_tab_text);
            if (mData.size() >= 50) {
                if (mData.size() < i * 50 + 50) {
                    if (mData.size() == i * 50 + 1) {
                        num_tab_text.setText(mData.size() + "");
                    } else {
                        num_tab_text.setText((i * 50 + 1) + "-" + mData.size() + "集");
                    }
                } else {
                    num_tab_text.setText((i * 50 + 1) + "-" + ((i + 1) * 50) + "集");
                }

                if (current_order >= (i * 50 + 1) && current_order <= ((i + 1) * 50)) {
                    adapter.setDataDP(mlist.get(i));
                    num_tab_text.setSelected(true);
                    for (int j = 0; j < mlist.get(i).size(); j++) {
                        if (current_order == mlist.get(i).get(j).getPlay_count()) {
                            dialogView.tvListRecycler.scrollToPosition(j);
                            layoutManager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                num_tab_text.setText("1-" + mData.size());
                num_tab_text.setSelected(true);
                adapter.setDataDP(mData);
                dialogView.tvListRecycler.scrollToPosition(current_order);
                layoutManager.scrollToPositionWithOffset(current_order, 0);
            }

            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.getResources().getDimensionPixelSize(R.dimen.tab_height));
            lp3.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.tab_margin_left);
            v.setLayoutParams(lp3);
            dialogView.numListLayout.addView(v);

            int finalI = i;
            v.setOnClickListener(view -> onNumTabClick(tabCount, dialogView, adapter, mlist, finalI, num_tab_text, view));
        }

        dialogView.totalTv.setText("共" + mData.size() + "集");
        // Flag s1 hides the red packet count, and every other flag shows hbNum in a red Html span.
        if ("s1".equals(AccountManager.getInstance().getUnlockFlagOrDefault())) {
            dialogView.redRl.setVisibility(View.GONE);
        } else {
            dialogView.redRl.setVisibility(View.VISIBLE);
            dialogView.redCountTv.setText(Html.fromHtml("<font color = '#E14234'>" + hbNum + "个红包</font>待领取"));
        }

        Logger.log("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            EventTracker.track("b_play_video_list", null);
            bottomDialog.show();
        }

        // The unlock button is wired after show(), but still before any tap can reach it.
        dialogView.goSeLockTv.setOnClickListener(view ->
                onUnlockClick(mData, context, callback, dialogView, adapter, view)
        );

        return bottomDialog;
    }

    /**
     * Dismisses first, then reports onReceive.
     */
    public static void onOnlyClick(BaseDialog dialog, ActionCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onReceive();
        }
    }

    /**
     * The listener is called by hand before the dismissal, the reverse of onNoNetConfirmClick. It
     * is never registered as a dismiss listener, so an outside tap or back skips it.
     */
    public static void onFreeAdClick(DialogInterface.OnDismissListener listener, BaseDialog dialog, View v) {
        if (listener != null) {
            listener.onDismiss(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Like onOnlyClick: dismisses, then reports onReceive.
     */
    public static void onNowAdClick(BaseDialog dialog, ActionCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onReceive();
        }
    }

    /**
     * The free-ad button reports onWithdraw after dismissing.
     */
    public static void onFreeAdClick2(BaseDialog dialog, ActionCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onWithdraw();
        }
    }

    /**
     * 红包奖励弹窗
     */
    public static void showCashDialog(Context context, Double cash, DialogInterface.OnDismissListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogCircleRedRewardBinding dialogView = DialogCircleRedRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogView.cashTv.setText(cash + "");
        dialogView.freeAdBtn.setOnClickListener(v -> onFreeAdClick(listener, dialog, v));

        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * 红包领取弹窗，status 为 1 时只显示立即领取按钮
     */
    public static void showCircleRedDialog2(Context context, int status, String cashPrice, String cash, ActionCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogCircleRedBinding dialogView = DialogCircleRedBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        if (status == 1) {
            dialogView.cashTv.setText(cash);
            dialogView.hightTv.setVisibility(View.GONE);
            dialogView.freeAdBtn.setVisibility(View.GONE);
            dialogView.nowAdBtn.setVisibility(View.VISIBLE);
            dialogView.onlyTv.setVisibility(View.GONE);
        } else {
            dialogView.cashTv.setText(cashPrice);
            dialogView.freeAdBtn.setVisibility(View.VISIBLE);
            dialogView.hightTv.setVisibility(View.VISIBLE);
            dialogView.nowAdBtn.setVisibility(View.GONE);
            dialogView.onlyTv.setVisibility(View.VISIBLE);
        }
        dialogView.onlyTv.setText("只领取" + cash + "元");

        dialogView.freeAdBtn.setOnClickListener(v -> onFreeAdClick2(dialog, callback, v));
        dialogView.onlyTv.setOnClickListener(v -> onOnlyClick(dialog, callback, v));
        dialogView.nowAdBtn.setOnClickListener(v -> onNowAdClick(dialog, callback, v));

        dialog.setCanceledOnTouchOutside(true);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Flips the shared flag and swaps the checkbox image to match. The login handler reads the
     * flag from the same array.
     */
    public static void onCheckBoxClick(boolean[] isChecked, WxLoginDialogBinding dialogView, View v) {
        isChecked[0] = !isChecked[0];
        if (isChecked[0]) {
            dialogView.checkBox.setImageResource(R.drawable.ic_check_on);
        } else {
            dialogView.checkBox.setImageResource(R.drawable.ic_check_off);
        }
    }

    /**
     * The dialog is dismissed on both paths. With the box unchecked, the check dialog opens with
     * isShowLoginDialog true, so cancelling there reopens showLoginDialog. With it checked, the
     * WeChat auth request goes out with scope snsapi_userinfo and a state of "state" followed by
     * the current milliseconds. A false return from sendReq shows a toast.
     */
    public static void onWxLoginClick(BaseDialog dialog, boolean[] isChecked, Context context, View view) {
        dialog.dismiss();
        if (!isChecked[0]) {
            showWxLoginCheckDialog(context, true, true);
            return;
        }

        EventTracker.track("login_dialog_wx_click", null);
        Logger.i("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSuccess = new WxApiHelper(context).getApi().sendReq(req);
        if (!isSuccess) {
            ToastHelper.show(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * The left button of showLeftRightDialog reports onConfirm after dismissing.
     */
    public static void onLeftClick(BaseDialog dialog, ConfirmCallback confirmCallback, View v) {
        dialog.dismiss();
        if (confirmCallback != null) confirmCallback.onConfirm();
    }

    /**
     * The right button of showLeftRightDialog reports onCancelAction after dismissing.
     */
    public static void onConfirmClick(BaseDialog dialog, ConfirmCallback confirmCallback, View v) {
        dialog.dismiss();
        if (confirmCallback != null) confirmCallback.onCancelAction();
    }

    /**
     * fenzu is the tab count, so the loop clears selection on each tab child before loading chunk
     * i. Like the inline version, it assumes each tab root is a TextView and does not scroll.
     */
    public static void onNumTabClick(int fenzu, DialogSelectionsBinding dialogView, TvPicBottomAdapter adapter, List<List<VideoPlayData>> mlist, int i, TextView num_tab_text, View arg0) {
        for (int j = 0; j < fenzu; j++) {
            TextView tmp = (TextView) dialogView.numListLayout.getChildAt(j);
            tmp.setSelected(false);
        }
        adapter.setDataDP(mlist.get(i));
        num_tab_text.setSelected(true);
    }

    /**
     * Same toggle as onCheckBoxClick, for the full-screen login binding.
     */
    public static void onCheckBoxClickFull(boolean[] isChecked, WxLoginDialogFullBinding dialogView, View v) {
        isChecked[0] = !isChecked[0];
        if (isChecked[0]) {
            dialogView.checkBox.setImageResource(R.drawable.ic_check_on);
        } else {
            dialogView.checkBox.setImageResource(R.drawable.ic_check_off);
        }
    }

    /**
     * Same steps as onWxLoginClick, except an unchecked box opens the check dialog with
     * isShowLoginDialog false.
     */
    public static void onWxLoginClick2(BaseDialog dialog, boolean[] isChecked, Context context, View view) {
        dialog.dismiss();
        if (!isChecked[0]) {
            showWxLoginCheckDialog(context, true, false);
            return;
        }
        EventTracker.track("login_dialog_wx_click", null);
        Logger.i("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSuccess = new WxApiHelper(context).getApi().sendReq(req);
        if (!isSuccess) {
            ToastHelper.show(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * Returning true marks the long click as handled, so nothing else handles it.
     */
    public static boolean consumeLongClick(View v) {
        return true;
    }

    /**
     * Starts AdolescentActivity before dismissing, after the fast-tap guard.
     */
    public static void onAdolescentOpenClick(Context context, BaseDialog dialog, View view) {
        if (FastClickUtils.isFastClick(view.getId())) return;

        AdolescentActivity.Companion.startActivity(context);
        dialog.dismiss();
    }

    /**
     * Returns null without building anything when QsnChecker.isAllowed is false, so callers must
     * check for null. The link opens AppConfig.adolescentUrl. Back can still close the dialog, but
     * outside taps cannot.
     */
    public static BaseDialog showAdolescentDialog(Context context) {
        if (!QsnChecker.isAllowed(context)) {
            return null;
        }
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogAdolescentModeBinding dialogView = DialogAdolescentModeBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);

        dialogView.openAdolescentTv.setOnClickListener(view -> onAdolescentOpenClick(context, dialog, view));
        dialogView.bottomTv.setOnClickListener(view -> dismissOnOkClick(dialog, view));

        SpannableString leadText = new SpannableString(context.getResources().getString(R.string.adolescent_tip_lead));
        SpannableString adolescentLink = new SpannableString(context.getResources().getString(R.string.adolescent_tip_link));
        SpannableString tailText = new SpannableString(context.getResources().getString(R.string.adolescent_tip_tail));
        adolescentLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("rule_type", "adolescent");
                EventTracker.track("u_watch_rule", map);
                Logger.i("dlgtrace", "close openPop");
                WebViewActivity.startWebViewActivity(context, AppConfig.adolescentUrl, new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        EventTracker.track("u_click_show_adolescent", null);
                        intent.putExtra("title", "儿童/青少年模式使用须知");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#007EC5"));
                ds.setFakeBoldText(false);
            }
        }, 0, adolescentLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogView.openAdolescentContentTv.append(leadText);
        dialogView.openAdolescentContentTv.append(adolescentLink);
        dialogView.openAdolescentContentTv.append(tailText);
        dialogView.openAdolescentContentTv.setMovementMethod(LinkMovementMethod.getInstance());// 使其生效
        dialogView.openAdolescentContentTv.setOnLongClickListener(view -> consumeLongClick2(view));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void dismissOnOkClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The title text is built from the privacy link, the joining text and the agreement link,
     * appended to whatever the layout already has. Cancel goes to onLoginCancel with
     * isShowLoginDialog, and OK starts the WeChat auth request right away.
     */
    public static void showWxLoginCheckDialog(Context context, boolean isCancelLoginable, boolean isShowLoginDialog) {
        EventTracker.track("login_dialog_check_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginCheckDialogBinding dialogView = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogView.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(isCancelLoginable);// 设置点击屏幕Dialog是否消失
        dialog.setCancelable(isCancelLoginable);// 设置是否可以通过点击Back键取消

        SpannableString andText = new SpannableString(context.getResources().getString(R.string.rules_and));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy_link));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.i("dlgtrace", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AppConstants.getPrivacyUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        }, 0, privacyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement_link));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.i("dlgtrace", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AppConstants.getUserAgreementUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        }, 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogView.tvTitle.append(privacyLink);
        dialogView.tvTitle.append(andText);
        dialogView.tvTitle.append(agreementLink);
        dialogView.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        dialogView.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        dialogView.layCancel.setOnClickListener(v -> onLoginCancel(isShowLoginDialog, context, dialog, v));
        dialogView.layOk.setOnClickListener(v -> onLoginOk(dialog, context, v));
        dialog.show();
    }

    public static boolean consumeLongClick2(View v) {
        return true;
    }

    /**
     * Sends the same auth request as onWxLoginClick but skips the checkbox check, since pressing
     * OK here counts as agreeing.
     */
    public static void onLoginOk(BaseDialog dialog, Context context, View view) {
        dialog.dismiss();
        EventTracker.track("login_dialog_wx_click", null);
        Logger.i("WXTest", "dialog show");
        LoginState.loginType = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        boolean isSuccess = new WxApiHelper(context).getApi().sendReq(req);
        if (!isSuccess) {
            ToastHelper.show(AppContext.getContext(), "打开微信失败，请检查微信是否安装！", 0);
        }
    }

    /**
     * When flag is true, a new cancelable showLoginDialog opens before this dialog is dismissed,
     * so the two are briefly stacked.
     */
    public static void onLoginCancel(boolean flag, Context context, BaseDialog dialog, View v) {
        if (flag) {
            showLoginDialog(context, true);
        }
        dialog.dismiss();
    }

    /**
     * Same tab layout as showTvListBottom but with 54 per tab and no dimming, and no list event is
     * tracked on show.
     */
    public static Dialog showTvListBottomGrid(Context context, List<VideoPlayData> data, int current_order, int hbNum) {
        Logger.d("DialogHelper", "showTvListBotttom" + data.size() + " current_order " + current_order);
        if (current_order == 0) {
            current_order = 1;
        }
        final Dialog bottomDialog = new BaseDialog(context, R.style.DialogTheme);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.DialogTheme);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        // 设置窗口背景为透明
        window.setBackgroundDrawable(new BitmapDrawable());
        //获取屏幕信息
        Activity activity = (Activity) context;
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置窗口高度为屏幕高度
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        bottomDialog.getWindow().setAttributes(lp);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setDimAmount(0.f);
        bottomDialog.setCancelable(true);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomSheetAnim);
        dialogWindow.setAttributes(lp2);
        TvBottomAdapter adapter = new TvBottomAdapter(context, current_order);
        RecyclerView recyclerView = bottomDialog.findViewById(R.id.tv_list_recycler);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Spacing comes from GridSpacingItemDecoration with 6 columns and the tab_margin_left
        // size, instead of the fixed 10 used by showTvListBottom.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, context.getResources().getDimensionPixelSize(R.dimen.tab_margin_left), true));
        if (AppConfig.toastMode == 1) {
            bottomDialog.findViewById(R.id.tipsLayout).setVisibility(View.GONE);
        } else {
            bottomDialog.findViewById(R.id.tipsLayout).setVisibility(View.VISIBLE);
        }


        adapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPlayData item, int num) {
                EventBus.getDefault().post(new MessageEvent(16, num + ""));
                bottomDialog.dismiss();
            }
        });
        TextView tips = bottomDialog.findViewById(R.id.tipsText);
        // The packet count is wrapped in a white Html font tag ahead of the fixed text.
        tips.setText(Html.fromHtml("<font color = '#FFffff'>" + hbNum + "个红包</font>待领取"));
        bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener(){
            @Override            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        LinearLayout numListLayout = bottomDialog.findViewById(R.id.num_list_layout);
        // The tab count is the ceiling of size divided by 54. For example, 120 items give tabs
        // 1-54集, 55-108集 and 109-120集, and 109 items give a last tab labelled 109.
        int fenzu = data.size() / 54;
        int fenzu2 = fenzu / 3;
        if (data.size() % 54 > 0) {
            fenzu += 1;
        }
        final int tabCount = fenzu;
        List<List<VideoPlayData>> mlist = partitionList(data, 54);
        numListLayout.removeAllViews();

        for (int i = 0; i < fenzu; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_episode_range, null);
            final TextView num_tab_text = v.findViewById(R.id.num_tab_text);
            if (data.size() >= 54) {
                if (data.size() < i * 54 + 54) {
                    if (data.size() == i * 54 + 1) {
                        num_tab_text.setText(data.size() + "");
                    } else {
                        num_tab_text.setText((i * 54 + 1) + "-" + data.size() + "集");
                    }
                } else {
                    num_tab_text.setText((i * 54 + 1) + "-" + ((i + 1) * 54) + "集");
                }
                if (current_order >= (i * 54 + 1) && current_order <= ((i + 1) * 54)) {
                    adapter.setData(mlist.get(i));
                    num_tab_text.setSelected(true);
                    for (int j = 0; j < mlist.get(i).size(); j++) {
                        if (current_order == mlist.get(i).get(j).getPlay_count()) {
                            recyclerView.scrollToPosition(j);
                            layoutManager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                num_tab_text.setText("1-" + data.size());
                num_tab_text.setSelected(true);
                adapter.setData(data);
                recyclerView.scrollToPosition(current_order);
                layoutManager.scrollToPositionWithOffset(current_order, 0);
            }
            RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.getResources().getDimensionPixelSize(R.dimen.tab_height));
            lp3.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.tab_margin_left);
            v.setLayoutParams(lp3);
            numListLayout.addView(v);
            int finalI = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    for (int j = 0; j < tabCount; j++) {
                        TextView tmp = (TextView) numListLayout.getChildAt(j);
                        tmp.setSelected(false);
                    }
                    adapter.setData(mlist.get(finalI));
                    num_tab_text.setSelected(true);
                }
            });
        }
        TextView title = bottomDialog.findViewById(com.kwad.sdk.R.id.title);
        // The header reads the count followed by 集全, where showTvListBottom uses 共 before the
        // count.
        title.setText(data.size() + "集全");
        View hideDialog = bottomDialog.findViewById(R.id.quanping_ic);
        hideDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                bottomDialog.dismiss();
            }
        });

        Logger.log("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            bottomDialog.show();
        }

        return bottomDialog;
    }

    /**
     * Returns true for every key code and action, so no key, back included, reaches the dialog's
     * default handling.
     */
    public static boolean consumeKey(DialogInterface d, int k, KeyEvent e) {
        return true;
    }

    /**
     * Splits list into consecutive chunks of chunkSize items: all full chunks first, then one shorter
     * chunk for any remainder. For example, 110 items with chunkSize of 48 give [0,48), [48,96) and
     * [96,110). A null list or a chunkSize of 0 returns null, and an empty list returns an empty result.
     * Each chunk is a List.subList view backed by the source list. Changes to elements show
     * through, and structural changes to the source invalidate every chunk.
     */
    public static <T> List<List<T>> partitionList(List<T> list, int chunkSize) {
        if (list == null) {
            return null;
        }

        // A negative chunkSize is not rejected. For 10 items and -4, the quotient is -2, so no
        // full chunks are made, and the remainder of 2 gives one chunk [8,10).
        if (chunkSize == 0) {
            return null;
        }

        List<List<T>> result = new ArrayList<>();
        int listSize = list.size();

        int remainder = listSize % chunkSize;
        // Both the remainder and the quotient are printed to standard output on every call.
        System.out.println("余数:" + remainder);

        int pageTotal = listSize / chunkSize;
        System.out.println("商:" + pageTotal);

        // For 110 items and a chunkSize of 48, pageTotal is 2, so this loop makes [0,48) and
        // [48,96), and the remainder of 14 follows.
        for (int i = 0; i < pageTotal; i++) {
            int fromIndex = i * chunkSize;
            int toIndex = (i + 1) * chunkSize;


            List<T> subList = list.subList(fromIndex, toIndex);
            result.add(subList);
        }

        // The remainder starts at listSize - remainder, which equals pageTotal * chunkSize, so it follows
        // the last full chunk without overlap.
        if (remainder > 0) {
            List<T> subList = list.subList(listSize - remainder, listSize);
            result.add(subList);
        }

        return result;

    }

    /**
     * The close icon handler of showSelectionsDialog.
     */
    public static void dismissOnTap(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The root-view tap handler of showSelectionsDialog.
     */
    public static void dismissOnTap2(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dismiss listener of showLoginDialog. It does nothing, so closing the dialog has no side
     * effects.
     */
    public static void noopOnDismiss(DialogInterface dialog) {
    }

    /**
     * The dismiss listener of showWxLoginDialog, and likewise empty.
     */
    public static void noopOnDismiss2(DialogInterface dialog) {
    }

    /**
     * Background tap handler of showNewer1Dialog.
     */
    public static void dismissOnTap3(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * With a null callback nothing happens, and item statuses stay as they were. Otherwise
     * markUnlocked runs whatever isOkClick is, so mIDs must be non-null. Then the result is passed
     * on.
     */
    public static void onSelectionsResult(UnlockCallback callback, Context context, List<VideoPlayData> mData,
                                           DialogSelectionsBinding dialogView, TvPicBottomAdapter adapter,
                                           boolean isOkClick, List<Integer> mIDs) {
        if (callback != null) {
            markUnlocked(context, mData, mIDs, dialogView, adapter);
            callback.onResult(isOkClick, mIDs);
        }
    }

    /**
     * mData must be non-empty because its first item supplies tv_id. The unlock_pop request runs
     * without waiting, and its reply is ignored. The episode sent is the position of the first
     * locked item, or 0 when all are unlocked; for example, statuses 1,1,0 at positions 1,2,3 send
     * 3.
     */
    public static void onUnlockClick(List<VideoPlayData> mData, Context context, UnlockCallback callback,
                                      DialogSelectionsBinding dialogView, TvPicBottomAdapter adapter, View v) {
        if (FastClickUtils.isFastClick(v.getId())) return;
        Map<String, String> params = new HashMap<>();
        String json = new Gson().toJson(params);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
        ((PostRequest) RetrofitHttpManager.post("http://api.example/video/unlock_pop")
                .params("business_data", businessData))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        super.onSuccess(json);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
        JsonArray array = new JsonArray();
        array.add(mData.get(0).getTv_id());
        int tempPlay = 0;
        for (VideoPlayData dp : mData) {
            if (dp.getVideoStatus() == 0) {
                tempPlay = dp.getPosition();
                break;
            }
        }
        array.add(tempPlay);

        Map<String, String> properties = new HashMap<>();
        properties.put("from_type", "selections");
        EventTracker.track("u_click_ad", properties);
        requestAdUnlock("unlock_skit", context, array, (isSuccess, mIDs) -> onSelectionsResult(callback, context, mData, dialogView, adapter, isSuccess, mIDs));
    }

    /**
     * Each item whose position appears in mIDs gets status 1. For positions 1 to 5 and mIDs [3,4],
     * items 3 and 4 become unlocked. When the recount finds every item unlocked, the pay panel is
     * hidden. The adapter then gets the full list, not a tab chunk. The nested loops cost size
     * times mIDs size.
     */
    public static void markUnlocked(Context context, List<VideoPlayData> mData, List<Integer> mIDs,
                                     DialogSelectionsBinding dialogView, TvPicBottomAdapter adapter) {
        int unClock;
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mIDs.size(); j++) {
                if (mData.get(i).getPosition() == mIDs.get(j)) {
                    mData.get(i).setVideoStatus(1);
                    break;
                }
            }
        }

        unClock = 0;
        for (VideoPlayData data : mData) {
            if (data.getVideoStatus() == 1) {
                unClock++;
            }
        }
        if (unClock == mData.size()) {
            dialogView.newAddPayRl.setVisibility(View.GONE);
        }
        adapter.setDataDP(mData);
    }

    /**
     * Delegates straight to markUnlocked with the same arguments.
     */
    public static void markUnlockedFromDialog(Context context, List<VideoPlayData> mData, List<Integer> mIDs,
                                              DialogSelectionsBinding dialogView, TvPicBottomAdapter adapter) {
        markUnlocked(context, mData, mIDs, dialogView, adapter);
    }

    /**
     * Dialog handlers report onConfirm for close icons and left buttons, and onCancelAction for
     * bottom or right buttons.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancelAction();
    }

    /**
     * onFinish is reported after the host activity has been told to finish, and onContinue when
     * the user keeps watching.
     */
    public interface RewardCallback {
        void onFinish();

        void onContinue();
    }
}
