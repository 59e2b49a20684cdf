/*
 * Connects a RelativeLayout root to five child views and keeps a one-bit dirty state for the
 * binding cycle. The public constructor has mapBindings collect the views into an array. The
 * private constructor hands them to the parent class by slot, and invalidateAll then marks the
 * binding dirty and requests a rebind. executeBindings only clears the flag, because there are no
 * variables or expressions to apply.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public class GetCashLayoutBindingImpl extends GetCashLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array that mapBindings returns; slot 0 is the root, so the five ids
    // take slots 1 to 5.
    sViewsWithIds.put(R.id.reward_toast_view, 1);
    sViewsWithIds.put(R.id.reward_cash_toast_title, 2);
    sViewsWithIds.put(R.id.iv_cash_icon, 3);
    sViewsWithIds.put(R.id.tv_toast_cash, 4);
    sViewsWithIds.put(R.id.layout_ani, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GetCashLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 6 is the root plus the five mapped ids; iv_cash_icon, for example, lands in
    // slot 3 and becomes the ImageView argument below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GetCashLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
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
