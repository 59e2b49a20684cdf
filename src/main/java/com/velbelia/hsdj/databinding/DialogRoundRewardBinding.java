/*
 * Wraps the dialog_round_reward layout, binding twenty required child views under a RelativeLayout
 * root. Among them are a BarrageView2, a ConstraintLayout, a LottieAnimationView, a TitleView and
 * numbered pairs such as hbBalance1 and hbBalance2. inflate builds the tree from the layout
 * resource in the imported R class and hands the root to bind, which resolves each id in
 * declaration order. Any absent id stops the lookups and throws a NullPointerException naming it;
 * otherwise the private constructor stores every view in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.TitleView;
import com.vivo.mobad.R;

public final class DialogRoundRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarrageView2 barrageView;

  /**
   * Unlike centerRl in the other bindings, this one is a ConstraintLayout. The lookup at its id
   * casts to that type, so the layout must declare it as such.
   */
  @NonNull
  public final ConstraintLayout centerRl;

  @NonNull
  public final RelativeLayout centerRlRl;

  @NonNull
  public final TextView chapterRewardBot2;

  @NonNull
  public final TextView hbBalance1;

  @NonNull
  public final TextView hbBalance2;

  @NonNull
  public final LinearLayout hbBalanceLl1;

  @NonNull
  public final LinearLayout hbBalanceLl2;

  @NonNull
  public final TextView hbBalanceUnit1;

  @NonNull
  public final TextView hbBalanceUnit2;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A Lottie view; its animation is neither started nor configured here, so any playback is up to
   * the caller.
   */
  @NonNull
  public final LottieAnimationView lotteryViewBg;

  @NonNull
  public final ImageView receiveIv;

  @NonNull
  public final ImageView receiveIv2;

  @NonNull
  public final TextView rewaredOnlyTv;

  @NonNull
  public final TextView rewaredOnlyTv1;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewZuigao1;

  @NonNull
  public final TextView viewZuigao2;

  /**
   * Takes the root plus all twenty views in the same order as the fields; bind is the only caller,
   * since the constructor is private.
   */
  private DialogRoundRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull BarrageView2 barrageView, @NonNull ConstraintLayout centerRl,
      @NonNull RelativeLayout centerRlRl, @NonNull TextView chapterRewardBot2,
      @NonNull TextView hbBalance1, @NonNull TextView hbBalance2,
      @NonNull LinearLayout hbBalanceLl1, @NonNull LinearLayout hbBalanceLl2,
      @NonNull TextView hbBalanceUnit1, @NonNull TextView hbBalanceUnit2, @NonNull View line,
      @NonNull LottieAnimationView lotteryViewBg, @NonNull ImageView receiveIv,
      @NonNull ImageView receiveIv2, @NonNull TextView rewaredOnlyTv,
      @NonNull TextView rewaredOnlyTv1, @NonNull TitleView titleViewTop, @NonNull TextView viewTitle,
      @NonNull TextView viewZuigao1, @NonNull TextView viewZuigao2) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.centerRl = centerRl;
    this.centerRlRl = centerRlRl;
    this.chapterRewardBot2 = chapterRewardBot2;
    this.hbBalance1 = hbBalance1;
    this.hbBalance2 = hbBalance2;
    this.hbBalanceLl1 = hbBalanceLl1;
    this.hbBalanceLl2 = hbBalanceLl2;
    this.hbBalanceUnit1 = hbBalanceUnit1;
    this.hbBalanceUnit2 = hbBalanceUnit2;
    this.line = line;
    this.lotteryViewBg = lotteryViewBg;
    this.receiveIv = receiveIv;
    this.receiveIv2 = receiveIv2;
    this.rewaredOnlyTv = rewaredOnlyTv;
    this.rewaredOnlyTv1 = rewaredOnlyTv1;
    this.titleViewTop = titleViewTop;
    this.viewTitle = viewTitle;
    this.viewZuigao1 = viewZuigao1;
    this.viewZuigao2 = viewZuigao2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's top-level layout attributes are not turned into
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating with attach false keeps the return
    // value the layout root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_round_reward, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // With twenty lookups, the labeled block keeps one shared failure path: each null breaks out
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.barrageView;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.center_rl;
      ConstraintLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.center_rl_rl;
      RelativeLayout centerRlRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRlRl == null) {
        break missingId;
      }

      id = R.id.chapter_reward_bot2;
      TextView chapterRewardBot2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterRewardBot2 == null) {
        break missingId;
      }

      id = R.id.hbBalance1;
      TextView hbBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance1 == null) {
        break missingId;
      }

      id = R.id.hbBalance2;
      TextView hbBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance2 == null) {
        break missingId;
      }

      id = R.id.hbBalance_ll1;
      LinearLayout hbBalanceLl1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl1 == null) {
        break missingId;
      }

      id = R.id.hbBalance_ll2;
      LinearLayout hbBalanceLl2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceLl2 == null) {
        break missingId;
      }

      id = R.id.hbBalance_unit1;
      TextView hbBalanceUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceUnit1 == null) {
        break missingId;
      }

      id = R.id.hbBalance_unit2;
      TextView hbBalanceUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceUnit2 == null) {
        break missingId;
      }

      id = R.id.line;
      // Fetched as a plain View, so no type check beyond View applies to this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lottery_view_bg;
      // As with each typed lookup, the result is cast to the variable's type, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      LottieAnimationView lotteryViewBg = ViewBindings.findChildViewById(rootView, id);
      if (lotteryViewBg == null) {
        break missingId;
      }

      id = R.id.receive_iv;
      ImageView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = R.id.receive_iv2;
      ImageView receiveIv2 = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv2 == null) {
        break missingId;
      }

      id = R.id.rewared_only_tv;
      TextView rewaredOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (rewaredOnlyTv == null) {
        break missingId;
      }

      id = R.id.rewared_only_tv1;
      TextView rewaredOnlyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rewaredOnlyTv1 == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_zuigao1;
      TextView viewZuigao1 = ViewBindings.findChildViewById(rootView, id);
      if (viewZuigao1 == null) {
        break missingId;
      }

      id = R.id.view_zuigao2;
      TextView viewZuigao2 = ViewBindings.findChildViewById(rootView, id);
      if (viewZuigao2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root must be a RelativeLayout for
      // the cast to succeed.
      return new DialogRoundRewardBinding((RelativeLayout) rootView, barrageView, centerRl,
          centerRlRl, chapterRewardBot2, hbBalance1, hbBalance2, hbBalanceLl1, hbBalanceLl2,
          hbBalanceUnit1, hbBalanceUnit2, line, lotteryViewBg, receiveIv, receiveIv2,
          rewaredOnlyTv, rewaredOnlyTv1, titleViewTop, viewTitle, viewZuigao1, viewZuigao2);
    }
    // For example, if every view but view_zuigao2 exists, the earlier nineteen checks pass and id
    // is left at R.id.view_zuigao2. Its resource name then ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
