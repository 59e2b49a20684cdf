/*
 * Wraps the dialog_notice_recharge_unwith_pay layout, giving typed access to ten required child
 * views: a BarrageView2, four TextViews, two ImageViews, two RelativeLayouts and a plain View.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind resolves
 * the ids one by one and constructs the binding only once all ten are found. A missing id ends the
 * lookups and raises a NullPointerException naming that id; fields are final and set only by the
 * private constructor.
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

import com.dalnora.pack.view.BarrageView2;
import com.velbelia.hsdj.R;

public final class DialogNoticeRechargeUnwithPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout dialogCenterRl;

  @NonNull
  public final TextView openMemberTv;

  @NonNull
  public final ImageView rechargePayVipTitle;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textZuigao;

  /**
   * Typed only as View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View viewNotice;

  private DialogNoticeRechargeUnwithPayBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView2 barrageView, @NonNull RelativeLayout centerRl,
      @NonNull TextView centerTitleTv, @NonNull ImageView closeIv,
      @NonNull RelativeLayout dialogCenterRl, @NonNull TextView openMemberTv,
      @NonNull ImageView rechargePayVipTitle, @NonNull TextView textMoeny,
      @NonNull TextView textZuigao, @NonNull View viewNotice) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerRl = centerRl;
    this.centerTitleTv = centerTitleTv;
    this.closeIv = closeIv;
    this.dialogCenterRl = dialogCenterRl;
    this.openMemberTv = openMemberTv;
    this.rechargePayVipTitle = rechargePayVipTitle;
    this.textMoeny = textMoeny;
    this.textZuigao = textZuigao;
    this.viewNotice = viewNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeRechargeUnwithPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeRechargeUnwithPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Passing attach false keeps the
    // inflater from returning the parent, and the explicit addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.dialog_notice_recharge_unwith_pay, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeRechargeUnwithPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.barrageView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result is cast to the declared type, so an id that names a view of another class fails
      // with ClassCastException.
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.center_rl;
      RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.center_title_tv;
      TextView centerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_center_rl;
      RelativeLayout dialogCenterRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterRl == null) {
        break missingId;
      }

      id = R.id.open_member_tv;
      TextView openMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (openMemberTv == null) {
        break missingId;
      }

      id = R.id.recharge_pay_vip_title;
      ImageView rechargePayVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayVipTitle == null) {
        break missingId;
      }

      id = R.id.textMoeny;
      TextView textMoeny = ViewBindings.findChildViewById(rootView, id);
      if (textMoeny == null) {
        break missingId;
      }

      id = R.id.textZuigao;
      TextView textZuigao = ViewBindings.findChildViewById(rootView, id);
      if (textZuigao == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all ten ids resolved.
      id = R.id.viewNotice;
      View viewNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }

      return new DialogNoticeRechargeUnwithPayBinding((RelativeLayout) rootView, barrageView,
          centerRl, centerTitleTv, closeIv, dialogCenterRl, openMemberTv, rechargePayVipTitle,
          textMoeny, textZuigao, viewNotice);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
