package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dalnora.pack.utils.MoneyFormatUtils;
import com.velbelia.hsdj.databinding.TitleViewBinding;

import account.AccountManager;
import app.account.DialogHelper;
import tracker.EventTracker;

/**
 * The balance bar at the top of a page: the account's cash and gold, kept up to date while it is
 * on screen and its page is shown. A tap is reported under the page name given to setFromPage;
 * without a listener of its own, a tap opens the withdraw tab.
 */
public class TitleView extends FrameLayout implements AccountManager.AccountListener {
    public TitleViewBinding titleBinding;
    private String fromPage = "";
    private boolean listening;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titleBinding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> DialogHelper.onTitleClick(getContext(), v));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onVisible();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l == null ? null : v -> {
            EventTracker.track(fromPage, null);
            l.onClick(v);
        });
    }

    /** Shows the current balances. */
    public void refresh() {
        titleBinding.tvCash.setText(MoneyFormatUtils.formatMoney(AccountManager.getInstance().getCashBalance(), false));
        titleBinding.textGold.setText(MoneyFormatUtils.formatMoney(AccountManager.getInstance().getGoldBalance(), false) + "元");
    }

    /** Shows the red-packet (cash) balance after a red packet was claimed. */
    public void refreshRed() {
        titleBinding.tvCash.setText(MoneyFormatUtils.formatMoney(AccountManager.getInstance().getCashBalance(), false));
    }

    /** The page is shown: follow the account again and show its balances. */
    public void onVisible() {
        if (!listening) {
            listening = true;
            AccountManager.getInstance().addListener(this);
        }
        refresh();
    }

    /** The page is hidden: stop following the account. */
    public void onHidden() {
        release();
    }

    public void onShow() {
        onVisible();
    }

    public void onHide() {
        onHidden();
    }

    public void release() {
        if (listening) {
            listening = false;
            AccountManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void accountStateChange() {
        refresh();
    }

    @Override
    public void updateAccountInfo() {
        refresh();
    }

    @Override
    public void updatePublicMsg() {
    }

    @Override
    public void addMoneyListener() {
        refresh();
    }
}
