/*
 * Wires the RelativeLayout root and seven children of the item_hot_text layout into the parent's
 * fields, and tracks a single dirty flag for a binding pass with no expressions. Construction runs
 * mapBindings, casts each slot, clears the root tag and records the binding on the root. It ends
 * with invalidateAll, which requests a rebind, and executeBindings only zeroes the flag.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public class ItemHotTextBindingImpl extends ItemHotTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers match the casts in the private constructor; red_tv at slot 6 becomes redTv and
    // btn_video_now at slot 7 becomes btnVideoNow.
    sViewsWithIds.put(R.id.video_img, 1);
    sViewsWithIds.put(R.id.video_title, 2);
    sViewsWithIds.put(R.id.video_tips, 3);
    sViewsWithIds.put(R.id.video_des, 4);
    sViewsWithIds.put(R.id.red_rl, 5);
    sViewsWithIds.put(R.id.red_tv, 6);
    sViewsWithIds.put(R.id.btn_video_now, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Every bit starts set, so hasPendingBindings is true from the start until executeBindings sets
   * the value to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHotTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 is the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHotTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
