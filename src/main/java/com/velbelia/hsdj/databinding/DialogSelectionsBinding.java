/*
 * Gives typed access to the views of the dialog_selections layout, whose root is a RelativeLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each of
 * eleven required IDs beneath that root in a fixed order and constructs an instance only when
 * every one is found. The first absent ID stops binding with a NullPointerException that names it.
 * After construction the instance holds only final references and performs no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.FormatTextView;
import com.velbelia.hsdj.R;

public final class DialogSelectionsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the supplied root to that type;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goSeLockTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout newAddPayRl;

  @NonNull
  public final LinearLayout numListLayout;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView selectionsFreeTv;

  @NonNull
  public final FormatTextView textMoeny;

  @NonNull
  public final TextView textZuigao;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final RecyclerView tvListRecycler;

  /**
   * Private, so every instance passes through bind and therefore never holds a null view
   * reference.
   */
  private DialogSelectionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView goSeLockTv,
      @NonNull ImageView ivClose, @NonNull RelativeLayout newAddPayRl,
      @NonNull LinearLayout numListLayout, @NonNull TextView redCountTv,
      @NonNull RelativeLayout redRl, @NonNull TextView selectionsFreeTv,
      @NonNull FormatTextView textMoeny, @NonNull TextView textZuigao, @NonNull TextView totalTv,
      @NonNull RecyclerView tvListRecycler) {
    this.rootView = rootView;
    this.goSeLockTv = goSeLockTv;
    this.ivClose = ivClose;
    this.newAddPayRl = newAddPayRl;
    this.numListLayout = numListLayout;
    this.redCountTv = redCountTv;
    this.redRl = redRl;
    this.selectionsFreeTv = selectionsFreeTv;
    this.textMoeny = textMoeny;
    this.textZuigao = textZuigao;
    this.totalTv = totalTv;
    this.tvListRecycler = tvListRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching: the parent still lets the inflater build matching
    // LayoutParams for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_selections, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException. The view is attached before bind runs, so it stays in the
      // parent even if binding then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails it still holds the ID of the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw below. Because lookups run in this order, if both go_se_lock_tv and iv_close were
    // absent, go_se_lock_tv is the one reported.
    missingId: {
      id = R.id.go_se_lock_tv;
      TextView goSeLockTv = ViewBindings.findChildViewById(rootView, id);
      if (goSeLockTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.new_add_pay_rl;
      RelativeLayout newAddPayRl = ViewBindings.findChildViewById(rootView, id);
      if (newAddPayRl == null) {
        break missingId;
      }

      id = R.id.num_list_layout;
      LinearLayout numListLayout = ViewBindings.findChildViewById(rootView, id);
      if (numListLayout == null) {
        break missingId;
      }

      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      id = R.id.selections_free_tv;
      TextView selectionsFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionsFreeTv == null) {
        break missingId;
      }

      id = R.id.text_moeny;
      FormatTextView textMoeny = ViewBindings.findChildViewById(rootView, id);
      if (textMoeny == null) {
        break missingId;
      }

      id = R.id.text_zuigao;
      TextView textZuigao = ViewBindings.findChildViewById(rootView, id);
      if (textZuigao == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_list_recycler;
      RecyclerView tvListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tvListRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogSelectionsBinding((RelativeLayout) rootView, goSeLockTv, ivClose,
          newAddPayRl, numListLayout, redCountTv, redRl, selectionsFreeTv, textMoeny, textZuigao,
          totalTv, tvListRecycler);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
