/*
 * Concrete binding for the top history item layout. Eight view ids map to slots 1 through 8 of the
 * array that mapBindings fills, and the LinearLayout root takes slot 0. The constructor casts each
 * slot to its widget type and passes them up in the superclass's argument order. With no variables
 * or observed fields, a binding pass only clears the dirty flag.
 */
package com.velbelia.hsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public class ItemTheaterTopHistoryLayoutBindingImpl extends ItemTheaterTopHistoryLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Table order follows the layout, not the superclass argument order: card_more is slot 8 but
    // is the first view passed up. Any new id therefore needs both a slot here and a matching cast
    // below.
    sViewsWithIds.put(R.id.card_root, 1);
    sViewsWithIds.put(R.id.image_tehater, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.text_looktonum, 4);
    sViewsWithIds.put(R.id.red_cl, 5);
    sViewsWithIds.put(R.id.view_hongbao, 6);
    sViewsWithIds.put(R.id.text_red_pac, 7);
    sViewsWithIds.put(R.id.card_more, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTheaterTopHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemTheaterTopHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[8]
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view later.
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
      // True from construction until the first executeBindings.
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
