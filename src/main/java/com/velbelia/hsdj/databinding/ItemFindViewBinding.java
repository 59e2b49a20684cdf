/*
 * Base type for a list item layout that exposes no child views, only inflate and bind entry points
 * backed by the data binding runtime. Both inflate overloads end in inflateInternal with the
 * default component, and bind finds the binding for an existing view by layout id.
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

public abstract class ItemFindViewBinding extends ViewDataBinding {
  public ItemFindViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemFindViewBinding) inflateInternal(inflater, R.layout.item_find_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFindViewBinding bind(@NonNull View view) {
    // The result is cast, so the view must come from item_find_view.
    return (ItemFindViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_view);
  }
}
