/*
 * Binds the theater screen layout. Static tables place two included layouts and the id'd views
 * into a 22-slot array that the library fills from the inflated tree, and the constructor passes
 * those slots to the base class fields. One click listener goes on buttonSearch at the first bind
 * and after each full invalidation, and it forwards to the fragment's checkSearch. A synchronized
 * dirty-flag word tracks changes, and every bind pass also rebinds the top history include and
 * then the toast include.
 */
package com.velbelia.hsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.liquid.union.sdk.R;

import com.velbelia.hsdj.generated.callback.OnClickListener;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, holds the reward_cash_toast include at slot 5. Slot
        // 2, the includeTopLl LinearLayout, holds the theater_top_history_layout include at slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"reward_cash_toast"},
            new int[] {5},
            new int[] {R.layout.reward_cash_toast});
        sIncludes.setIncludes(2, 
            new String[] {"theater_top_history_layout"},
            new int[] {4},
            new int[] {R.layout.theater_top_history_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // notify_top_view is registered as a plain view at slot 3, not as an include, so the
        // constructor wraps it itself.
        sViewsWithIds.put(R.id.notify_top_view, 3);
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.layout_sm, 8);
        sViewsWithIds.put(R.id.layout_smart, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.recycler_channel, 12);
        sViewsWithIds.put(R.id.recycler_main, 13);
        sViewsWithIds.put(R.id.rewardCashRl, 14);
        sViewsWithIds.put(R.id.rl_cash_anim, 15);
        sViewsWithIds.put(R.id.grade_newer_lottie_bg, 16);
        sViewsWithIds.put(R.id.grade_newer_lottie, 17);
        sViewsWithIds.put(R.id.box_red_rl, 18);
        sViewsWithIds.put(R.id.count_progress_num, 19);
        sViewsWithIds.put(R.id.box_btn, 20);
        sViewsWithIds.put(R.id.red_box_lottie, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed local fields: 0 is includeTop and 1 is rewardCashToast, matching
        // the cases in onFieldChange. Slot 3 is wrapped with NotifyTopViewBinding.bind only when a
        // view was found there; otherwise null is passed as notifyTopView.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.view.View) bindings[16]
            , (com.velbelia.hsdj.databinding.TheaterTopHistoryLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , bindings[3] != null ? com.velbelia.hsdj.databinding.NotifyTopViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.velbelia.hsdj.databinding.RewardCashToastBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.dalnora.pack.view.TitleView) bindings[7]
            );
        // Slots 0 to 2 are found by tag, so their tags are cleared once mapping is done.
        this.buttonSearch.setTag(null);
        // Both includes become contained bindings, so they are rebound together with this one.
        setContainedBinding(this.includeTop);
        this.includeTopLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rewardCashToast);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // There is only one listener source id, 1. invalidateAll then sets flag 3 and schedules
        // the first bind, which attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the only bit executeBindings tests, so it alone is assigned.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        rewardCashToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding has any flag set, or otherwise if either include has
            // unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment. A value of the wrong type throws ClassCastException, and any other
        // id returns false.
        if (1 == variableId) {
            setFragment((com.dalnora.pack.fragment.TheaterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalnora.pack.fragment.TheaterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings does not test flag 2 (0x4). The click handler reads mFragment at
            // click time, so the new value applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        rewardCashToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets flag 0 (0x1) and local field 1 sets flag 1 (0x2), in each case only
        // for field id 0. Every other combination returns false and changes no flags.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.velbelia.hsdj.databinding.TheaterTopHistoryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRewardCashToast((com.velbelia.hsdj.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.velbelia.hsdj.databinding.TheaterTopHistoryLayoutBinding IncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCashToast(com.velbelia.hsdj.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x8. After setFragment alone the word is 0x4, and 0x4 & 0x8 is
        // 0, so the listener is not reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSearch.setOnClickListener(mCallback16);
        }
        executeBindingsOn(includeTop);
        executeBindingsOn(rewardCashToast);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dalnora.pack.fragment.TheaterFragment fragment = mFragment;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is never consulted because buttonSearch is the only view with a listener. With
        // no fragment set, the click does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.checkSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): rewardCashToast
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
