/*
 * View binding for title_view that looks up each required child by id once and keeps it in a
 * public final field, with no data binding variables or rebind cycle. inflate inflates the layout,
 * optionally attaches it, then calls bind; bind checks every id in turn and either builds the
 * instance or fails on the first missing view. The root must be a RelativeLayout, and it doubles
 * as layoutRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class TitleViewBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgRed;

  @NonNull
  public final ImageView bubbleGold;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final LinearLayout layoutMoney1;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final RelativeLayout titleLeftRl;

  @NonNull
  public final TextView tvCash;

  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View bgRed,
      @NonNull ImageView bubbleGold, @NonNull ImageView cashImg, @NonNull ImageView imageGold,
      @NonNull LinearLayout layoutMoney1, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView textGold, @NonNull RelativeLayout titleLeftRl, @NonNull TextView tvCash) {
    this.rootView = rootView;
    this.bgRed = bgRed;
    this.bubbleGold = bubbleGold;
    this.cashImg = cashImg;
    this.imageGold = imageGold;
    this.layoutMoney1 = layoutMoney1;
    this.layoutRoot = layoutRoot;
    this.textGold = textGold;
    this.titleLeftRl = titleLeftRl;
    this.tvCash = tvCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards, so bind sees
    // the view before it is added; passing true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // id being searched; if cash_img is missing, for example, id is R.id.cash_img when the break
    // happens.
    missingId: {
      id = R.id.bg_red;
      View bgRed = ViewBindings.findChildViewById(rootView, id);
      if (bgRed == null) {
        break missingId;
      }

      id = R.id.bubble_gold;
      ImageView bubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGold == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.image_gold;
      ImageView imageGold = ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.layout_money1;
      LinearLayout layoutMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney1 == null) {
        break missingId;
      }

      // layoutRoot is the root itself, not a child, so it needs no lookup and cannot be missing; a
      // root that is not a RelativeLayout fails this cast.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.title_left_rl;
      RelativeLayout titleLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftRl == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      return new TitleViewBinding((RelativeLayout) rootView, bgRed, bubbleGold, cashImg, imageGold,
          layoutMoney1, layoutRoot, textGold, titleLeftRl, tvCash);
    }
    // Reached only through a break; the resource name of the last tried id makes the error point
    // at the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
