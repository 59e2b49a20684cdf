/*
 * Exposes the five views of the reward_cash_toast2 layout, two icons and three text views, as
 * public final fields, with no bindable variables. Callers get an instance through inflate or
 * bind, which hand the work to the data binding library and cast its result for
 * R.layout.reward_cash_toast2.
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

public abstract class RewardCashToast2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final TextView tvToastGold;

  /**
   * Only stores the views handed in by the concrete subclass; it does no lookups and no null
   * checks itself.
   */
  public RewardCashToast2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon, ImageView ivGoldIcon, TextView rewardCashToastTitle,
      TextView tvToastCash, TextView tvToastGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.ivGoldIcon = ivGoldIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
    this.tvToastGold = tvToastGold;
  }

  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (RewardCashToast2Binding) inflateInternal(inflater, R.layout.reward_cash_toast2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
   * root.
   */
  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardCashToast2Binding bind(@NonNull View view) {
    return (RewardCashToast2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_cash_toast2);
  }
}
