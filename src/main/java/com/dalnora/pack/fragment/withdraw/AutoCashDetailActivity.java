/*
 * Shows a payout confirmation. startActivity puts the amount into the "amount" extra, and onCreate
 * reads it back and prints it after a yuan sign. The line below names the current account holder
 * from AccountManager, and the back control just finishes the screen.
 */
package com.dalnora.pack.fragment.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.velbelia.hsdj.R;

import account.AccountManager;

/**
 * Detail of a withdrawal just paid out to WeChat: the amount and whose account it went to.
 */
public class AutoCashDetailActivity extends AppBaseActivity {

    /**
     * The amount travels as a string and is shown exactly as given, so callers format it first; a
     * missing extra makes the label read "￥null".
     */
    public static void startActivity(Activity activity, String amount) {
        Intent intent = new Intent(activity, AutoCashDetailActivity.class);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_cash_detail);
        findViewById(R.id.auto_cash_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.auto_cash_amount)).setText("￥" + getIntent().getStringExtra("amount"));
        ((TextView) findViewById(R.id.auto_cash_info)).setText("已到账微信零钱（" + AccountManager.getInstance().getUserNameValue() + "）");
    }

    @Override
    public String getPageId() {
        return "p_auto_cash_detail";
    }
}
