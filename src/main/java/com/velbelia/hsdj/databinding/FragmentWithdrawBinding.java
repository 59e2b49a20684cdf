/*
 * Holds typed references to the views of the fragment_withdraw layout, so callers get each view
 * directly instead of finding and casting it themselves. Both inflate overloads end in the
 * three-argument form: it inflates the layout unattached, adds the root to the parent only if
 * asked, and then hands the root to bind. bind looks up each required child by id in a fixed order
 * and wraps the included layout in its own IncludeCashSuccessBinding. It then either builds the
 * binding with every reference or throws NullPointerException naming the first id it could not
 * find. The root passed to bind must be a RelativeLayout, because bind casts it at the end.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;
import com.xj.marqueeview.MarqueeView;

/**
 * All fields are final and are set once in the private constructor, so an instance always
 * describes the one view tree it was bound to; binding a different tree needs a new instance from
 * bind.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, not a child found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView buttonRecord;

  @NonNull
  public final RelativeLayout cashDescRl;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final ImageView handGuide;

  @NonNull
  public final ImageView imgUserAvatar;

  /**
   * A nested binding rather than a view: bind finds the include's root by id and passes it to
   * IncludeCashSuccessBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeCashSuccessBinding includeWxAutoCash;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUserLevel;

  @NonNull
  public final RelativeLayout layoutYuedudengji;

  /**
   * Typed as MarqueeView from com.xj.marqueeview, so the view at this id in the layout must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout marqueeviewRl;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final TextView noticeDescMarket;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsDesc2;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final LinearLayout titleTips;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView1;

  /**
   * Bound to the id tv_3; the field name does not match the id, so search the layout for tv_3 when
   * tracing this view.
   */
  @NonNull
  public final TextView tv31;

  @NonNull
  public final LinearLayout tvCashing;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelProgress;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final ProgressBar userLevelProgress;

  @NonNull
  public final TextView viewKetixian;

  @NonNull
  public final RelativeLayout withdrawBalanceRl;

  @NonNull
  public final TextView withdrawBalanceTopTv;

  @NonNull
  public final TextView withdrawBalanceTv;

  @NonNull
  public final RelativeLayout withdrawCashRl;

  @NonNull
  public final RelativeLayout withdrawCashTopRl;

  @NonNull
  public final LinearLayout withdrawNoticeRl;

  @NonNull
  public final ProgressBar withdrawProgress;

  @NonNull
  public final ProgressBar withdrawProgress2;

  @NonNull
  public final TextView withdrawRecord;

  @NonNull
  public final ImageView withdrawSet;

  @NonNull
  public final TextView withdrawWxTv;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores the references.
   */
  private FragmentWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout avatarRl,
      @NonNull RelativeLayout back, @NonNull TextView buttonRecord,
      @NonNull RelativeLayout cashDescRl, @NonNull RecyclerView gridCashing,
      @NonNull ImageView handGuide, @NonNull ImageView imgUserAvatar,
      @NonNull IncludeCashSuccessBinding includeWxAutoCash,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUserLevel,
      @NonNull RelativeLayout layoutYuedudengji, @NonNull MarqueeView marqueeView,
      @NonNull RelativeLayout marqueeviewRl, @NonNull TextView noticeDesc,
      @NonNull TextView noticeDescMarket, @NonNull TextView tipsDesc, @NonNull TextView tipsDesc2,
      @NonNull TextView tipsTixian, @NonNull TextView titleInfo, @NonNull LinearLayout titleTips,
      @NonNull TextView titleView, @NonNull TextView titleView1, @NonNull TextView tv31,
      @NonNull LinearLayout tvCashing, @NonNull TextView tvProgress, @NonNull TextView tvProgress2,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserLevelProgress,
      @NonNull TextView txtUserId, @NonNull TextView txtUserLevel, @NonNull TextView txtUserNickName,
      @NonNull ProgressBar userLevelProgress, @NonNull TextView viewKetixian,
      @NonNull RelativeLayout withdrawBalanceRl, @NonNull TextView withdrawBalanceTopTv,
      @NonNull TextView withdrawBalanceTv, @NonNull RelativeLayout withdrawCashRl,
      @NonNull RelativeLayout withdrawCashTopRl, @NonNull LinearLayout withdrawNoticeRl,
      @NonNull ProgressBar withdrawProgress, @NonNull ProgressBar withdrawProgress2,
      @NonNull TextView withdrawRecord, @NonNull ImageView withdrawSet,
      @NonNull TextView withdrawWxTv) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.back = back;
    this.buttonRecord = buttonRecord;
    this.cashDescRl = cashDescRl;
    this.gridCashing = gridCashing;
    this.handGuide = handGuide;
    this.imgUserAvatar = imgUserAvatar;
    this.includeWxAutoCash = includeWxAutoCash;
    this.layoutTitle = layoutTitle;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutYuedudengji = layoutYuedudengji;
    this.marqueeView = marqueeView;
    this.marqueeviewRl = marqueeviewRl;
    this.noticeDesc = noticeDesc;
    this.noticeDescMarket = noticeDescMarket;
    this.tipsDesc = tipsDesc;
    this.tipsDesc2 = tipsDesc2;
    this.tipsTixian = tipsTixian;
    this.titleInfo = titleInfo;
    this.titleTips = titleTips;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.tv31 = tv31;
    this.tvCashing = tvCashing;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelProgress = tvUserLevelProgress;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
    this.userLevelProgress = userLevelProgress;
    this.viewKetixian = viewKetixian;
    this.withdrawBalanceRl = withdrawBalanceRl;
    this.withdrawBalanceTopTv = withdrawBalanceTopTv;
    this.withdrawBalanceTv = withdrawBalanceTv;
    this.withdrawCashRl = withdrawCashRl;
    this.withdrawCashTopRl = withdrawCashTopRl;
    this.withdrawNoticeRl = withdrawNoticeRl;
    this.withdrawProgress = withdrawProgress;
    this.withdrawProgress2 = withdrawProgress2;
    this.withdrawRecord = withdrawRecord;
    this.withdrawSet = withdrawSet;
    this.withdrawWxTv = withdrawWxTv;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout through a covariant override, so callers
   * can use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the branch that adds the view to a parent never runs for
    // this overload; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent; the parent, when given, is still used to build the root's layout params from its
    // layout attributes.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any View but casts it to RelativeLayout only at the very end, so a root of another
   * type fails with ClassCastException after all the lookups have passed;
   * ViewBindings.findChildViewById searches the views below rootView.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is an early exit: each break jumps past the return to the throw below,
    // with id still holding the id that failed, and reaching the return means every lookup found
    // its view.
    missingId: {
      // The order of lookups decides which id the exception names: avatar_rl is checked first, so
      // if both it and withdraw_wx_tv are missing, the message names avatar_rl.
      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      // This id is read from the com.liquid.adx.sdk R class rather than the app's own R, as
      // title_view is further down from com.liquid.union.sdk; when renaming an id, change the
      // matching reference here.
      id = com.liquid.adx.sdk.R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_record;
      TextView buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.cashDescRl;
      RelativeLayout cashDescRl = ViewBindings.findChildViewById(rootView, id);
      if (cashDescRl == null) {
        break missingId;
      }

      id = R.id.gridCashing;
      RecyclerView gridCashing = ViewBindings.findChildViewById(rootView, id);
      if (gridCashing == null) {
        break missingId;
      }

      id = R.id.hand_guide;
      ImageView handGuide = ViewBindings.findChildViewById(rootView, id);
      if (handGuide == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.include_wx_auto_cash;
      // Kept as a plain View because it is only used to build the nested binding below and is
      // never stored itself.
      View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
      if (includeWxAutoCash == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so any exception thrown by
      // IncludeCashSuccessBinding.bind surfaces here, and later ids are never checked.
      IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_user_level;
      ConstraintLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }

      id = R.id.layout_yuedudengji;
      RelativeLayout layoutYuedudengji = ViewBindings.findChildViewById(rootView, id);
      if (layoutYuedudengji == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens on this assignment; a view of
      // another class at this id throws ClassCastException here, not NullPointerException.
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeviewRl;
      RelativeLayout marqueeviewRl = ViewBindings.findChildViewById(rootView, id);
      if (marqueeviewRl == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_desc_market;
      TextView noticeDescMarket = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescMarket == null) {
        break missingId;
      }

      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tips_desc2;
      TextView tipsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc2 == null) {
        break missingId;
      }

      id = R.id.tips_tixian;
      TextView tipsTixian = ViewBindings.findChildViewById(rootView, id);
      if (tipsTixian == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_tips;
      LinearLayout titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = com.liquid.union.sdk.R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleView1;
      TextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_cashing;
      LinearLayout tvCashing = ViewBindings.findChildViewById(rootView, id);
      if (tvCashing == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_progress;
      TextView tvUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelProgress == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.user_level_progress;
      ProgressBar userLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelProgress == null) {
        break missingId;
      }

      id = R.id.viewKetixian;
      TextView viewKetixian = ViewBindings.findChildViewById(rootView, id);
      if (viewKetixian == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_rl;
      RelativeLayout withdrawBalanceRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceRl == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_top_tv;
      TextView withdrawBalanceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTopTv == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_tv;
      TextView withdrawBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTv == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_rl;
      RelativeLayout withdrawCashRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashRl == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_top_rl;
      RelativeLayout withdrawCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashTopRl == null) {
        break missingId;
      }

      id = R.id.withdraw_notice_rl;
      LinearLayout withdrawNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNoticeRl == null) {
        break missingId;
      }

      id = R.id.withdraw_progress;
      ProgressBar withdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_progress2;
      ProgressBar withdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress2 == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecord == null) {
        break missingId;
      }

      id = R.id.withdraw_set;
      ImageView withdrawSet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSet == null) {
        break missingId;
      }

      // This is the last required view; passing this check is the only way control reaches the
      // return.
      id = R.id.withdraw_wx_tv;
      TextView withdrawWxTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWxTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Many of them are
      // TextViews, so two swapped arguments would still compile and would silently put the wrong
      // view in each field.
      return new FragmentWithdrawBinding((RelativeLayout) rootView, avatarRl, back, buttonRecord,
          cashDescRl, gridCashing, handGuide, imgUserAvatar, binding_includeWxAutoCash, layoutTitle,
          layoutUserLevel, layoutYuedudengji, marqueeView, marqueeviewRl, noticeDesc,
          noticeDescMarket, tipsDesc, tipsDesc2, tipsTixian, titleInfo, titleTips, titleView,
          titleView1, tv31, tvCashing, tvProgress, tvProgress2, tvUserLevel, tvUserLevelProgress,
          txtUserId, txtUserLevel, txtUserNickName, userLevelProgress, viewKetixian,
          withdrawBalanceRl, withdrawBalanceTopTv, withdrawBalanceTv, withdrawCashRl,
          withdrawCashTopRl, withdrawNoticeRl, withdrawProgress, withdrawProgress2, withdrawRecord,
          withdrawSet, withdrawWxTv);
    }
    // getResourceName yields the full "package:type/name" form. For a missing avatar_rl, the
    // message reads "Missing required view with ID: com.velbelia.hsdj:id/avatar_rl".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, which needs a non-null string; getResourceName throws
    // Resources.NotFoundException for an unknown id rather than returning null, so that exception
    // would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
