/*
 * Abstract data binding type for the item_sign_in_layout layout, exposing its four id views as
 * public final fields that the generated subclass passes up from its constructor. The static
 * inflate and bind factories go through ViewDataBinding with the default binding component and
 * cast the result to this type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.view.RotateTextView;
import com.velbelia.hsdj.R;

public abstract class ItemSignInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RotateTextView textMoeny;

  @NonNull
  public final TextView textMoeny1;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  public ItemSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RotateTextView textMoeny, TextView textMoeny1, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMoeny = textMoeny;
    this.textMoeny1 = textMoeny1;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_sign_in_layout and builds the matching generated
    // binding, which is then cast to this abstract type.
    return (ItemSignInLayoutBinding) inflateInternal(inflater, R.layout.item_sign_in_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemSignInLayoutBinding bind(@NonNull View view) {
    return (ItemSignInLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign_in_layout);
  }
}
