/*
 * Binds pop_sign_in_7day_layout to a Pop7dayView so that tapping the image in slot 1 dismisses
 * that popup. The constructor fills a 10-slot array from the view tree, passes eight slots to the
 * base class, keeps the root and that image privately and creates one listener. executeBindings
 * attaches that listener once, when invalidateAll's bit is set. setPop only flags a change,
 * because the tap handler reads mPop when the tap happens.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.velbelia.hsdj.R;

import com.velbelia.hsdj.generated.callback.OnClickListener;

public class PopSignIn7dayLayoutBindingImpl extends PopSignIn7dayLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives the id-only views slots 2 through 9. Slot 0 is the root and slot 1 is the tagged
     * clickable image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 tracks a new pop and 0x2 tracks listener wiring. The initial value of -1 has every bit
     * set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The clickable image in slot 1. It is kept here because the base class has no public field
     * for it.
     */
    @NonNull
    private final ImageView mboundView1;

    /**
     * The only listener here, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.text_time2, 4);
        sViewsWithIds.put(R.id.recycler_main, 5);
        sViewsWithIds.put(R.id.text_time_des, 6);
        sViewsWithIds.put(R.id.button_lq, 7);
        sViewsWithIds.put(R.id.image_video, 8);
        sViewsWithIds.put(R.id.text_down, 9);
    }

    public PopSignIn7dayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers indices 0 to 9. For example, R.id.recycler_main lands in
        // slot 5 and is passed on as recyclerMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopSignIn7dayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared, just like the root's, once the view is held in a field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Runs after mCallback10 is created, so the requested rebind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone. A lost 0x1 changes nothing, because
            // executeBindings never tests it.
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
        // Id 2 is pop. Other ids return false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.Pop7dayView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.Pop7dayView Pop) {
        this.mPop = Pop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks observing property 2 that pop changed, then schedules a rebind.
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
            // The flags are read and cleared together under the lock, so a bit set while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setPop on its own (0x1) leaves the views untouched; only 0x2 attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalnora.pack.utils.pop.view.Pop7dayView Pop = mPop;

        // sourceId is not checked, because mCallback10 is the only listener routed here.
        boolean Popjava_lang_Object_null = false;

        // pop != null
        Popjava_lang_Object_null = (Pop) != (null);
        // pop dismiss
        if (Popjava_lang_Object_null) {


            // Runs only when a pop is set; with a null pop the tap does nothing.
            Pop.dismiss();
        }
    }

    /* flag mapping
        flag 0 (0x1L): pop
        flag 1 (0x2L): null
    flag mapping end*/
}
