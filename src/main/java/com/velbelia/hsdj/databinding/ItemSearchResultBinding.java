/*
 * Base binding type for the item_search_result layout, with no view fields of its own. Inflation
 * goes through inflateInternal and binding through the base bind, both with the default component
 * and the layout id, and the result is cast to this type.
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

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemSearchResultBinding) inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return (ItemSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_result);
  }
}
