/*
 * Binds an inflated popup layout to a PopReboView so that tapping either of two image views
 * dismisses that popup. The constructor sorts the view tree into fixed slots, gives the slots to
 * the base class fields and marks the bindings dirty. The rebind that follows runs
 * executeBindings, which attaches the two click listeners. setPop stores the popup and sets its
 * own dirty bit, but no view reads it; the click handler reads mPop at tap time, so a new popup
 * takes effect without any view change.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.dalnora.pack.utils.pop.view.PopReboView;

import com.velbelia.hsdj.generated.callback.OnClickListener;

/**
 * Binding for a layout whose only variable is a PopReboView. It implements OnClickListener.Listener
 * so that both click listeners land in _internalCallbackOnClick, told apart by source id.
 */
public class PopReboLayoutBindingImpl extends PopReboLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps plain view ids to their slot in the bindings array. Slots 3 through 13 come from here;
     * slot 0 is the root and slots 1 and 2 are the two views that carry click expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new pop value and bit 0x2 marks the listener setup. It starts with every bit
     * set and is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds source id 1; executeBindings attaches it to viewReboTitle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Holds source id 2; executeBindings attaches it to buttonClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.view_bg1, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.layout_show, 6);
        sViewsWithIds.put(R.id.red_cl, 7);
        sViewsWithIds.put(R.id.image_show1, 8);
        sViewsWithIds.put(R.id.hand_guide, 9);
        sViewsWithIds.put(R.id.text_rebo_label, 10);
        sViewsWithIds.put(R.id.button_go_look, 11);
        sViewsWithIds.put(R.id.red_bg, 12);
        sViewsWithIds.put(R.id.text_red_pac, 13);
    }

    public PopReboLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13. For example, R.id.text_title goes to slot 5 and
        // is then passed to the base class as textTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopReboLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is bound, which leaves onFieldChange
        // with no case to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // Removes the tags that marked these views for binding, now that fields hold the views.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewReboTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Both listeners call back into this object, and the second argument becomes the sourceId
        // seen in _internalCallbackOnClick.
        mCallback15 = new OnClickListener(this, 2);
        // This must run after both listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is pop. A value of another type fails the cast, and any other id returns
        // false so the caller knows the value was not accepted.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboView Pop) {
        this.mPop = Pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set while binding runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit wires the listeners. A setPop alone (0x1) leaves every view
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback15);
            this.viewReboTitle.setOnClickListener(mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnora.pack.utils.pop.view.PopReboView Pop = mPop;

        // Sources 1 and 2 do the same thing: a set pop is dismissed, and with a null pop the tap
        // does nothing.
        switch (sourceId) {
            case 2: {
                boolean Popjava_lang_Object_null = false;

                // pop != null
                Popjava_lang_Object_null = (Pop) != (null);
                // pop dismiss
                if (Popjava_lang_Object_null) {


                    Pop.dismiss();
                }
                break;
            }
            case 1: {
                boolean Popjava_lang_Object_null = false;

                // pop != null
                Popjava_lang_Object_null = (Pop) != (null);
                // pop dismiss
                if (Popjava_lang_Object_null) {


                    Pop.dismiss();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
