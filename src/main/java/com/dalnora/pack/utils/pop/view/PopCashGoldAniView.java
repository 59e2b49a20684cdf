/*
 * Shows a centered popup that announces a cash reward and a gold reward together, animating each
 * icon separately and then flying both amounts toward the TitleView. The timing matches the
 * single-reward popup: initPopupContent binds the layout, runs initData after 300 ms and dismisses
 * after 3000 ms.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.GetCashGoldLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

import device.DeviceUtils;

public class PopCashGoldAniView extends CenterPopupView {
    private GetCashGoldLayoutBinding mBinding;

    private Context mContext;
    private double cash;
    private double gold;
    private TitleView titleView;

    public PopCashGoldAniView(@NonNull Context context, TitleView titleView,double amount,double gold) {
        super(context);
        this.mContext = context;
        this.cash = amount;
        this.gold=gold;
        this.titleView = titleView;
    }


    private void initData() {

        // The last argument is 1 for the cash icon and 2 for the gold icon, the same values the
        // single-reward popup uses for its cash and gold branches.
        AnimationHelper2.playCashAnimation(this.mContext, mBinding.ivCashIcon,mBinding.layoutCash, 1, true,1);
        AnimationHelper2.playCashAnimation(this.mContext, mBinding.ivGoldIcon,mBinding.layoutGold, 1, true,2);
        mBinding.rewardCashToastTitle.setText("看剧奖励");
        // The empty-string prefix makes the argument a String for setText.
        mBinding.tvToastCash.setText(""+MoneyFormatUtils.formatMoney(this.cash, true));
        mBinding.tvToastGold.setText(""+MoneyFormatUtils.formatMoney(this.gold, true));
        // layoutCash flies to cashImg and layoutGold to imageGold, both anchored on the title's
        // layoutRoot; only the cash value is passed as the amount.
        AnimationHelper2.playRewardAnimation(mContext, mBinding.layoutCash,mBinding.layoutGold, titleView.titleBinding.cashImg, titleView.titleBinding.imageGold,
                mBinding.rewardToastView, titleView.titleBinding.layoutRoot, 1, cash, true, null);

    }


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        try {
            // Both delays start together, which leaves about 2.7 s between the start of the
            // animation and dismiss.
            mBinding.getRoot().postDelayed(() -> initData(), 300);
            mBinding.getRoot().postDelayed(() -> dismiss(), 3 * 1000);
        } catch (Exception ignore) {
        }
    }


    @Override
    public int getImplLayoutId() {
        popupInfo.Ὗ = DeviceUtils.isTablet(getContext());
        return R.layout.get_cash_gold_layout;
    }

    @Override
    public void onDismiss( ) {
        super.onDismiss();
    }
}
