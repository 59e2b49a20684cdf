/*
 * Concrete binding for the lucky popup layout that routes a click on an ImageView to the bound
 * PopLuckyView. It uses two dirty bits: 0x1 when setPop stores a view and 0x2 from invalidateAll.
 * executeBindings attaches the click listener only when 0x2 is set. Because the listener reads
 * mPop at click time, a later setPop needs no new listener.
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

import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.generated.callback.OnClickListener;

public class PopLuckyLayoutBindingImpl extends PopLuckyLayoutBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is absent because the ImageView in that slot is found by its binding tag, not by an
    // id.
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.text_max_money, 3);
    sViewsWithIds.put(R.id.button_go_look, 4);
    sViewsWithIds.put(R.id.button_only, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Created once with source id 1 and forwards clicks to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback13;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopLuckyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopLuckyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TitleView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first binding pass can attach it.
    mCallback13 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Id 2 is the pop variable; a value of another type throws ClassCastException, and any other
    // id returns false.
    if (2 == variableId) {
      setPop((PopLuckyView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPop(@Nullable PopLuckyView pop) {
    this.mPop = pop;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a pass after invalidateAll sets the listener; a pass caused by setPop alone (flags 0x1)
    // skips this step.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback13);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copies mPop to a local so the null check and the call see the same value; sourceId is not
    // consulted.
    PopLuckyView pop = mPop;
    if (pop != null) {
      pop.checkDismiss();
    }
  }
}
