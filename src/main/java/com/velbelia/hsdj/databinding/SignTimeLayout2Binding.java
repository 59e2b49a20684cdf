/*
 * Binding type for the sign_time_layout2 layout, which exposes no views and no variables, so only
 * the root is reachable through the inherited root accessor. inflate and bind delegate to the data
 * binding library and cast its result.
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

public abstract class SignTimeLayout2Binding extends ViewDataBinding {
  public SignTimeLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (SignTimeLayout2Binding) inflateInternal(inflater, R.layout.sign_time_layout2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignTimeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignTimeLayout2Binding bind(@NonNull View view) {
    return (SignTimeLayout2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_time_layout2);
  }
}
