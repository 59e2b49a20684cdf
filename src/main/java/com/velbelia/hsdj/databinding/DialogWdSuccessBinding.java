/*
 * Gives typed access to the dialog_wd_success layout, a RelativeLayout root holding one ImageView
 * and three TextViews. inflate builds the tree and delegates to bind. bind verifies the four IDs
 * in order and returns an instance only when all exist, otherwise throwing for the first one
 * missing.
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

public final class DialogWdSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final TextView hbBalanceBottom;

  @NonNull
  public final TextView hbReceiveTv;

  /**
   * Private; instances are created only by bind, once every argument has been found.
   */
  private DialogWdSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView hbBalance, @NonNull TextView hbBalanceBottom, @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root receive parent-appropriate LayoutParams
    // without being attached yet.
    View root = inflater.inflate(R.layout.dialog_wd_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWdSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // IDs are matched exactly as declared, so hbBalance and hbBalance_bottom are two distinct
      // lookups, and each must succeed.
      id = R.id.hbBalance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hbBalance_bottom;
      TextView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      return new DialogWdSuccessBinding((RelativeLayout) rootView, closeIv, hbBalance,
          hbBalanceBottom, hbReceiveTv);
    }
    // id is left at the ID whose lookup returned null, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
