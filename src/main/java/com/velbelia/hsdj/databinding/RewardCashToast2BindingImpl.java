/*
 * Concrete binding for reward_cash_toast2 that only maps views: the constructor collects six views
 * into an array, passes five of them up by slot and keeps the root LinearLayout. The layout has no
 * variables, so onFieldChange and executeBindings do no view work, and the dirty flag only records
 * whether a rebind is pending.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public class RewardCashToast2BindingImpl extends RewardCashToast2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map; slot 0 is the root, which is read from the array but not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.reward_cash_toast_title, 1);
    sViewsWithIds.put(R.id.iv_cash_icon, 2);
    sViewsWithIds.put(R.id.tv_toast_cash, 3);
    sViewsWithIds.put(R.id.iv_gold_icon, 4);
    sViewsWithIds.put(R.id.tv_toast_gold, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RewardCashToast2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers the root at slot 0 plus the five id-mapped views at slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RewardCashToast2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: slot 2 (cash icon) comes first, then
    // slot 4 and slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Clearing the flag is all a pass does; afterwards hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
