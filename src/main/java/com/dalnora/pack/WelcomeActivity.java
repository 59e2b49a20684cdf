package com.dalnora.pack;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.velbelia.hsdj.R;

import app.account.DialogHelper;
import util.PrefsHelper;

/**
 * Launcher. The first run asks for the privacy consent; agreeing clears the first-run flag (which
 * turns on auto login) and opens the home screen. Later runs go straight on.
 */
public class WelcomeActivity extends AppBaseActivity {

    @Override
    public String getPageId() {
        return "p_welcome";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (PrefsHelper.getBoolean("is_first_enter", true)) {
            showConsent();
        } else {
            goHome();
        }
    }

    private void showConsent() {
        BaseDialog dialog = DialogHelper.showPrivacyDialog(this, this::finish);
        dialog.setOnDismissListener(d -> goHome());
        dialog.show();
    }

    private void goHome() {
        PrefsHelper.putBoolean("is_first_enter", false);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
