/*
 * Shows a centered popup that plays a single reward animation, cash or gold, chosen by type, and
 * flies it toward the matching icon in the supplied TitleView. initPopupContent binds the inflated
 * layout, then posts initData for 300 ms later and dismiss for 3000 ms later, so the popup closes
 * about three seconds after its content is set up. Only type 1 (cash) and type 2 (gold) fill in
 * the icon, title and amount; any other value shows the layout without animation or text.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.utils.AnimationHelper2;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.GetCashLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

import device.DeviceUtils;

public class PopCashAniView extends CenterPopupView {
    private GetCashLayoutBinding mBinding;

    private Context mContext;
    private double cash;
    private TitleView titleView;
    private ViewGroup layoutMoney1;
    private ImageView goldImageView;
    private int type;

    public PopCashAniView(@NonNull Context context, double amount, TitleView titleView,int type) {
        super(context);
        this.mContext = context;
        this.cash = amount;
        this.titleView = titleView;
        this.type=type;

    }


    private void initData() {

        //弹窗动画的变量添加
        final double cash = this.cash;
        //判断金币还是现金
        if (type==1) {
            // The last argument is 1 here and 2 in the gold branch; the reward then flies from
            // layoutAni to the title's cashImg, anchored on titleLeftRl.
            AnimationHelper2.playCashAnimation(mContext, mBinding.ivCashIcon,mBinding.layoutAni, 1, true,1);
            mBinding.ivCashIcon.setImageResource(R.drawable.icon_xiajia_cash);
            mBinding.rewardCashToastTitle.setText("解锁奖励");
            mBinding.tvToastCash.setText(MoneyFormatUtils.formatMoney(cash, true));
            // The second source and second target slots are null because only one reward is shown.
            AnimationHelper2.playRewardAnimation(mContext, mBinding.layoutAni, null, titleView.titleBinding.cashImg, null,
                    mBinding.rewardToastView, titleView.titleBinding.titleLeftRl, 1, cash, true, null);
        } else if (type==2){
            AnimationHelper2.playCashAnimation(mContext, mBinding.ivCashIcon,mBinding.layoutAni, 1, true,2);
            mBinding.ivCashIcon.setImageResource(R.drawable.ic_gold_one);
            mBinding.rewardCashToastTitle.setText("解锁奖励");
            mBinding.tvToastCash.setText(MoneyFormatUtils.formatMoney(cash, true));
            // The gold branch targets imageGold and layoutMoney1 in the title instead of the cash
            // views.
            AnimationHelper2.playRewardAnimation(mContext, mBinding.layoutAni, null, titleView.titleBinding.imageGold, null,
                    mBinding.rewardToastView, titleView.titleBinding.layoutMoney1, 1, cash, true, null);
        }

    }


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The binding must exist before the posted runnables run, since initData reads mBinding
        // directly.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        try {
            // Both delays count from the same moment, so the animation gets about 2.7 s (3000 −
            // 300 ms) before dismiss runs.
            mBinding.getRoot().postDelayed(() -> initData(), 300);
            mBinding.getRoot().postDelayed(() -> dismiss(), 3 * 1000);
        } catch (Exception ignore) {
        }
    }


    @Override
    public int getImplLayoutId() {
        // This runs whenever the layout id is requested, so the popupInfo flag is set from the
        // tablet check for the current context before the layout is inflated.
        popupInfo.Ὗ = DeviceUtils.isTablet(getContext());
        return R.layout.get_cash_layout;
    }

    @Override
    public void onDismiss( ) {
        super.onDismiss();
    }
}
