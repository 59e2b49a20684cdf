/*
 * Exposes eight views of a RelativeLayout-rooted panel as final fields: three images, four text
 * views and a nested RelativeLayout. The two inflate overloads produce the root view and pass it
 * to bind. bind locates every child by id in a fixed order and builds the binding only once all
 * eight are found. A missing view aborts with a NullPointerException naming its resource, so a
 * layout change that drops or renames any of these ids breaks binding at runtime rather than
 * leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class IncludeCashSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cashSuccessBottomTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final TextView gradeSuccessMoney;

  @NonNull
  public final TextView tvAutoCashInfo;

  @NonNull
  public final ImageView tvAutoCashUserIcon;

  @NonNull
  public final TextView tvAutoCashUserName;

  /**
   * This is a nested container inside the root; its layout type must match, or the implicit cast
   * of the findChildViewById result throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout wxAutoCashTopRl;

  private IncludeCashSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cashSuccessBottomTv, @NonNull ImageView closeIv,
      @NonNull ImageView continueIv, @NonNull TextView gradeSuccessMoney,
      @NonNull TextView tvAutoCashInfo, @NonNull ImageView tvAutoCashUserIcon,
      @NonNull TextView tvAutoCashUserName, @NonNull RelativeLayout wxAutoCashTopRl) {
    this.rootView = rootView;
    this.cashSuccessBottomTv = cashSuccessBottomTv;
    this.closeIv = closeIv;
    this.continueIv = continueIv;
    this.gradeSuccessMoney = gradeSuccessMoney;
    this.tvAutoCashInfo = tvAutoCashInfo;
    this.tvAutoCashUserIcon = tvAutoCashUserIcon;
    this.tvAutoCashUserName = tvAutoCashUserName;
    this.wxAutoCashTopRl = wxAutoCashTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment happens below through
    // addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.include_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and id is reassigned before each one, so the exception
    // reports the first absent view; if close_iv and wx_auto_cash_top_rl are both missing, only
    // close_iv is named.
    missingId: {
      id = R.id.cash_success_bottom_tv;
      TextView cashSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessBottomTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.continue_iv;
      ImageView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.grade_success_money;
      TextView gradeSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (gradeSuccessMoney == null) {
        break missingId;
      }

      id = R.id.tv_auto_cash_info;
      TextView tvAutoCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCashInfo == null) {
        break missingId;
      }

      id = R.id.tv_auto_cash_user_icon;
      ImageView tvAutoCashUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCashUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_auto_cash_user_name;
      TextView tvAutoCashUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCashUserName == null) {
        break missingId;
      }

      id = R.id.wx_auto_cash_top_rl;
      RelativeLayout wxAutoCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (wxAutoCashTopRl == null) {
        break missingId;
      }

      return new IncludeCashSuccessBinding((RelativeLayout) rootView, cashSuccessBottomTv, closeIv,
          continueIv, gradeSuccessMoney, tvAutoCashInfo, tvAutoCashUserIcon, tvAutoCashUserName,
          wxAutoCashTopRl);
    }
    // getResourceName turns the int id into its package, type and entry name for the message; it
    // can itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
