/*
 * Abstract data binding type for the pop_cainixihuan_layout layout, which declares no id views or
 * variables. It holds only the static inflate and bind factories, each using the default binding
 * component and casting the result to this type.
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

public abstract class PopCainixihuanLayoutBinding extends ViewDataBinding {
  public PopCainixihuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (PopCainixihuanLayoutBinding) inflateInternal(inflater, R.layout.pop_cainixihuan_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static PopCainixihuanLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (PopCainixihuanLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_cainixihuan_layout);
  }
}
