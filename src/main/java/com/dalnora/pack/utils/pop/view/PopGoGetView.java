/*
 * Shows a bottom popup that offers a reward with two choices: the main button reports onGetClick
 * and the "only" text reports onOnlyClick, both to an optional listener that also hears onDismiss.
 * The type string picks the icon and heading. For "drawSuccess" the popup also changes the button,
 * shows amounts taken from AccountManager instead of the constructor strings, and disables the
 * "only" choice. initPopupContent binds the layout, exposes this popup to it through setPop, and
 * then calls initData.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import account.AccountManager;

import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopSignInGoGetLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class PopGoGetView extends BottomPopupView {
    private PopSignInGoGetLayoutBinding mBinding;
    /**
     * The keys handled are sleep, breakfast, lunch, dinner, day_task and drawSuccess; any other
     * value keeps the layout's default icon and heading. type must be non-null, because a switch
     * on a null String throws NullPointerException.
     */
    private String type;
    /**
     * Shown with a 元 suffix, and only when type is not drawSuccess; onlyMoeny fills the "only"
     * choice the same way.
     */
    public String moeny;
    public String onlyMoeny;
    /**
     * May be null, and every callback checks for that; setOnViewlistener can replace it after
     * construction.
     */
    public OnGoGetListener onViewInterface;

    public interface OnGoGetListener {
        void onGetClick();

        void onOnlyClick();

        void onDismiss();
    }
    public PopGoGetView(@NonNull Context context,String type,String moeny,String onlyMoeny,OnGoGetListener onViewlistener) {
        super(context);
        this.onViewInterface=onViewlistener;
        this.type=type;
        this.moeny=moeny;
        this.onlyMoeny=onlyMoeny;

    }

    public void initData(){
        switch (type){
            case "sleep":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_qianfu);
                mBinding.image7day2.setText("睡前福利");
                break;
            case "breakfast":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_zaocan);
                mBinding.image7day2.setText("早餐福利");
                break;
            case "lunch":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_wucan);
                mBinding.image7day2.setText("午餐福利");
                break;
            case "dinner":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_wancan);
                mBinding.image7day2.setText("晚餐福利");
                break;
            case "day_task":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_meiri);
                mBinding.image7day2.setText("每日福利");
                break;
            case "drawSuccess":
                mBinding.image7day1.setImageResource(R.drawable.icon_spay_draw_suc);
                mBinding.image7day2.setText("提现成功奖励");
                // For drawSuccess the main button text changes, and the button's image and the
                // zuigao badge are hidden.
                mBinding.textLq.setText("继续赚钱");
                mBinding.imageLq.setVisibility(View.GONE);
                mBinding.viewZuigao.setVisibility(View.GONE);
                break;

        }

        mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onViewInterface != null) {
                    onViewInterface.onGetClick();
                }
            }
        });

        if (type.equals("drawSuccess")) {
            // For drawSuccess the headline amount is AccountManager's extraAmount converted with
            // String.valueOf, not moeny.
            mBinding.textAddMoeny.setText(String.valueOf(AccountManager.getInstance().extraAmount)+"元");
            // A null or empty extraText hides the hint and its divider line. The hint text is
            // still set below, so it is ready if it becomes visible.
            if(TextUtils.isEmpty(AccountManager.getInstance().extraText)){
                mBinding.textOnlyReward.setVisibility(View.GONE);
                mBinding.line.setVisibility(View.GONE);
            }else{
                mBinding.textOnlyReward.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.VISIBLE);
            }
            // extraText is wrapped in a font tag so it renders red. The hint is disabled and gets
            // no click listener, so onOnlyClick never fires for drawSuccess.
            mBinding.textOnlyReward.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>"+AccountManager.getInstance().extraText+"</font>集可提现"));
            mBinding.textOnlyReward.setEnabled(false);
        } else {
            // For example, moeny "0.5" and onlyMoeny "0.1" show "0.5元" and "只领取0.1元".
            mBinding.textAddMoeny.setText(moeny+"元");
            mBinding.textOnlyReward.setText("只领取"+onlyMoeny+"元");
            mBinding.textOnlyReward.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (onViewInterface != null) {
                        onViewInterface.onOnlyClick();
                    }
                }
            });
        }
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
        // The listener is told after the base class finishes its own dismiss handling.
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }
    public void setOnViewlistener(OnGoGetListener onViewlistener) {
        this.onViewInterface = onViewlistener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_go_get_layout;
    }

    /**
     * A public way for callers such as the listener to close the popup.
     */
    public void checkDismiss() {
        this.dismiss();
    }
}
