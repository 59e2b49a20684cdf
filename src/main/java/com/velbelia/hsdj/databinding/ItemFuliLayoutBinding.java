/*
 * Holds five views of a list item layout, a progress bar and four text views, which a subclass
 * supplies from the inflated layout. The static factories go through the data binding runtime with
 * the default component and cast the binding it returns.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ItemFuliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLinqu;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView textRedDes2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  /**
   * Arguments follow field-name order, not slot order, so the subclass passes slots 1, 5, 4, 2 and
   * 3 in that sequence.
   */
  public ItemFuliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLinqu, ProgressBar taskProgress, TextView textRedDes2, TextView textTitle,
      TextView textTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinqu = btnLinqu;
    this.taskProgress = taskProgress;
    this.textRedDes2 = textRedDes2;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot true is accepted by the inflater and simply does not attach.
    return (ItemFuliLayoutBinding) inflateInternal(inflater, R.layout.item_fuli_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFuliLayoutBinding bind(@NonNull View view) {
    return (ItemFuliLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fuli_layout);
  }
}
