/*
 * Declares the typed fields of a list item layout, a LinearLayout container and a title text view,
 * and leaves the view wiring to a subclass. Its static methods inflate or bind through the base
 * class using the default binding component and cast the result to this type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  public ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding the data binding runtime maps to this layout id; the
    // cast relies on that binding being a subclass of this type.
    return (ItemChannelLayoutBinding) inflateInternal(inflater, R.layout.item_channel_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelLayoutBinding bind(@NonNull View view) {
    return (ItemChannelLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_channel_layout);
  }
}
