/*
 * Builds the settings screen through view binding. It has a header filled once from
 * AccountManager, a recommendation toggle, and rows that open customer service, web pages or the
 * about screen. The toggle flips AccountManager.recoSwitch locally, redraws its icon and only then
 * posts the new value, so the screen never waits on the network. Logout asks a tourist to sign in
 * with WeChat; for anyone else it clears the account, finishes every tracked activity and restarts
 * at the welcome screen.
 */
package com.dalnora.pack.fragment.withdraw.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.utils.AppConstants;
import com.dalnora.pack.utils.CustomerService;
import com.dalnora.pack.web.X5WebViewActivity;
import com.google.gson.Gson;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.FragmentPersonalSettingsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import account.AccountManager;
import app.account.DialogHelper;
import common.ImageLoader;
import common.Logger;
import config.AppConfig;

/**
 * Settings of the withdraw page: account header, personalised recommendations, customer service,
 * user agreement, about, account cancellation and logout.
 */
public class PersonalSettingsActivity extends AppBaseActivity {
    public static final Companion Companion = new Companion();
    private FragmentPersonalSettingsBinding binding;

    public static final class Companion {
        public void startActivity(Context context) {
            context.startActivity(new Intent(context, PersonalSettingsActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentPersonalSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.settingBackInclude.backIv.setOnClickListener(v -> finish());
        binding.settingBackInclude.backTv.setText("设置");
        // The header is read only once here, so account changes made while the screen is open do
        // not show until it is recreated.
        AccountManager account = AccountManager.getInstance();
        ImageLoader.load(binding.imgUserAvatar, account.getHeadImgUrl(), R.drawable.ic_default_buyer);
        binding.txtUserNickName.setText(account.getUserNameValue());
        binding.txtUserId.setText("ID:" + account.getUserIdValue());
        showRecoSwitch();
        binding.personalized.setOnClickListener(v -> switchReco());
        // The row and the header button open the same customer-service entry.
        binding.itemCustomerService.setOnClickListener(v -> CustomerService.open(CustomerService.ENTRY));
        binding.btnPersonalKefu.setOnClickListener(v -> CustomerService.open(CustomerService.ENTRY));
        binding.itemCustomerRules.setOnClickListener(v -> openPage(AppConstants.getUserAgreementUrl(false), "用户协议"));
        binding.itemUnregisterAccount.setOnClickListener(v -> openPage(AppConstants.getCancelUrl(), "账号注销"));
        binding.itemAboutUs.setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
        binding.tvLogout.setOnClickListener(v -> logout());
    }

    private void openPage(String url, String title) {
        // Both the agreement and cancellation pages open in the in-app web view with a black
        // title, the given title text and from=p_user.
        X5WebViewActivity.startWebViewActivity(this, url, intent -> {
            intent.putExtra("from", "p_user");
            intent.putExtra("title", title);
            intent.putExtra("key_title_color_black", true);
        });
    }

    private void showRecoSwitch() {
        // A value of 1 means on; any other value, including an unset 0, shows the unchecked icon.
        binding.checkboxIcon2.setBackgroundResource(AccountManager.getInstance().recoSwitch == 1 ? R.drawable.agree_icon : R.drawable.unagree_icon);
    }

    /** Turns personalised recommendations on or off, here and at the server. */
    private void switchReco() {
        // Any value other than 1 becomes 1, so after the first tap the field only moves between 0
        // and 1.
        AccountManager.getInstance().recoSwitch = AccountManager.getInstance().recoSwitch == 1 ? 0 : 1;
        showRecoSwitch();
        Map<String, String> params = new HashMap<>();
        // Sends the value that was just stored, so the request matches the icon drawn above.
        params.put("reco_switch", String.valueOf(AccountManager.getInstance().recoSwitch));
        String body = new Gson().toJson(params);
        if (AppConfig.encryptEnabled) {
            body = AesUtils.encrypt(body);
        }
        // On failure the error is only logged and the local value stays flipped, so the screen and
        // the server can disagree.
        RetrofitHttpManager.post("http://api.example/behaviors/reco_switch").params("business_data", body)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.d("PersonalSettings", "reco_switch onError e=" + e.getMessage());
                    }
                });
    }

    /** A tourist is asked to log in with WeChat; anyone else is logged out back to the start. */
    private void logout() {
        // A tourist is not logged out; the method returns once the WeChat dialog is shown.
        if (AccountManager.getInstance().isTourist()) {
            DialogHelper.showWxLoginDialog(this, true);
            return;
        }
        AccountManager.getInstance().logout(true);
        // Loops over a copy, so the loop is not disturbed if finishing an activity changes the
        // tracked list.
        for (Activity activity : new ArrayList<>(AccountManager.getInstance().getActivities())) {
            activity.finish();
        }
        // This still works after the finish calls above, because finish only schedules activities
        // to close.
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    @Override
    public String getPageId() {
        return "p_personal_settings";
    }
}
