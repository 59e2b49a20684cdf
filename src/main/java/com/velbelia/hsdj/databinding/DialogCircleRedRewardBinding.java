/*
 * Binds the dialog_circle_red_reward layout: a LinearLayout root with two TextViews, cashTv and
 * freeAdBtn. inflate creates the hierarchy and always passes it to bind, which looks up cash_tv
 * and then free_ad_btn. If either is missing, bind throws a NullPointerException that names it.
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

public final class DialogCircleRedRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView freeAdBtn;

  private DialogCircleRedRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView freeAdBtn) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, using parent only for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_circle_red_reward, parent, false);
    if (attachToParent) {
      // parent is required to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedRewardBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so a break reports the right view. If cash_tv is
    // missing, free_ad_btn is never looked up.
    missingId: {
      id = R.id.cash_tv;
      // The search runs under this root only, so the same ids can appear in dialog_circle_red
      // without any conflict.
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.free_ad_btn;
      TextView freeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeAdBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogCircleRedRewardBinding((LinearLayout) rootView, cashTv, freeAdBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
