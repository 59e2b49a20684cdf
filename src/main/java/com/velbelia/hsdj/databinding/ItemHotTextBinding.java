/*
 * Declares seven view fields of the item_hot_text layout, an image, five text views and a
 * RelativeLayout, which the constructor sets for a subclass. Static inflate and bind pass through
 * the data binding runtime with the default component and cast the binding to this type.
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

public abstract class ItemHotTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVideoNow;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  /**
   * Fields arrive in alphabetical order; the subclass passes slot 7 first as btnVideoNow and slot
   * 1 as videoImg.
   */
  public ItemHotTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVideoNow, RelativeLayout redRl, TextView redTv, TextView videoDes,
      ImageView videoImg, TextView videoTips, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoNow = btnVideoNow;
    this.redRl = redRl;
    this.redTv = redTv;
    this.videoDes = videoDes;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast depends on the runtime mapping item_hot_text to a subclass of this type.
    return (ItemHotTextBinding) inflateInternal(inflater, R.layout.item_hot_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotTextBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from item_hot_text.
    return (ItemHotTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_text);
  }
}
