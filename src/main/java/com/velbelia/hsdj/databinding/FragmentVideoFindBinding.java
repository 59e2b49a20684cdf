/*
 * Gives typed access to the fragment_video_find layout, a RelativeLayout root, and exposes three
 * included sub-layouts as their own binding objects rather than as views. inflate builds the tree
 * and passes its root to bind, which walks a fixed list of IDs. Plain views are stored directly.
 * Each include is found as a generic View and then given to its binding class's bind, so that
 * binding searches only inside the include. Any absent ID in this list makes bind throw naming the
 * first such ID, while an exception from a nested bind propagates from that call instead.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.dalnora.pack.view.turn.TurnRedView;
import com.velbelia.hsdj.R;

public final class FragmentVideoFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding for the include_sign_time include, not the included root view itself.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final RelativeLayout rewardCashRl;

  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RewardCashToast2Binding rewardCashToast2;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TurnRedView turnProgress;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Private; the three include slots take binding objects, matching what bind builds for them.
   */
  private FragmentVideoFindBinding(@NonNull RelativeLayout rootView,
      @NonNull SignTimeLayoutBinding includeSignTime, @NonNull ConstraintLayout layoutLucky,
      @NonNull LinearLayout layoutNetEmpty, @NonNull RelativeLayout layoutRootLucky,
      @NonNull NoNetFrameLayout networkErrorLayout, @NonNull RelativeLayout rewardCashRl,
      @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull VSwipeRefreshLayout swipeRefresh,
      @NonNull TextView textLuckyTip, @NonNull TitleView titleViewTop,
      @NonNull TurnRedView turnProgress, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.includeSignTime = includeSignTime;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.networkErrorLayout = networkErrorLayout;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.swipeRefresh = swipeRefresh;
    this.textLuckyTip = textLuckyTip;
    this.titleViewTop = titleViewTop;
    this.turnProgress = turnProgress;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_video_find, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFindBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.include_sign_time;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound next.
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // The include's view becomes the nested binding's root, so that binding's lookups stay
      // within it. Any exception it throws leaves this method before the remaining IDs are
      // checked.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      id = R.id.layout_lucky;
      ConstraintLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
        break missingId;
      }

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.layout_root_lucky;
      RelativeLayout layoutRootLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootLucky == null) {
        break missingId;
      }

      id = R.id.networkErrorLayout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.rewardCashRl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = R.id.rewardCash_toast;
      // Same two-step pattern as include_sign_time: find the include as a View, then bind it with
      // its own class.
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rewardCash_toast_2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      // Bound after rewardCash_toast, so if both includes were broken, the first one's failure is
      // the one seen.
      RewardCashToast2Binding binding_rewardCashToast2 = RewardCashToast2Binding.bind(rewardCashToast2);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rl_gold_anim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_lucky_tip;
      TextView textLuckyTip = ViewBindings.findChildViewById(rootView, id);
      if (textLuckyTip == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.turnProgress;
      TurnRedView turnProgress = ViewBindings.findChildViewById(rootView, id);
      if (turnProgress == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The arguments follow the
      // constructor's parameter order, with binding objects in the three include positions.
      return new FragmentVideoFindBinding((RelativeLayout) rootView, binding_includeSignTime,
          layoutLucky, layoutNetEmpty, layoutRootLucky, networkErrorLayout, rewardCashRl,
          binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim, rlGoldAnim, swipeRefresh,
          textLuckyTip, titleViewTop, turnProgress, videoList);
    }
    // For example, if every view through rl_cash_anim is present but rl_gold_anim is missing, id
    // equals rl_gold_anim's ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
