/*
 * Shows the signed-in user's profile page: avatar, name, id, level, gold and cash balances, two
 * switches, and entries for help, about, withdrawal, logout and several web pages. onCreateView
 * hands the fragment to the generated binding. init, run from onActivityCreated, wires the
 * switches and the layoutQsn row. onResume and setUserVisibleHint re-read balances and switch
 * states from AccountManager and PrefsHelper. A PersonRefreshMessageEvent arriving over EventBus
 * redraws the account header and fetches fresh balances from the server, and the fragment is
 * registered with EventBus only while its view exists.
 */
package com.dalnora.pack.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity;
import com.dalnora.pack.fragment.withdraw.setting.AdolescentActivity;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.AppConstants;
import com.dalnora.pack.utils.CustomerService;
import com.dalnora.pack.utils.PlayerState;
import com.dalnora.pack.utils.QsnChecker;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.Gson;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.FragmentMyLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import common.ImageLoader;
import common.Logger;
import util.PrefsHelper;

import app.account.DialogHelper;

import tracker.EventTracker;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.AccountManager;

import config.AppConfig;

public class MyFragment extends BaseFragment {


    /**
     * Created in onCreateView. Nearly every method dereferences it, so methods reached before then
     * rely on their try/catch.
     */
    private FragmentMyLayoutBinding mBinding;
    /**
     * Holds the parsed reply of the last extract_cash_info request that returned code 1;
     * refreshData is the only place that writes it.
     */
    private ExtraCashEntity cashEntity;

    /**
     * Posts to extract_cash_info. When the JSON reply has code 1, it parses the reply into
     * cashEntity and shows gold_balance in textDrawMoeny and cash_balance in textDrawMoeny2. Any
     * other code, a null data object, a parse exception or a network error only logs and leaves
     * the texts as they were.
     */
    private void refreshData() {
        RetrofitHttpManager.post("http://api.example/behaviors/extract_cash_info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        Logger.d("myfragment", "refreshData onSuccess result=" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                if (data != null) {
                                    mBinding.textDrawMoeny.setText(String.valueOf(data.getGold_balance()));
                                    mBinding.textDrawMoeny2.setText(String.valueOf(data.getCash_balance()));
                                }
                            }
                        } catch (Exception e) {
                            Logger.d("myfragment", "Exception " + e.getMessage());
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("myfragment", "refreshData onError e=" + e.getMessage());
                    }
                });

    }

    private boolean isDrag = false;
    private int lastY;

    /**
     * Fills the header from AccountManager's current values. It runs from init and again on each
     * PersonRefreshMessageEvent, so a changed account shows without rebuilding the view.
     */
    private void updateAccount() {
        ImageLoader.displayImage(mBinding.imgUserAvatar, AccountManager.getInstance().getHeadImgUrl(), 68, R.drawable.avatar_default);
        mBinding.txtUserNickName.setText(AccountManager.getInstance().getUserNameValue());
        // The concatenation turns the id into a String, so setText shows it as text; a bare int
        // would instead be looked up as a string resource id.
        mBinding.txtUserId.setText(AccountManager.getInstance().getUserIdValue() + "");
    }

    /**
     * AppConfig.helpType picks the help entry: 1 opens CustomerService at its ENTRY point, and any
     * other value opens AppConfig.helpUrl in the web view. Each branch sends its own tracking
     * event.
     */
    public void checkBangZhu() {

        if (AppConfig.helpType == 1) {
            CustomerService.open(CustomerService.ENTRY);
            EventTracker.track("b_click_customer_service", null);
        } else {
            EventTracker.track("b_click_help_center", null);
            // The lambda adds extras to the Intent before it is launched: the source page p_user,
            // a title and the key_title_color_black flag.
            X5WebViewActivity.startWebViewActivity(getActivity(), AppConfig.helpUrl, intent -> {
                intent.putExtra("from", "p_user");
                intent.putExtra("title", "常见问题");
                intent.putExtra("key_title_color_black", true);
            });
        }
    }

    /**
     * getActivity() is null once the fragment is detached, so this must only be called while the
     * fragment is attached.
     */
    public void checkGuanYu() {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Both withdraw entries do nothing for a user who is not logged in. They differ only in the
     * last argument, the red-packet type here and the gold type below.
     */
    public void checkTihongbao() {
        if (AccountManager.getInstance().isLoggedIn()) {
            WithDrawActivity.startAction(getActivity(), 5, WithDrawFragment.CURRENT_TYPE_RED);
        }
    }

    public void checkTixianj() {
        if (AccountManager.getInstance().isLoggedIn()) {
            WithDrawActivity.startAction(getActivity(), 5, WithDrawFragment.CURRENT_TYPE_GOLD);
        }
    }


    /**
     * A tourist account is shown the login dialog instead of being logged out. Any other account
     * is logged out, each activity in AccountManager's list is finished, and WelcomeActivity is
     * started.
     */
    public void checkTuiChu() {

        if (AccountManager.getInstance().isTourist()) {
            DialogHelper.showWxLoginDialog(getActivity(), true);
        } else {
            AccountManager.getInstance().logout(true);
            List<Activity> list = AccountManager.getInstance().getActivities();
            for (int i = 0; i < list.size(); i++) {

                list.get(i).finish();
            }
            // Even if the host activity is in that list, finish() only schedules its end, so
            // getActivity() can still start the next screen here.
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            getActivity().startActivity(intent);

        }

    }

    /**
     * checkXieYi, checkYinSi and checkZhuXiao each open one URL from AppConstants in the web view
     * with the same three extras; they differ only in URL and title.
     */
    public void checkXieYi() {
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConstants.getUserAgreementUrl(false), intent -> {
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "用户协议");
            intent.putExtra("key_title_color_black", true);
        });

    }

    public void checkYinSi() {
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConstants.getPrivacyUrl(false), intent -> {
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "隐私政策");
            intent.putExtra("key_title_color_black", true);
        });

    }

    public void checkZhuXiao() {
        X5WebViewActivity.startWebViewActivity(getActivity(), AppConstants.getCancelUrl(), intent -> {
            intent.putExtra("from", "p_user");
            intent.putExtra("title", "账号注销");
            intent.putExtra("key_title_color_black", true);
        });

    }


    /**
     * init runs here, after onCreateView has built mBinding, so every view it touches already
     * exists.
     */
    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();

    }

    public void init() {
        updateAccount();

        mBinding.layoutXjye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("进入下面了");
            }
        });

        // The barrage switch state is saved under BARRAGE_SWITCH. onResume reads it back with true
        // as the default, so a user who never touched it sees it switched on.
        mBinding.switchTanmu.setOnCheckedChangeListener((compoundButton, b) -> PrefsHelper.putBoolean("BARRAGE_SWITCH", b));
        // Besides user taps, this listener also fires when onResume calls setChecked with a value
        // that differs from the current state, so that call can post reco_switch as well.
        mBinding.switchTuijian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // recoSwitch holds 1 or 0, the same encoding that onResume compares against and
                // that the request sends.
                if (isChecked) {
                    AccountManager.getInstance().recoSwitch = 1;
                } else {
                    AccountManager.getInstance().recoSwitch = 0;
                }
                Map<String, String> params = new HashMap<>();
                params.put("reco_switch", String.valueOf(AccountManager.getInstance().recoSwitch));
                // the request body is sent AES-encrypted when encryption is enabled
                String body = new Gson().toJson(params);
                if (AppConfig.encryptEnabled){
                    body =  AesUtils.encrypt(new Gson().toJson(params));
                }
                 // Both callbacks only defer to the base class; recoSwitch has already been set
                 // above whether or not this request succeeds.
                 RetrofitHttpManager.post("http://api.example/behaviors/reco_switch").params("business_data",body).execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });
            }
        });
        // The layoutQsn row is shown only when QsnChecker reports it available for this activity;
        // otherwise it takes no space.
        if (QsnChecker.isAvailable(getActivity())) {
            mBinding.layoutQsn.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutQsn.setVisibility(View.GONE);
        }

    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // setFragment gives this fragment to the layout's binding expressions, so the views can
        // call its public methods.
        mBinding = FragmentMyLayoutBinding.inflate(inflater);
        mBinding.setFragment(this);
        // Registration is paired with the unregister in onDestroyView, so each view lifetime
        // registers once; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-syncs the switches and balances from locally held values each time the page returns. Any
     * exception is swallowed and leaves the views as they were.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            mBinding.switchTuijian.setChecked(AccountManager.getInstance().recoSwitch == 1);
            boolean isOn = PrefsHelper.getBoolean("BARRAGE_SWITCH", true);
            mBinding.switchTanmu.setChecked(isOn);
            mBinding.textDrawMoeny2.setText(String.valueOf(AccountManager.getInstance().getCashBalance()));
            mBinding.textDrawMoeny.setText(String.valueOf(AccountManager.getInstance().getGoldBalance()));
            // getUserLevel is static on AccountManager; a level of 3 shows as LV.3.
            mBinding.txtLevel.setText("LV." + AccountManager.getUserLevel());


        } catch (Exception e) {

        }
    }

    /**
     * A pager can call this before onCreateView, while mBinding is still null; the catch absorbs
     * the resulting exception.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                mBinding.textDrawMoeny2.setText(String.valueOf(AccountManager.getInstance().getCashBalance()));
                mBinding.textDrawMoeny.setText(String.valueOf(AccountManager.getInstance().getGoldBalance()));
                mBinding.txtLevel.setText("LV." + AccountManager.getUserLevel());
                // A positive bubble flag, for example 1, colours buttonGoDraw2 #F55943; zero or a
                // negative value sets it back to white.
                if (PlayerState.getBubbleFlag() > 0) {
                    mBinding.buttonGoDraw2.setTextColor(Color.parseColor("#F55943"));
                } else {
                    mBinding.buttonGoDraw2.setTextColor(Color.parseColor("#ffffff"));
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public String getPageId() {

        return "p_my_fragment";
    }


    /**
     * Delivered on the main thread, so both calls can update views directly. The header changes at
     * once, while the balances change only when the reply arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        updateAccount();
        refreshData();
    }


    /**
     * AdolescentActivity exposes startActivity through its Kotlin companion object, so Java code
     * reaches it via Companion.
     */
    public void startQsn() {
        Activity activity = getActivity();
        AdolescentActivity.Companion.startActivity(activity);
    }
}
