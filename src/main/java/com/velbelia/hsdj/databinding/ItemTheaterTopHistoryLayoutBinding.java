/*
 * Abstract data binding type for the item_theater_top_history_layout layout, exposing eight id
 * views as public final fields: two CardViews, two ImageViews, a ConstraintLayout and three
 * TextViews. The generated subclass supplies them through the constructor in alphabetical field
 * order. The static inflate and bind helpers go through ViewDataBinding with the default binding
 * component.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ItemTheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final TextView textLooktonum;

  @NonNull
  public final TextView textRedPac;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView viewHongbao;

  public ItemTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMore, CardView cardRoot, ImageView imageTehater,
      ConstraintLayout redCl, TextView textLooktonum, TextView textRedPac, TextView textTitle,
      ImageView viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMore = cardMore;
    this.cardRoot = cardRoot;
    this.imageTehater = imageTehater;
    this.redCl = redCl;
    this.textLooktonum = textLooktonum;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
    this.viewHongbao = viewHongbao;
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout through ViewDataBinding, which builds the generated subclass; the cast
    // matches because that subclass extends this type.
    return (ItemTheaterTopHistoryLayoutBinding) inflateInternal(inflater, R.layout.item_theater_top_history_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ItemTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one, using the default binding
    // component like the inflate paths.
    return (ItemTheaterTopHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_top_history_layout);
  }
}
