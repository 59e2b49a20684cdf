/*
 * Binding type for the toast_layout layout with no view fields and no variables, so only the root
 * is reachable. The inflate and bind methods delegate to the data binding library and cast its
 * result for R.layout.toast_layout.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ToastLayoutBinding) inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view passed in must be the root of a toast_layout inflation for the library to map it to
   * this type.
   */
  public static ToastLayoutBinding bind(@NonNull View view) {
    return (ToastLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_layout);
  }
}
