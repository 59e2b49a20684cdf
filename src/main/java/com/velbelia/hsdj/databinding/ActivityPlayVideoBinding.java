/*
 * Wraps the views of the activity_play_video layout in one object with a final field per view, so
 * callers reach them without repeated lookups. Control enters through either inflate overload,
 * which builds the view tree from the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. A lookup
 * that returns null stops the search and ends in an exception naming the missing id, so an
 * instance only exists once every field has been found. Three fields hold nested bindings for
 * included layouts rather than plain views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.dalnora.pack.view.turn.TurnRedView;
import com.velbelia.hsdj.R;

/**
 * Once built the object does not change: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView imageKlq;

  /**
   * Holds the object returned by SignTimeLayoutBinding.bind for the view with id
   * include_sign_time, not that view itself; the two reward cash toast fields below are filled the
   * same way.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivPause;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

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
  public final RelativeLayout scrollGuideView;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textGoldPop;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TurnRedView turnProgress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RecyclerView videoAnswerRecyclerview;

  /**
   * Stores each argument unchanged; it is reached only through bind, which has already
   * null-checked every looked-up view.
   */
  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconStart,
      @NonNull ImageView imageKlq, @NonNull SignTimeLayoutBinding includeSignTime,
      @NonNull ImageView ivGuide, @NonNull ImageView ivPause, @NonNull RelativeLayout layoutContainer,
      @NonNull ConstraintLayout layoutLucky, @NonNull LinearLayout layoutNetEmpty,
      @NonNull RelativeLayout layoutRootLucky, @NonNull LottieAnimationView lottieAni,
      @NonNull LottieAnimationView lottieScrollGuide, @NonNull NoNetFrameLayout networkErrorLayout,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView,
      @NonNull VSwipeRefreshLayout swipeRefresh, @NonNull TextView textGoldPop,
      @NonNull TextView textLuckyTip, @NonNull TitleView titleViewTop,
      @NonNull TurnRedView turnProgress, @NonNull TextView tvNum,
      @NonNull RecyclerView videoAnswerRecyclerview) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.ivGuide = ivGuide;
    this.ivPause = ivPause;
    this.layoutContainer = layoutContainer;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.lottieScrollGuide = lottieScrollGuide;
    this.networkErrorLayout = networkErrorLayout;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
    this.swipeRefresh = swipeRefresh;
    this.textGoldPop = textGoldPop;
    this.textLuckyTip = textLuckyTip;
    this.titleViewTop = titleViewTop;
    this.turnProgress = turnProgress;
    this.tvNum = tvNum;
    this.videoAnswerRecyclerview = videoAnswerRecyclerview;
  }

  /**
   * Returns the root RelativeLayout, the same instance as layoutContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any view
   * group by this call.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root,
    // so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so with attachToParent true a missing id throws only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other type fails with ClassCastException at the
   * layoutContainer cast, after the lookups before it have succeeded. Ids are searched among the
   * root's descendants, so the root's own id is not required.
   */
  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this labeled block it still holds
    // the id whose view was not found; the code after the block uses it for the message.
    missingId: {
      id = R.id.icon_start;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // not rootView itself, which is why layoutContainer is taken by cast instead of by lookup.
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.image_klq;
      ImageView imageKlq = ViewBindings.findChildViewById(rootView, id);
      if (imageKlq == null) {
        break missingId;
      }

      id = R.id.include_sign_time;
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // The nested bind happens only after the null check, so a missing include is reported by its
      // own include id rather than failing inside the nested binding.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the container, so this cast cannot give null,
      // only a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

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

      id = R.id.lottie_ani;
      LottieAnimationView lottieAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieAni == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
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
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // Same pattern as the sign time include: look up, null-check, then pass the found view to
      // the nested layout's bind.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rewardCash_toast_2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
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

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_gold_pop;
      TextView textGoldPop = ViewBindings.findChildViewById(rootView, id);
      if (textGoldPop == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video_answer_recyclerview;
      RecyclerView videoAnswerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoAnswerRecyclerview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here, giving the same
      // object already held in layoutContainer.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, iconStart, imageKlq,
          binding_includeSignTime, ivGuide, ivPause, layoutContainer, layoutLucky, layoutNetEmpty,
          layoutRootLucky, lottieAni, lottieScrollGuide, networkErrorLayout, rewardCashRl,
          binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim, rlGoldAnim,
          scrollGuideView, swipeRefresh, textGoldPop, textLuckyTip, titleViewTop, turnProgress,
          tvNum, videoAnswerRecyclerview);
    }
    // For example, if iv_guide is absent, the first four lookups succeed, the fifth breaks out
    // with id equal to R.id.iv_guide, and getResourceName returns a name of the form
    // com.velbelia.hsdj:id/iv_guide. Lookups after the failing one are never tried, so only the
    // first missing id in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces as NullPointerException, whether the caller used
    // inflate or bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
