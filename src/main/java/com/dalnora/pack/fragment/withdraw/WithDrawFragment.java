/*
 * Shows the withdrawal screen in two modes: the red-packet balance and the gold/cash balance. The
 * mode is held in showType and switched by the two title tabs. onCreateView wires the views and
 * calls initData, which restyles the header, starts the matching info request and builds a fresh
 * adapter over cashList. The response fills cData and cashList, and setWithDraw then renders the
 * selected tier's amount, progress bars and requirement text. Tapping withdraw sends the request
 * through WithdrawHelper; on success drawSuccess shows the success overlay and reloads, and
 * closing that overlay goes through clearWithDrawAnimation to withResult, which finishes the host
 * activity.
 */
package com.dalnora.pack.fragment.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.StatusBarUtils;
import com.dalnora.pack.utils.WithdrawHelper;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.FragmentWithdrawBinding;
import com.velbelia.hsdj.databinding.IncludeCashSuccessBinding;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import account.AccountManager;
import app.account.DialogHelper;
import config.AppConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.net.NetworkUtils;
import popup.RewardPopupHelper;
import app.sound.SoundPlayer;
import tracker.EventTracker;
import common.AppContext;
import common.ChannelUtils;
import common.FastClickUtils;
import common.ImageLoader;
import common.Logger;
import util.PrefsHelper;

/**
 * Registers with EventBus and AccountManager in onCreateView and removes both in onDestroyView, so
 * these callbacks are tied to the lifetime of the view and its binding.
 */
public class WithDrawFragment extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener {

    /**
     * Source-page codes stored in fromPage; withResult treats video, task activity and newer
     * dialog apart from every other value, including the 0 left by the no-argument constructor.
     */
    public final static int FROM_PAGE_VIDEO = 1;
    public final static int FROM_PAGE_TASK_ACTIVITY = 2;
    public final static int FROM_PAGE_NEWER_DIALOG = 3;
    public final static int FROM_MY_FRAGMENT = 5;
    public final static int FROM_PAGE_FIND = 6;
    public final static int FROM_PAGE_HOME_THEATER = 7;
    public final static int FROM_PAGE_HOME_TASK = 8;

    /**
     * Values for showType: CURRENT_TYPE_RED uses the extract_cash endpoint and keys, and
     * CURRENT_TYPE_GOLD uses the extract_gold ones.
     */
    public final static int CURRENT_TYPE_RED = 1;
    public final static int CURRENT_TYPE_GOLD = 2;
    /**
     * Last parsed info response; its data part is also kept on its own in cData.
     */
    private ExtraCashEntity cashEntity;

    private FragmentWithdrawBinding binding;
    /**
     * Data section of the latest successful info response. It stays null until the first one
     * arrives, and while it is null the cashing click and withDraw stop early.
     */
    private ExtraCashEntity.DataDTO cData;
    private CashingInfoAdapter cashingInfoAdapter;
    private final DecimalFormat df = new DecimalFormat("0.00");
    private int fromPage;
    private Context mContext;
    private static final String TAG = "WithDrawFragment";
    private int showType = CURRENT_TYPE_RED;// 1 红包， 2 金币
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Tiers shown in the grid; the list is cleared and refilled in place on every successful
     * response, and selectIndex points into it.
     */
    private ArrayList<ExtraCashEntity.DataDTO.InfoDTO> cashList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BasePopupView popGetView;
    /**
     * Amount of the last successful withdrawal. drawSuccess sets it, and it is handed to
     * AutoCashDetailActivity when the success banner is touched.
     */
    private String autoCashMoney = "";
    private boolean showHand;
    /**
     * Index of the selected tier. It is not reset when the list reloads, so setWithDraw and the
     * cashing click check it against cashList.
     */
    private int selectIndex = 0;

    /**
     * Leaves fromPage at 0 and showType at red.
     */
    public WithDrawFragment() {
    }

    public WithDrawFragment(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Lets the caller open the screen directly in gold mode by passing CURRENT_TYPE_GOLD.
     */
    public WithDrawFragment(int fromPage, int showType) {
        this.fromPage = fromPage;
        this.showType = showType;
    }

    private void set404Visibility(boolean show) {

    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void updatePublicMsg() {

    }

    /**
     * Reloads the current mode's data when the account state changes; binding is null after
     * onDestroyView, so no request is made once the view is gone.
     */
    @Override
    public void accountStateChange() {
        if (binding != null) {
            if (CURRENT_TYPE_GOLD == showType) {
                refreshDataGold();
            } else {
                refreshData();
            }
        }
    }

    @Override
    public void addMoneyListener() {

    }

    /**
     * Updates the adapter highlight and selectIndex together, then re-renders the amount, progress
     * and text for the new tier.
     */
    private void choiceIndex(int idx) {
        cashingInfoAdapter.setSelectedIdx(idx);
        selectIndex = idx;
        setWithDraw();
    }

    /**
     * Selects the first tier whose cash value equals the server's extract_ratio; if none matches,
     * the previous selection stays. For example, a ratio of 0.012 with tiers 0.01, 0.012 and 0.015
     * selects index 1.
     */
    private void choiceIndexFromList() {
        for (int i = 0; i <= cashList.size() - 1; i++) {
            ExtraCashEntity.DataDTO.InfoDTO item = cashList.get(i);
            if (cData.getExtract_ratio() == item.getCash()) {
                choiceIndex(i);
                break;
            }
        }
    }

    /**
     * Hides the success overlay, its banner and its close button. It then finishes straight away,
     * or first tracks the amount and shows the reward popup when AccountManager reports a positive
     * extraAmount.
     */
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding autoCashLayout = binding.includeWxAutoCash;
        autoCashLayout.getRoot().setVisibility(View.GONE);
        autoCashLayout.wxAutoCashTopRl.setVisibility(View.GONE);
        autoCashLayout.closeIv.setVisibility(View.GONE);
        if (AccountManager.getInstance().extraAmount <= 0d) {
            withResult();
        } else {
            HashMap<String, String> args = new HashMap<>();
            args.put("money", "" + AccountManager.getInstance().extraAmount);
            EventTracker.track("u_show_withdraw_success_dialog", args);

            // The get button only dismisses the popup; onDismiss then runs withResult, so the host
            // activity finishes whichever way the popup closes.
            popGetView = RewardPopupHelper.showGoGetPopup(getActivity(), "drawSuccess", "", "", new PopGoGetView.OnGoGetListener() {
                @Override
                public void onGetClick() {
                    popGetView.dismiss();
                }

                @Override
                public void onOnlyClick() {

                }

                @Override
                public void onDismiss() {
                    withResult();
                }
            });
        }
    }

    /**
     * Finishes the host activity in both branches. For sources other than video, task activity and
     * newer dialog, it first posts MessageEvent 2 with "key_video_page".
     */
    private void withResult() {
        if (fromPage != FROM_PAGE_VIDEO && FROM_PAGE_TASK_ACTIVITY != fromPage && fromPage != FROM_PAGE_NEWER_DIALOG) {
            EventBus.getDefault().post(new MessageEvent(2, "key_video_page"));
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    private void updateAccount() {
        ImageLoader.load(binding.imgUserAvatar, AccountManager.getInstance().getHeadImgUrl(), R.drawable.ic_default_buyer);
        binding.txtUserNickName.setText(AccountManager.getInstance().getUserNameValue());
        binding.txtUserId.setText("ID:" + AccountManager.getInstance().getUserId());
    }

    /**
     * Makes this fragment the click handler for the settings, record and withdraw buttons, and
     * lays the tier grid out in three columns with y160 spacing.
     */
    private void initViews() {
        binding.withdrawSet.setOnClickListener(this);
        binding.buttonRecord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);
        // GridLayoutManager extends LinearLayoutManager, which is why it can be held as that type
        // and given an orientation through it.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.gridCashing.setLayoutManager(layoutManager);
        binding.gridCashing.addItemDecoration(new GridSpacingItemDecoration(3, mContext.getResources().getDimensionPixelSize(R.dimen.y160), true));
    }

    /**
     * Prepares the withdrawal-success overlay: the status-bar offset for its top banner, the close
     * and continue handlers, and the show and hide animations, each of which sets the banner's
     * visibility when it ends.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // A height of zero keeps the layout's own top margin.
        if (statusBarHeight != 0) {
            layoutParams.topMargin = statusBarHeight;
        }
        binding.includeWxAutoCash.closeIv.setOnClickListener(v -> {
            clearWithDrawAnimation();
        });

        binding.includeWxAutoCash.continueIv.setOnClickListener(v -> {
            clearWithDrawAnimation();
        });

        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_up_in);
        // The banner is set VISIBLE again when the slide-in ends; drawSuccess also sets it visible
        // before starting the animation.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_down_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Every touch event on the banner is consumed. Unless FastClickUtils reports a fast repeat
        // for the view's id, the touch slides the banner out and opens the detail screen with
        // autoCashMoney.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((v, event) -> {
            if (!FastClickUtils.isFastClick(v.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(getActivity(), autoCashMoney);
            }
            return true;
        });
        // swallow clicks so they do not reach the views underneath
        binding.includeWxAutoCash.getRoot().setOnClickListener(v -> {

        });
    }

    /**
     * Loads red-packet withdrawal info. It is skipped when the user-visible hint is false, and
     * with no network or on a request error only set404Visibility(true) runs.
     */
    private void refreshData() {
        if (!getUserVisibleHint()) return;
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            set404Visibility(true);
        } else {
            RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_info")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            set404Visibility(true);
                            Logger.d(TAG, "refreshData onError e=" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(String resultStr) {
                            super.onSuccess(resultStr);
                            Logger.d(TAG, "refreshData onSuccess result=" + resultStr);
                            try {
                                set404Visibility(false);
                                JSONObject jsonObject = new JSONObject(resultStr);
                                int code = jsonObject.optInt("code");
                                // Only code 1 updates the screen; any other code leaves cData and
                                // cashList as they were.
                                if (code == 1) {
                                    cashEntity = GsonUtils.getGson().fromJson(resultStr, ExtraCashEntity.class);
                                    ExtraCashEntity.DataDTO data = cashEntity.getData();
                                    // A response without data returns before cData is replaced, so
                                    // the previous tier list stays on screen.
                                    if (data == null) {
                                        return;
                                    }
                                    cData = data;
                                    // The balance text is written only in red mode; gold mode gets
                                    // its own label from initData.
                                    if (CURRENT_TYPE_RED == showType) {
                                        binding.withdrawBalanceTv.setText("我的红包：" + String.valueOf(data.getCash_balance()) + "元");
                                    }

                                    String ratioText = String.valueOf(data.getExtract_ratio() * 100.0);
                                    if (ratioText.lastIndexOf(".0") != -1) {
                                        ratioText = ratioText.substring(0, ratioText.length() - 2);

                                    }
                                    // Builds the level line from game_level, need_game_count and
                                    // game_level + 1, with each number highlighted by font tags.
                                    // For level 4 with 3 episodes to go, it shows 4, 3 and 5.
                                    binding.withdrawBalanceTopTv.setText(Html.fromHtml("当前追剧等级<font color = '#F55943'>" + data.getGame_level() + "级</font>，再看<font color = '#F55943'>" + data.getNeed_game_count() + "集</font>可升至<font color = '#F55943'>" + (data.getGame_level() + 1) + "级</font>"));

                                    // Refills the list in place and notifies the adapter, then
                                    // renders the kept selectIndex before choiceIndexFromList may
                                    // move it.
                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();

                                    // Notes are HTML. The fixed rules text in noticeDescMarket is
                                    // set only when notes exist, channelType is 1 and the channel
                                    // is "vivo".
                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        if (AppConfig.channelType == 1) {
                                            String channel = ChannelUtils.getChannel(AppContext.getContext());
                                            if ("vivo".equals(channel)) {
                                                binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                            }
                                        }
                                    }
                                    // Runs last so that the tier matching the ratio wins over the
                                    // index kept from before.
                                    choiceIndexFromList();
                                }
                            } catch (Exception ex) {
                                // Any JSON or rendering failure is logged and handled like a
                                // failed request.
                                Logger.d(TAG, "Exception " + ex.getMessage());
                                set404Visibility(true);
                            }
                        }
                    });

        }
    }


    /**
     * Same flow as refreshData, but it calls the extract_gold_info endpoint and does not set the
     * level line. The balance label is still only written when showType is red.
     */
    private void refreshDataGold() {
        if (!getUserVisibleHint()) return;
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            set404Visibility(true);
        } else {
            RetrofitHttpManager.post("http://api.example/behaviors/extract_gold_info")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            set404Visibility(true);
                            Logger.d(TAG, "refreshDataGold onError e=" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(String resultStr) {
                            super.onSuccess(resultStr);
                            Logger.d(TAG, "refreshDataGold onSuccess result=" + resultStr);
                            try {
                                set404Visibility(false);
                                JSONObject jsonObject = new JSONObject(resultStr);
                                int code = jsonObject.optInt("code");
                                if (code == 1) {
                                    cashEntity = GsonUtils.getGson().fromJson(resultStr, ExtraCashEntity.class);
                                    ExtraCashEntity.DataDTO data = cashEntity.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    cData = data;
                                    if (CURRENT_TYPE_RED == showType) {
                                        binding.withdrawBalanceTv.setText("我的红包：" + String.valueOf(data.getCash_balance()) + "元");
                                    }

                                    String ratioText = String.valueOf(data.getExtract_ratio() * 100.0);
                                    if (ratioText.lastIndexOf(".0") != -1) {
                                        ratioText = ratioText.substring(0, ratioText.length() - 2);

                                    }

                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();

                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        if (AppConfig.channelType == 1) {
                                            String channel = ChannelUtils.getChannel(AppContext.getContext());
                                            if ("vivo".equals(channel)) {
                                                binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                            }
                                        }
                                    }
                                    choiceIndexFromList();
                                }
                            } catch (Exception ex) {
                                Logger.d(TAG, "Exception " + ex.getMessage());
                                set404Visibility(true);
                            }
                        }
                    });

        }
    }

    /**
     * Renders the tier at selectIndex: the withdrawable amount, the hand guide, up to two progress
     * bars and the requirement text. It returns without changes when the index is outside
     * cashList, including when the list is empty.
     */
    private void setWithDraw() {
        if (selectIndex < 0 || selectIndex >= cashList.size()) {
            return;
        }
        ExtraCashEntity.DataDTO.InfoDTO data = cashList.get(selectIndex);

        // Gold mode shows the raw gold balance; red mode converts the cash balance with the tier's
        // rate.
        if (CURRENT_TYPE_GOLD == showType) {

            binding.withdrawWxTv.setText(String.valueOf(cData.getGold_balance()));
        } else {
            // 10000 / 1000 at scale 2 is 10.00, so this works out to balance × rate × 10 / 10,
            // truncated to two decimals. A balance of 123.45 at rate 0.012 gives 1.4814 and shows
            // 1.48.
            double money = BigDecimal.valueOf(cData.getCash_balance()).multiply(BigDecimal.valueOf(data.getCash())).multiply(BigDecimal.valueOf(10000)
                            .divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP))
                    .divide(BigDecimal.valueOf(10), 2, RoundingMode.DOWN).doubleValue();
            binding.withdrawWxTv.setText(String.valueOf(money));
            try {
                // The hand guide pulses only when the tier's first progress is "100" and the
                // amount is at least 0.1. Any other progress hides it, and progress "100" with a
                // smaller amount leaves it as it was. A missing progress throws here, and that
                // exception is ignored.
                if ("100".equals(data.getProgress().getProgress1())) {
                    if (money >= 0.1) {
                        AnimationHelper.startPulseAnimation(binding.handGuide, false);
                        binding.handGuide.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.handGuide.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                // ignore
            }
        }
        // The user-level block starts hidden for every tier and is shown again only by the desc2
        // branch below.
        binding.layoutUserLevel.setVisibility(View.GONE);
        ExtraCashEntity.DataDTO.InfoDTO.ProgressDTO progress = data.getProgress();
        if (progress != null) {
            if (!TextUtils.isEmpty(progress.getProgress1())) {
                binding.withdrawProgress.setMax(100);
                // Progress strings are parsed as doubles and truncated to int for the 0–100 bars,
                // so "99.9" draws as 99 while the label keeps "99.9%". An empty progress1 leaves
                // the first bar as the previous tier drew it.
                double percent = Double.parseDouble(progress.getProgress1());
                binding.withdrawProgress.setProgress((int) percent);

                binding.tvProgress.setText(progress.getProgress1() + "%");
            }
            // The second bar and its label are shown only when progress2 is non-empty.
            if (!TextUtils.isEmpty(progress.getProgress2())) {
                binding.withdrawProgress2.setVisibility(View.VISIBLE);
                binding.tvProgress2.setVisibility(View.VISIBLE);

                binding.withdrawProgress2.setMax(100);
                double percent = Double.parseDouble(progress.getProgress2());
                binding.withdrawProgress2.setProgress((int) percent);
                binding.tvProgress2.setText(progress.getProgress2() + "%");
            } else {
                binding.withdrawProgress2.setVisibility(View.GONE);
                binding.tvProgress2.setVisibility(View.GONE);
            }
        }

        ExtraCashEntity.DataDTO.InfoDTO.DescDtO desc = data.getDesc();
        if (desc != null) {
            if (!TextUtils.isEmpty(desc.getDesc1())) {
                StringBuilder descSb = new StringBuilder(desc.getDesc1());
                if (!TextUtils.isEmpty(desc.getDesc2())) {
                    // When desc2 mentions the user level at 30 but not at 29, it appears as the
                    // separate level block instead of as text. progress1 fills that block and, if
                    // present, progress3 replaces the first bar. Any other desc2 is appended after
                    // a line break.
                    if (desc.getDesc2().contains("用户等级")) {
                        if (desc.getDesc2().contains("30级") && !desc.getDesc2().contains("29级")) {
                            binding.layoutUserLevel.setVisibility(View.VISIBLE);
                            binding.tvUserLevelProgress.setText(data.getProgress().getProgress1() + "%");
                            binding.userLevelProgress.setMax(100);
                            double percent = Double.parseDouble(data.getProgress().getProgress1());
                            binding.userLevelProgress.setProgress((int) percent);

                            if (!TextUtils.isEmpty(data.getProgress().getProgress3())) {
                                binding.withdrawProgress.setMax(100);
                                double percent3 = Double.parseDouble(data.getProgress().getProgress3());
                                binding.withdrawProgress.setProgress((int) percent3);
                                binding.tvProgress.setText(data.getProgress().getProgress3() + "%");
                            }

                        } else {
                            descSb.append("<br>").append(desc.getDesc2());
                        }
                    } else {
                        descSb.append("<br>").append(desc.getDesc2());
                    }
                }

                binding.tipsDesc.setText(Html.fromHtml(descSb.toString()));
            }
            // desc3 has its own view, which is hidden when desc3 is empty. When desc is null, both
            // tip views keep the previous tier's text.
            if (!TextUtils.isEmpty(desc.getDesc3())) {
                binding.tipsDesc2.setVisibility(View.VISIBLE);
                binding.tipsDesc2.setText(Html.fromHtml(desc.getDesc3()));
            } else {
                binding.tipsDesc2.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The page id follows the current mode; the tab handlers in onCreateView set pageId to the
     * same two values.
     */
    @Override
    public String getPageId() {
        return showType == CURRENT_TYPE_RED ? "p_withdraw" : "p_withdraw_cash";
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks repeated too fast on the same view id are dropped before the switch.
        if (FastClickUtils.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.button_record:
                // 点击提现记录
                if (showType == CURRENT_TYPE_GOLD) {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_gold");
                } else {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_cash");
                }

                break;
            case R.id.tv_cashing:
                AnimationHelper.hideAndClearAnimation(binding.handGuide);
                // Tourists and logged-out users get the WeChat login dialog instead of a
                // withdrawal.
                if (!AccountManager.getInstance().isLoggedIn() || AccountManager.getInstance().isTourist()) {
                    DialogHelper.showWxLoginDialog(getActivity(), true);
                } else {
                    // With no tier data yet or an index past the list, there is nothing to
                    // withdraw.
                    if (cData == null || selectIndex >= cashList.size()) {
                        return;
                    }
                    ExtraCashEntity.DataDTO.InfoDTO data = cashList.get(selectIndex);


                    // A non-empty click_desc means the tier cannot be withdrawn now. The click is
                    // tracked with money "0", and that text is shown as a toast instead of sending
                    // a request.
                    if (TextUtils.isEmpty(data.getClick_desc())) {
                        withDraw(data.getId());
                    } else {
                        HashMap<String, String> args = new HashMap<>();
                        args.put("money", "0");
                        EventTracker.track("b_click_wx_withdraw", args);
                        DialogHelper.showCenterToast(data.getClick_desc(), "", 0);
                    }

                }

                break;
            case R.id.withdraw_set:
                PersonalSettingsActivity.Companion.startActivity(mContext);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sends the withdrawal for the given tier id; when offline or before data has loaded, it only
     * calls set404Visibility(true).
     */
    private void withDraw(String id) {
        if (!NetworkUtils.isNetworkAvailable(mContext) || cData == null) {
            set404Visibility(true);
            return;
        }

        // The key follows the mode and is the same string the record screen is opened with.
        String key = CURRENT_TYPE_GOLD == showType ? "extract_gold" : "extract_cash";
        // On success, shows the overlay with the returned amount, reloads the tier data for the
        // current mode and asks AccountManager to refresh the user. Exceptions from these steps
        // are printed and not rethrown.
        WithdrawHelper.requestWithdraw(id, key, num -> {
            try {
                drawSuccess(String.valueOf(num));
                if (CURRENT_TYPE_GOLD == showType) {
                    refreshDataGold();
                } else {
                    refreshData();
                }
                AccountManager.getInstance().updateUserInfo(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Delivered on the main thread; reloads the current mode's data whenever a
     * PersonRefreshMessageEvent is posted while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        if (CURRENT_TYPE_GOLD == showType) {
            refreshDataGold();
        } else {
            refreshData();
        }
    }

    /**
     * Fills the success overlay with the avatar, name and amount, stores the amount for the detail
     * screen, plays the success sound and slides in the top banner. Any exception is swallowed,
     * which can leave the overlay partly filled.
     */
    public void drawSuccess(String cash) {
        try {
            binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            EventTracker.track("b_videos_notify", null);
            View includeAutoCashLayout = binding.includeWxAutoCash.getRoot();
            ImageView userIcon = includeAutoCashLayout.findViewById(R.id.tv_auto_cash_user_icon);
            TextView userName = includeAutoCashLayout.findViewById(R.id.tv_auto_cash_user_name);
            TextView autoCashTopTv = includeAutoCashLayout.findViewById(R.id.tv_auto_cash_info);

            ImageLoader.load(userIcon, AccountManager.getInstance().getHeadImgUrl(), R.drawable.ic_default_buyer);
            userName.setText(AccountManager.getInstance().getUserNameValue());
            autoCashTopTv.setText(Html.fromHtml("刚刚提现了<font color = '#F5282E'>" + cash + "元</font>，微信打款已到账"));

            EventTracker.track("u_show_withdraw_success", null);

            binding.includeWxAutoCash.getRoot().setVisibility(View.VISIBLE);
            binding.includeWxAutoCash.cashSuccessBottomTv.setText(Html.fromHtml("嗨刷短剧<br>每集有红包，<font color = '#F5282E'>无门槛提现</font>"));
            // Kept so the banner's touch handler can pass the amount on to the detail screen.
            autoCashMoney = cash;
            binding.includeWxAutoCash.gradeSuccessMoney.setText("￥" + cash);

            SoundPlayer.getInstance().play(mContext, R.raw.withdraw_success_message);


            binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);

        } catch (Exception ex) {
        }

    }


    /**
     * Clears binding so that callbacks which check it skip their work, and removes the EventBus
     * and account registrations made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle);
        initViews();
        AccountManager.getInstance().addListener(this);

        // The titleView tab switches to gold mode and titleView1 switches back to red. Each tap
        // reruns initData, which restyles the header, replaces the adapter and reloads.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageId = "p_withdraw_cash";
                showType = CURRENT_TYPE_GOLD;
                initData();

            }
        });
        binding.titleView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageId = "p_withdraw";
                showType = CURRENT_TYPE_RED;
                initData();

            }
        });
        // Arriving from the newer dialog starts the hand guide at once, before any data has
        // loaded.
        if (FROM_PAGE_NEWER_DIALOG == fromPage) {
            AnimationHelper.startPulseAnimation(binding.handGuide, false);
            binding.handGuide.setVisibility(View.VISIBLE);
        }

        binding.back.setVisibility(View.VISIBLE);
        binding.back.setOnClickListener(view -> {
            getActivity().finish();
        });

        initWxAutoWithDraw();


        // Read once per view. initData clears the stored flag but not this field, so each later
        // initData call, such as a tab switch, pulses the hand guide again.
        showHand = PrefsHelper.getBoolean("KEY_SHOW_HAND", false);
        initData();
        return binding.getRoot();
    }

    /**
     * Needs binding to be set. It restyles the tabs and balance card for showType, starts the
     * matching request, then creates a new adapter over cashList for that mode. The request's
     * callback uses the adapter field assigned further down.
     */
    public void initData() {
        if (CURRENT_TYPE_GOLD == showType) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_withdraw_title);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            binding.titleView1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.titleView1.setTextColor(Color.parseColor("#66627A"));
            binding.titleView.setTextColor(Color.parseColor("#ffffff"));
            binding.viewKetixian.setVisibility(View.GONE);
            binding.layoutYuedudengji.setVisibility(View.GONE);
            binding.withdrawBalanceRl.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_4872fa_to_ff7d5b_bg));//设置背景色
            binding.withdrawBalanceTv.setText("我的现金");
            binding.titleInfo.setText("选择提现金额");

            refreshDataGold();
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_withdraw_title);
            binding.titleView1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.titleView.setTextColor(Color.parseColor("#66627A"));
            binding.titleView1.setTextColor(Color.parseColor("#ffffff"));
            binding.layoutYuedudengji.setVisibility(View.VISIBLE);
            binding.viewKetixian.setVisibility(View.VISIBLE);
            binding.withdrawBalanceRl.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_ff8e7b_to_ae1ce5_bg));//设置背景色
            binding.viewKetixian.setText("可提现至微信");
            binding.titleInfo.setText("微信提现");
            refreshData();
        }
        // A new adapter is built on every call because the mode is passed to its constructor;
        // tapping a tile selects it through choiceIndex.
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList, showType);
        cashingInfoAdapter.setOnItemClickListener(position -> {
            choiceIndex(position);
        });
        binding.gridCashing.setAdapter(cashingInfoAdapter);

        try {
            // HomeActivity.isShowWdGuide acts as a one-shot flag: it is cleared together with the
            // stored preference when the guide starts.
            if ((mContext instanceof HomeActivity) && HomeActivity.isShowWdGuide) {
                HomeActivity.isShowWdGuide = false;
                PrefsHelper.putBoolean("KEY_SHOW_HAND", false);
                AnimationHelper.startPulseAnimation(binding.handGuide, false);
            }

            if (showHand) {
                if ((mContext instanceof HomeActivity)) {
                    HomeActivity.isShowWdGuide = false;
                }
                PrefsHelper.putBoolean("KEY_SHOW_HAND", false);
                AnimationHelper.startPulseAnimation(binding.handGuide, false);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Only delegates; refreshData and refreshDataGold read the hint back through
     * getUserVisibleHint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
