/*
 * Declares the typed view fields for the get_cash_gold_layout data-binding layout and the static
 * methods that create a binding from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * when no component is given. The bind overloads reach ViewDataBinding.bind with the same layout
 * id. The class is abstract, and GetCashGoldLayoutBindingImpl supplies the field values through
 * its constructor.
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

import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;

/**
 * Exposes views through public final fields and declares no binding variables, so callers only
 * read views from it.
 */
public abstract class GetCashGoldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final RelativeLayout layoutCash;

  @NonNull
  public final RelativeLayout layoutGold;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final LinearLayout rewardToastView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final TextView tvToastGold;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields; the subclass passes 0,
   * because nothing in this layout is observed.
   */
  public GetCashGoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, ImageView ivGoldIcon, RelativeLayout layoutCash,
      RelativeLayout layoutGold, TextView rewardCashToastTitle, LinearLayout rewardToastView,
      TitleView titleview, TextView tvToastCash, TextView tvToastGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.ivGoldIcon = ivGoldIcon;
    this.layoutCash = layoutCash;
    this.layoutGold = layoutGold;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.rewardToastView = rewardToastView;
    this.titleview = titleview;
    this.tvToastCash = tvToastCash;
    this.tvToastGold = tvToastGold;
  }

  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may itself be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so the root's layout attributes that need a
    // parent are not applied.
    return ViewDataBinding.<GetCashGoldLayoutBinding>inflateInternal(inflater, R.layout.get_cash_gold_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GetCashGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetCashGoldLayoutBinding>inflateInternal(inflater, R.layout.get_cash_gold_layout, root, attachToRoot, component);
  }

  public static GetCashGoldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCashGoldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from get_cash_gold_layout, since ViewDataBinding.bind
    // picks the binding class by the layout id passed here.
    return (GetCashGoldLayoutBinding)bind(component, view, R.layout.get_cash_gold_layout);
  }
}
