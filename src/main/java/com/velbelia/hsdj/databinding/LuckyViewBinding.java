/*
 * Abstract data binding type for the lucky_view layout, which has no id views and no variables. It
 * adds only static inflate and bind helpers that delegate to ViewDataBinding with the default
 * binding component and cast the result to this type.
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

public abstract class LuckyViewBinding extends ViewDataBinding {
  public LuckyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (LuckyViewBinding) inflateInternal(inflater, R.layout.lucky_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LuckyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  public static LuckyViewBinding bind(@NonNull View view) {
    return (LuckyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lucky_view);
  }
}
