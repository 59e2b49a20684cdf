/*
 * Connects pop_rebo_newer_layout to a PopReboViewNewer so that a tap on viewReboTitle or
 * buttonClose dismisses it. Construction fills a 14-slot array from the view tree, gives it to the
 * base class fields, creates two listeners with source ids 1 and 2, and requests a rebind.
 * executeBindings attaches those listeners once. Later setPop calls only flag a change, because
 * the click path reads mPop when the tap happens.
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
import com.dalnora.pack.utils.pop.view.PopReboViewNewer;

import com.velbelia.hsdj.generated.callback.OnClickListener;

public class PopReboNewerLayoutBindingImpl extends PopReboNewerLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each id-only view a fixed slot from 3 to 13. The root and the two clickable views take
     * slots 0, 1 and 2 from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 records a new pop and 0x2 requests listener wiring. The initial all-ones value reads as
     * pending until the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to viewReboTitle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Source id 2, attached to buttonClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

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

    public PopReboNewerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.button_go_look is placed in slot 11, and the private constructor
        // passes that slot as buttonGoLook.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopReboNewerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become viewReboTitle and buttonClose, the only views given listeners.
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
        // Clears the tags that marked these views for binding.
        this.buttonClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewReboTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Runs last so that the listener fields are set before any binding pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. This changes nothing,
            // because executeBindings never reads 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, and reports none after executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the pop variable. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboViewNewer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop) {
        this.mPop = Pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for id 2 before the rebind is scheduled.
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
            // Taking a snapshot under the lock and resetting the flags means a change made during
            // this pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener wiring depends only on 0x2, so it happens after invalidateAll and not on
        // setPop.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mCallback18);
            this.viewReboTitle.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnora.pack.utils.pop.view.PopReboViewNewer Pop = mPop;

        // Either source dismisses the current pop if one is set. When mPop is null, the tap is
        // ignored.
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
