/*
 * Declares seven view fields of the item_history layout, an image, five text views and a
 * RelativeLayout, assigned once in the constructor by a subclass. Inflation and binding go through
 * the data binding runtime keyed by the item_history layout id with the default component, and
 * each result is cast to this type.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  /**
   * Parameters follow alphabetical field order; the subclass reorders its slot array to match, for
   * instance passing slot 7 first as redCountTv.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView redCountTv, RelativeLayout redRl, TextView textTime, TextView videoDes,
      ImageView videoImg, TextView videoTips, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redCountTv = redCountTv;
    this.redRl = redRl;
    this.textTime = textTime;
    this.videoDes = videoDes;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemHistoryBinding) inflateInternal(inflater, R.layout.item_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return (ItemHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history);
  }
}
