/*
 * View-binding holder for withdraw_record_item2. bind resolves a tips container and four text
 * views beneath a LinearLayout root into final fields, and the inflate overloads call bind after
 * inflating. Each lookup must succeed before the next one runs. The first absent id ends the
 * labelled block and is reported by resource name in a NullPointerException, so a partly filled
 * binding is never constructed.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class WithdrawRecordItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTitle;

  private WithdrawRecordItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTips, @NonNull TextView tvWithdrawCount,
      @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawTip,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The view is added to
    // it afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_record_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order layout_tips, tv_withdraw_count, tv_withdraw_time,
    // tv_withdraw_tip, tv_withdraw_title. If several views are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_count;
      TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WithdrawRecordItem2Binding((LinearLayout) rootView, layoutTips, tvWithdrawCount,
          tvWithdrawTime, tvWithdrawTip, tvWithdrawTitle);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
