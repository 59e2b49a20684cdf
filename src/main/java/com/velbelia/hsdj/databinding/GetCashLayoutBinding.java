/*
 * Declares the data-binding class for get_cash_layout, exposing five views as final typed fields
 * with no bindable variable. Instances come from the data-binding runtime via inflate or bind,
 * both using the default binding component and this layout's ID, and are cast to this abstract
 * type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class GetCashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final RelativeLayout layoutAni;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final LinearLayout rewardToastView;

  @NonNull
  public final TextView tvToastCash;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view as
   * given.
   */
  public GetCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, RelativeLayout layoutAni, TextView rewardCashToastTitle,
      LinearLayout rewardToastView, TextView tvToastCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.layoutAni = layoutAni;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.rewardToastView = rewardToastView;
    this.tvToastCash = tvToastCash;
  }

  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal applies attachToRoot itself, so no separate addView step is needed here.
    return (GetCashLayoutBinding) inflateInternal(inflater, R.layout.get_cash_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GetCashLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout; the result carries no @NonNull annotation.
    return (GetCashLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.get_cash_layout);
  }
}
