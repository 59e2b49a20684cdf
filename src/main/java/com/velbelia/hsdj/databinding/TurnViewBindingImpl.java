/*
 * Concrete binding for turn_view, which has no variables or expressions. The constructor has
 * mapBindings walk the inflated tree into an array indexed by the slots registered in the static
 * table. It passes those views to the parent constructor, tags the root and marks the binding
 * dirty. The dirty-flag word is the only mutable state and is guarded by synchronizing on this:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbelia.hsdj.R;

public class TurnViewBindingImpl extends TurnViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root FrameLayout, so
    // the constructor asks mapBindings for 8 slots (0 to 7).
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.turn_progress, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.image2, 4);
    sViewsWithIds.put(R.id.lottie, 5);
    sViewsWithIds.put(R.id.text_s, 6);
    sViewsWithIds.put(R.id.turn_progress_guide, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set so the binding reads as pending until the constructor's invalidateAll narrows
   * the flags to a single bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TurnViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TurnViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (LottieAnimationView) bindings[5]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[2]
        , (ImageView) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding on the root so it can
    // be retrieved from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once even though it
    // has nothing to write.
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
    // Returns true for any id and stores nothing, because this binding holds no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed to super is 0), so a field
    // change never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only resets the flags, because there are no view values to write.
      mDirtyFlags = 0;
    }
  }
}
