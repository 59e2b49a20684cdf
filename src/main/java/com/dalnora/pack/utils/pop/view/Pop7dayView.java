/*
 * Shows the 7-day sign-in popup and reports its button and closing to an OnPop7dayListener. XPopup
 * calls initPopupContent, which binds the layout and only then runs initData, because initData
 * fills the grid, labels and button through mBinding. The sign-in data given to the constructor is
 * kept in final fields and read only in initData.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.bean.SignBean;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.databinding.PopSignIn7dayLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Centered popup with the 7-day sign-in calendar. The sign button asks the listener to sign;
 * from the 7th day on the sign needs a rewarded ad, which the video mark shows.
 */
public class Pop7dayView extends CenterPopupView {
    private PopSignIn7dayLayoutBinding mBinding;
    private final List<SignBean.DataDTO.SignInListDTO> signInList;
    private final int signInDays;
    private final boolean isSignIn;
    /**
     * Public and checked for null at each use, so it may be replaced or cleared after
     * construction.
     */
    public OnPop7dayListener onViewInterface;

    public interface OnPop7dayListener {
        void onDismiss();

        void onSignClick();
    }

    public Pop7dayView(@NonNull Context context, List<SignBean.DataDTO.SignInListDTO> signInList, int signInDays, boolean isSignIn, OnPop7dayListener onViewlistener) {
        super(context);
        this.signInList = signInList;
        this.signInDays = signInDays;
        this.isSignIn = isSignIn;
        this.onViewInterface = onViewlistener;
    }

    private void initData() {
        // Days 1-4 on the first row; days 5 and 6 and a double-width day 7 on the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 4 columns, positions 0-3 fill row one, and positions 4 and 5 plus position
                // 6 at span 2 make 1+1+2 = 4 for row two.
                return position == 6 ? 2 : 1;
            }
        });
        mBinding.recyclerMain.setLayoutManager(layoutManager);
        mBinding.recyclerMain.setAdapter(new Task7dayAdapter(signInList, signInDays, isSignIn));
        // signInDays counts the days already signed, so 6 means today's sign is the 7th and needs
        // a rewarded ad; once today is signed no ad mark is shown.
        boolean needAd = !isSignIn && signInDays >= 6;
        mBinding.textTime.setText("已连续签到" + signInDays + "天");
        mBinding.imageVideo.setVisibility(needAd ? View.VISIBLE : View.GONE);
        mBinding.textDown.setText(isSignIn ? "今日已签到" : needAd ? "看视频领取" : "立即领取");
        // The button is disabled after today's sign, so onSignClick fires only while a sign is
        // still open.
        mBinding.buttonLq.setEnabled(!isSignIn);
        mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewInterface != null) {
                    onViewInterface.onSignClick();
                }
            }
        });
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
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_7day_layout;
    }
}
