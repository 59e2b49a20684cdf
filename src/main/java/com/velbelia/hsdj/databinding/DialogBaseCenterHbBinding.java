/*
 * Binds the dialog_base_center_hb layout: a RelativeLayout root holding nine views, five
 * TextViews, three ImageViews and a nested RelativeLayout, hbBalanceBottom. inflate creates the
 * hierarchy and always hands it to bind. bind looks up the nine views one by one in field order
 * and stops at the first one it cannot find, throwing a NullPointerException with that view's
 * resource name. As a result, a returned binding always has all nine references set and callers
 * can use them without null checks.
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

public final class DialogBaseCenterHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hbBalance;

  /**
   * A layout container, not a single widget. hbBalanceBottomTv and hbBalanceBottomVideo are looked
   * up separately from the root, not through this view.
   */
  @NonNull
  public final RelativeLayout hbBalanceBottom;

  @NonNull
  public final TextView hbBalanceBottomTv;

  @NonNull
  public final ImageView hbBalanceBottomVideo;

  @NonNull
  public final TextView hbBalanceMax;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView hbReceiveTv;

  private DialogBaseCenterHbBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle,
      @NonNull ImageView closeIv, @NonNull TextView hbBalance,
      @NonNull RelativeLayout hbBalanceBottom, @NonNull TextView hbBalanceBottomTv,
      @NonNull ImageView hbBalanceBottomVideo, @NonNull TextView hbBalanceMax,
      @NonNull ImageView hbIv, @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbBalanceBottomTv = hbBalanceBottomTv;
    this.hbBalanceBottomVideo = hbBalanceBottomVideo;
    this.hbBalanceMax = hbBalanceMax;
    this.hbIv = hbIv;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that suit parent, and returns
    // the dialog's RelativeLayout root for bind.
    View root = inflater.inflate(R.layout.dialog_base_center_hb, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterHbBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it always names the view in progress. For example,
    // if center_title is found but close_iv is not, the break leaves id equal to R.id.close_iv,
    // and only that name appears in the message. The seven lookups after it are skipped.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hbBalance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hbBalance_bottom;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a RelativeLayout fails with a ClassCastException, not the missing-view error.
      RelativeLayout hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hbBalance_bottom_tv;
      TextView hbBalanceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomTv == null) {
        break missingId;
      }

      id = R.id.hbBalance_bottom_video;
      ImageView hbBalanceBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomVideo == null) {
        break missingId;
      }

      id = R.id.hbBalance_max;
      TextView hbBalanceMax = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceMax == null) {
        break missingId;
      }

      id = R.id.hb_iv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself must be a RelativeLayout for
      // this cast to work.
      return new DialogBaseCenterHbBinding((RelativeLayout) rootView, centerTitle, closeIv,
          hbBalance, hbBalanceBottom, hbBalanceBottomTv, hbBalanceBottomVideo, hbBalanceMax, hbIv,
          hbReceiveTv);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
