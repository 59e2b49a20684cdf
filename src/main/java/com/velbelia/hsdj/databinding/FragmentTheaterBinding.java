/*
 * Holds the view references and fragment variable for the theater screen binding, together with
 * factories that create it. The constructor only stores views that a subclass has already located,
 * and the subclass supplies the binding logic through setFragment. The inflate and bind methods
 * turn a LayoutInflater or an existing view into a binding for R.layout.fragment_theater.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velbelia.hsdj.R;

/**
 * Every view field is final and is set once by the constructor.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView boxBtn;
    @NonNull
    public final RelativeLayout boxRedRl;
    @NonNull
    public final TextView buttonSearch;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView countProgressNum;
    @NonNull
    public final LottieAnimationView gradeNewerLottie;
    @NonNull
    public final View gradeNewerLottieBg;
    /**
     * A nested binding for an included layout, not a view; its views are reached through its own
     * fields, as with notifyTopView and rewardCashToast.
     */
    @NonNull
    public final TheaterTopHistoryLayoutBinding includeTop;
    @NonNull
    public final LinearLayout includeTopLl;
    @NonNull
    public final RelativeLayout layoutSm;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final NotifyTopViewBinding notifyTopView;
    @NonNull
    public final RecyclerView recyclerChannel;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final LottieAnimationView redBoxLottie;
    @NonNull
    public final RelativeLayout rewardCashRl;
    @NonNull
    public final RewardCashToastBinding rewardCashToast;
    @NonNull
    public final RelativeLayout rlCashAnim;
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected TheaterFragment mFragment;

    /**
     * Arguments arrive in field order. _localFieldCount tells the base class how many observed
     * local fields the subclass tracks.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, ImageView boxBtn, RelativeLayout boxRedRl, TextView buttonSearch,
        CollapsingToolbarLayout collapsingToolbarLayout, TextView countProgressNum,
        LottieAnimationView gradeNewerLottie, View gradeNewerLottieBg,
        TheaterTopHistoryLayoutBinding includeTop, LinearLayout includeTopLl,
        RelativeLayout layoutSm, SmartRefreshLayout layoutSmart, ConstraintLayout layoutTitle,
        NotifyTopViewBinding notifyTopView, RecyclerView recyclerChannel, RecyclerView recyclerMain,
        LottieAnimationView redBoxLottie, RelativeLayout rewardCashRl, RewardCashToastBinding rewardCashToast,
        RelativeLayout rlCashAnim, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.boxBtn = boxBtn;
        this.boxRedRl = boxRedRl;
        this.buttonSearch = buttonSearch;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.countProgressNum = countProgressNum;
        this.gradeNewerLottie = gradeNewerLottie;
        this.gradeNewerLottieBg = gradeNewerLottieBg;
        this.includeTop = includeTop;
        this.includeTopLl = includeTopLl;
        this.layoutSm = layoutSm;
        this.layoutSmart = layoutSmart;
        this.layoutTitle = layoutTitle;
        this.notifyTopView = notifyTopView;
        this.recyclerChannel = recyclerChannel;
        this.recyclerMain = recyclerMain;
        this.redBoxLottie = redBoxLottie;
        this.rewardCashRl = rewardCashRl;
        this.rewardCashToast = rewardCashToast;
        this.rlCashAnim = rlCashAnim;
        this.titleView = titleView;
    }

    /**
     * Null is accepted and stored as no fragment.
     */
    public abstract void setFragment(@Nullable TheaterFragment fragment);
    @Nullable
    public TheaterFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as Object. The cast succeeds only if the
     * layout's binding is a FragmentTheaterBinding.
     */
    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTheaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTheaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from fragment_theater instead of inflating a new one.
     */
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTheaterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_theater);
    }
}
