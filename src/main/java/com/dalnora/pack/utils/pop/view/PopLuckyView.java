/*
 * Shows a bottom popup for a lucky red packet. It restyles its embedded TitleView to white text on
 * red and shows a maximum reward and an "only take" amount from AccountManager, each with a
 * fallback. Two buttons forward to OnLuckyListener. The back key is consumed, so the popup stays
 * open until code closes it, for example through checkDismiss.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopLuckyLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import account.AccountManager;

public class PopLuckyView extends BottomPopupView {
    private PopLuckyLayoutBinding mBinding;
    private long mTime;
    /**
     * Must be non-null by the time a button is tapped, because the click handlers call it without
     * a check.
     */
    public OnLuckyListener onViewInterface;

    public interface OnLuckyListener {
        void onOnlyRewardClick();

        void onGoLookClick();
    }

    public PopLuckyView(@NonNull Context context, OnLuckyListener onViewlistener) {
        super(context);
        this.onViewInterface = onViewlistener;
    }


    private void initView() {
        // The title's gold text and its red background both get image_red, and the text in both is
        // set to white so it reads on red.
        mBinding.titleView.titleBinding.textGold.setBackgroundResource(R.drawable.image_red);
        mBinding.titleView.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.titleView.titleBinding.bgRed.setBackgroundResource(R.drawable.image_red);
        mBinding.titleView.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));

    }

    public void initData() {
        try {
            // This pushes the title below the status bar. Any failure here or in setFromPage is
            // ignored so the rest of the setup still runs.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleView);
            mBinding.titleView.setFromPage("b_click_lucky_red");
        } catch (Exception ignored) {

        }
        // A null or empty bagShowReward falls back to "88".
        mBinding.textMaxMoney.setText(TextUtils.isEmpty(AccountManager.getInstance().bagShowReward) ? "88" : AccountManager.getInstance().bagShowReward);
        // For example, an empty onlyBagReward gives "只领取0.1元", and "0.3" gives "只领取0.3元".
        mBinding.buttonOnly.setText("只领取" + (TextUtils.isEmpty(AccountManager.getInstance().onlyBagReward) ? "0.1" : AccountManager.getInstance().onlyBagReward) + "元");
        // Underlines the button text by setting the paint's flags.
        mBinding.buttonOnly.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.buttonOnly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onViewInterface.onOnlyRewardClick();
            }
        });
        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onViewInterface.onGoLookClick();
            }
        });
        initView();
        //按返回键不消失
        this.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the popup does not close; other keys
                // return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Lets the popup view take key focus in touch mode, which it needs to receive the back key
        // events handled above.
        this.setFocusableInTouchMode(true);
    }

    public boolean onBackClick() {
        return false;
    }
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    public void setOnViewlistener(OnLuckyListener onViewlistener) {
        this.onViewInterface = onViewlistener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_lucky_layout;
    }

    /**
     * Because the back key is consumed, this or the base dismiss is the way to close the popup.
     */
    public void checkDismiss() {
        this.dismiss();
    }

}
