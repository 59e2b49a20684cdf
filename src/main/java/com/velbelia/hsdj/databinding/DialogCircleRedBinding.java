/*
 * Binds the dialog_circle_red layout: a LinearLayout root with five TextViews, namely cashTv,
 * freeAdBtn, hightTv, nowAdBtn and onlyTv. Both inflate overloads finish in bind. bind resolves
 * the five ids in the order the fields are declared and throws a NullPointerException naming the
 * first id that has no matching view, so a returned instance has no null fields.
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

public final class DialogCircleRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  /**
   * Declared as TextView, so whatever view carries free_ad_btn in the layout must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView freeAdBtn;

  @NonNull
  public final TextView hightTv;

  @NonNull
  public final TextView nowAdBtn;

  @NonNull
  public final TextView onlyTv;

  private DialogCircleRedBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView freeAdBtn, @NonNull TextView hightTv, @NonNull TextView nowAdBtn,
      @NonNull TextView onlyTv) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
    this.hightTv = hightTv;
    this.nowAdBtn = nowAdBtn;
    this.onlyTv = onlyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params for parent but returns the dialog
    // root, which is what bind is given.
    View root = inflater.inflate(R.layout.dialog_circle_red, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and the code after it reads id to report the
    // failure. If hight_tv is absent, for instance, cash_tv and free_ad_btn have already been
    // found, id equals R.id.hight_tv, and now_ad_btn and only_tv are never looked up.
    missingId: {
      id = R.id.cash_tv;
      // The lookup searches the views under rootView, not the whole window, so ids shared with
      // other layouts such as dialog_circle_red_reward do not clash.
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.free_ad_btn;
      TextView freeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeAdBtn == null) {
        break missingId;
      }

      id = R.id.hight_tv;
      TextView hightTv = ViewBindings.findChildViewById(rootView, id);
      if (hightTv == null) {
        break missingId;
      }

      id = R.id.now_ad_btn;
      TextView nowAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowAdBtn == null) {
        break missingId;
      }

      id = R.id.only_tv;
      TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a LinearLayout.
      return new DialogCircleRedBinding((LinearLayout) rootView, cashTv, freeAdBtn, hightTv,
          nowAdBtn, onlyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
