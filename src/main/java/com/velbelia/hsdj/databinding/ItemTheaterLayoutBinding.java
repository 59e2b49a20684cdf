/*
 * Abstract data binding type for the item_theater_layout layout, holding its five id views (an
 * image, three text views and a RelativeLayout) as public final fields. The subclass constructor
 * fills these fields once. Static inflate and bind helpers delegate to ViewDataBinding using the
 * default binding component and cast the result to this type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ItemTheaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  public ItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTehater, TextView redCountTv, RelativeLayout redRl, TextView textTitle,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.redCountTv = redCountTv;
    this.redRl = redRl;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and creates the generated subclass for it; root and
    // attachToRoot pass straight through.
    return (ItemTheaterLayoutBinding) inflateInternal(inflater, R.layout.item_theater_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemTheaterLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemTheaterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_layout);
  }
}
