/*
 * Concrete binding for PopSignInGoGetLayoutBinding that maps the inflated view tree into the
 * parent's typed fields, keeps one PopGoGetView variable and wires a single click listener.
 * Construction collects 14 views into an array by id and tag, stores them, then marks everything
 * dirty so the first rebind runs. setPop and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the flags and acts on them. A click on the image
 * at slot 1 arrives through the OnClickListener callback and is forwarded to whatever pop is set
 * at that moment.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.velbelia.hsdj.R;
import com.velbelia.hsdj.generated.callback.OnClickListener;

public class PopSignInGoGetLayoutBindingImpl extends PopSignInGoGetLayoutBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the bindings array; slots 0 and 1 are not listed, since
   * those are the root and the clickable image, which the constructor reads and then clears the
   * tags of.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lottery_view_bg, 2);
    sViewsWithIds.put(R.id.bg_red_big, 3);
    sViewsWithIds.put(R.id.image_7day1, 4);
    sViewsWithIds.put(R.id.image_7day2, 5);
    sViewsWithIds.put(R.id.text_add_moeny, 6);
    sViewsWithIds.put(R.id.view_yuan, 7);
    sViewsWithIds.put(R.id.view_zuigao, 8);
    sViewsWithIds.put(R.id.button_lq, 9);
    sViewsWithIds.put(R.id.image_lq, 10);
    sViewsWithIds.put(R.id.text_lq, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.text_only_reward, 13);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Created once in the constructor with source id 1; it routes clicks to _internalCallbackOnClick
   * on this binding.
   */
  @Nullable
  private final View.OnClickListener mCallback19;

  /**
   * Bit 0x1 means the pop variable changed and bit 0x2 means a full invalidation; the all-ones
   * start value is replaced by invalidateAll during construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopSignInGoGetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: root at 0, clickable image at 1 and the twelve
    // id-mapped views at 2 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PopSignInGoGetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so each cast must match the
    // view type at that slot; the second argument, for example, is slot 9 cast to LinearLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[10]
        , (View) bindings[12]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root so a later bind of the same view can find it.
    setRootTag(root);
    mCallback19 = new OnClickListener(this, 1);
    // Must come after mCallback19 is assigned, since the first executeBindings installs that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x2 bit, overwriting any pending 0x1; executeBindings reacts to 0x2 by
      // attaching the click listener.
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
    // Variable id 2 is the pop variable; any other id returns false. A value that is not a
    // PopGoGetView fails the cast with a ClassCastException.
    if (2 == variableId) {
      setPop((PopGoGetView) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPop(@Nullable PopGoGetView pop) {
    // Stored before marking 0x1 and requesting a rebind; executeBindings does not read 0x1, so the
    // new pop only takes effect when the next click reads mPop.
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
    // Flags are copied and cleared under the lock so a change made while bindings run sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener; a setPop alone (0x1) does nothing here
    // because the listener reads mPop at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read into a local once so the null check and the call use the same object; with no pop set
    // the click is ignored. sourceId goes unchecked because there is only one callback.
    PopGoGetView pop = mPop;
    if (pop != null) {
      pop.checkDismiss();
    }
  }
}
