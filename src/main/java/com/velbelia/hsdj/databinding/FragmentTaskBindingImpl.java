/*
 * Binds the task screen layout. Static tables assign an included toast layout and each id'd view
 * to a slot in a 32-entry array that the library fills from the inflated tree, and the constructor
 * passes those slots to the base class fields. Click listeners are attached to btnCheck and
 * viewTran on the first bind and after each full invalidation, and both forward to the current
 * fragment's checkSignPop. A dirty-flag word, guarded by synchronizing on this binding, records
 * changes between binds, and every bind pass also rebinds the included toast.
 */
package com.velbelia.hsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.liquid.union.sdk.R;

import com.velbelia.hsdj.generated.callback.OnClickListener;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 32 covers slots 0 to 31. The reward_cash_toast include sits inside the view
        // at slot 1 and takes slot 4, where mapBindings stores its child binding instead of a
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"reward_cash_toast"},
            new int[] {4},
            new int[] {R.layout.reward_cash_toast});
        // Views located by id land in the numbered slot, so these numbers must match the indexes
        // the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_sign, 6);
        sViewsWithIds.put(R.id.view_sign_in1, 7);
        sViewsWithIds.put(R.id.view_sign_in2, 8);
        sViewsWithIds.put(R.id.view_sign_in3, 9);
        sViewsWithIds.put(R.id.view_sign_in4, 10);
        sViewsWithIds.put(R.id.zi_scrollview, 11);
        sViewsWithIds.put(R.id.title_r1, 12);
        sViewsWithIds.put(R.id.view_fuli, 13);
        sViewsWithIds.put(R.id.recycler_sign, 14);
        sViewsWithIds.put(R.id.card_fuli, 15);
        sViewsWithIds.put(R.id.view_task, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.recycler_fuli, 18);
        sViewsWithIds.put(R.id.text_bottom_title, 19);
        sViewsWithIds.put(R.id.card_bottom, 20);
        sViewsWithIds.put(R.id.image_video, 21);
        sViewsWithIds.put(R.id.text_bottom_title2, 22);
        sViewsWithIds.put(R.id.text_bottom_title3, 23);
        sViewsWithIds.put(R.id.text_bottom_title4, 24);
        sViewsWithIds.put(R.id.task_progress, 25);
        sViewsWithIds.put(R.id.btn_bottom_linqu, 26);
        sViewsWithIds.put(R.id.layout_title, 27);
        sViewsWithIds.put(R.id.title_view, 28);
        sViewsWithIds.put(com.liquid.adx.sdk.R.id.back, 29);
        sViewsWithIds.put(R.id.rewardCashRl, 30);
        sViewsWithIds.put(R.id.rl_cash_anim, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toast include handled in
        // onFieldChange. Each argument is cast from the slot the tables assign, so moving a view
        // in the layout means moving its index here too.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dalnora.pack.view.recycler.CustomRecyleView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.velbelia.hsdj.databinding.RewardCashToastBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[12]
            , (com.dalnora.pack.view.TitleView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            );
        // Slots 0 to 3 are not in the id table and are found by tag, so their tags are cleared
        // once mapping is done.
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toast binding, so the two are rebound together.
        setContainedBinding(this.rewardCashToast);
        this.viewTran.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Source id 1 marks btnCheck, through mCallback11, and id 2 marks viewTran, through
        // mCallback12; _internalCallbackOnClick switches on these ids.
        mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: flag 2 is the only bit executeBindings tests, and it
                // gates listener attachment.
                mDirtyFlags = 0x4L;
        }
        rewardCashToast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment. A value of another type fails the cast with ClassCastException,
        // and any other id returns false without storing anything.
        if (1 == variableId) {
            setFragment((com.dalnora.pack.fragment.task.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalnora.pack.fragment.task.TaskFragment Fragment) {
        // executeBindings never tests flag 1 (0x2). The click handler reads mFragment when a click
        // arrives, so a new fragment, or null, takes effect on the next click without reattaching
        // listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardCashToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardCashToast((com.velbelia.hsdj.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardCashToast(com.velbelia.hsdj.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        // Only field id 0 marks the include dirty, by setting flag 0 (0x1). Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while views are being updated
        // sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first bind and after full
        // invalidations. Example: after setFragment alone the word is 0x2, 0x2 & 0x4 is 0, and
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCheck.setOnClickListener(mCallback11);
            this.viewTran.setOnClickListener(mCallback12);
        }
        // The include's pending bindings run in the same pass, after this binding's own views.
        executeBindingsOn(rewardCashToast);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dalnora.pack.fragment.task.TaskFragment fragment = mFragment;



        // Uses the fragment held when the click arrives, and does nothing if none is set. Sources
        // 1 and 2 take the same action, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.checkSignPop();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.checkSignPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardCashToast
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
