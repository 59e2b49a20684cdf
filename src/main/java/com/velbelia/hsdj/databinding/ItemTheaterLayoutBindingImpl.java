/*
 * Concrete binding for the theater item layout. A static id table assigns five views to slots 1 to
 * 5 of the array that mapBindings fills, with the LinearLayout root at slot 0, and the constructor
 * forwards those slots to the superclass fields. There are no variables or observed fields, so a
 * binding pass only resets the dirty flag.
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

public class ItemTheaterLayoutBindingImpl extends ItemTheaterLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers decide which cast below reads which view. For example, red_count_tv is
    // slot 5 yet is the second view argument passed to the superclass.
    sViewsWithIds.put(R.id.image_tehater, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_total, 3);
    sViewsWithIds.put(R.id.red_rl, 4);
    sViewsWithIds.put(R.id.red_count_tv, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1; executeBindings later sets it
   * to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTheaterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTheaterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
