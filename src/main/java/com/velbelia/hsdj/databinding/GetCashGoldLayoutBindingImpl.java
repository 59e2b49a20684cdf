/*
 * Concrete binding for get_cash_gold_layout that maps each view with an id to a slot in an array
 * and feeds those slots to the parent class's fields. The static sViewsWithIds table gives each id
 * a slot from 1 to 9, and slot 0 holds the root; mapBindings walks the view tree into a 10-element
 * array. The layout has no variables or expressions, so the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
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

import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;

public class GetCashGoldLayoutBindingImpl extends GetCashGoldLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Slot numbers must match the indexes read in the private constructor: titleview is stored at
    // 1 and read back as bindings[1] into the TitleView parameter.
    sViewsWithIds.put(R.id.titleview, 1);
    sViewsWithIds.put(R.id.reward_toast_view, 2);
    sViewsWithIds.put(R.id.reward_cash_toast_title, 3);
    sViewsWithIds.put(R.id.iv_gold_icon, 4);
    sViewsWithIds.put(R.id.iv_cash_icon, 5);
    sViewsWithIds.put(R.id.tv_toast_gold, 6);
    sViewsWithIds.put(R.id.tv_toast_cash, 7);
    sViewsWithIds.put(R.id.layout_cash, 8);
    sViewsWithIds.put(R.id.layout_gold, 9);
  }

  /**
   * The root is kept here because slot 0 does not map to any of the parent class's fields.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public GetCashGoldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array length: the root in slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GetCashGoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TitleView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag, which lets the runtime find this binding from
    // the root view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used; any non-zero value means a pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no change can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so the pass only resets the flags; after it, hasPendingBindings
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this value
   * with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
