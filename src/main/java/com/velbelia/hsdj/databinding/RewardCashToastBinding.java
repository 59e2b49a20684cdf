/*
 * Exposes the three views of the reward_cash_toast layout, one icon and two text views, as public
 * final fields, with no bindable variables. The static inflate and bind methods hand the work to
 * the data binding library and cast its result for R.layout.reward_cash_toast.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class RewardCashToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  /**
   * Stores the views the concrete subclass found; it performs no lookups of its own.
   */
  public RewardCashToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, TextView rewardCashToastTitle, TextView tvToastCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
  }

  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (RewardCashToastBinding) inflateInternal(inflater, R.layout.reward_cash_toast, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root keeps no parent layout parameters.
   */
  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardCashToastBinding bind(@NonNull View view) {
    return (RewardCashToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_cash_toast);
  }
}
