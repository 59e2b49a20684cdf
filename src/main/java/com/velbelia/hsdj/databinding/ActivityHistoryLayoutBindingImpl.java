/*
 * Concrete binding for activity_history_layout. It collects the layout's views into an array with
 * one slot per view and hands them to the base constructor. It has no variables or observable
 * fields, so its dirty flags only record whether a rebind is pending: invalidateAll sets a flag
 * and schedules a rebind, and executeBindings clears it. Every read and write of the flags is
 * synchronized on the instance.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velbelia.hsdj.R;

public class ActivityHistoryLayoutBindingImpl extends ActivityHistoryLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so three ids plus the
   * root give the array size of 4 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.layout_smart, 2);
    sViewsWithIds.put(R.id.recycler_main, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor then narrows it to bit 0 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered here to match the base constructor's parameter order: slot 2 is the
    // SmartRefreshLayout, slot 1 the title and slot 3 the RecyclerView.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag once the mapping step has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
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
      // True from construction until the first executeBindings, and again after any invalidateAll.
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
      // The only work is resetting the flags, because no binding expressions exist to evaluate.
      mDirtyFlags = 0;
    }
  }
}
