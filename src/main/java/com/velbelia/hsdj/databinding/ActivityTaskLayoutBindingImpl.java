/*
 * Concrete binding for activity_task_layout. It puts the root FrameLayout and the content
 * FrameLayout into slots of a bindings array and passes content up to the base class. With no
 * variables and zero observable fields, its only state is a dirty mask: invalidateAll sets bit 0
 * and calls requestRebind, and executeBindings resets the mask to zero under the same lock.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public class ActivityTaskLayoutBindingImpl extends ActivityTaskLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.content takes slot 1 and the root takes slot 0, which gives the array size of 2 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set until the constructor's call to invalidateAll narrows the mask to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    // The root and content are both FrameLayouts but are separate views: slot 0 is the layout root
    // and slot 1 is the child with R.id.content.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This must come after setRootTag, so the binding is attached to root before its first rebind
    // is requested.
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
      // Any set bit, whether from the initial all-ones value or from 0x1, counts as a pending
      // binding.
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
