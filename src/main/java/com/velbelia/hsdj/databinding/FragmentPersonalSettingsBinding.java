/*
 * Looks up the child views of an inflated layout with a RelativeLayout root and keeps them in
 * final fields for callers to use. inflate creates the view tree and always passes it to bind.
 * bind looks up each id in a fixed order, and the first id not found ends the lookup with a
 * NullPointerException that names that id; otherwise it builds the binding through the private
 * constructor. The view under setting_back_include is wrapped in its own
 * IncludeActivityTitleBackBinding, not kept as a plain view.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

/**
 * View binding for layout R.layout.fragment_personal_settings. Every child view listed here is required; bind throws if any
 * one is absent.
 */
public final class FragmentPersonalSettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the view bind was called on.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final FrameLayout btnPersonalKefu;

  @NonNull
  public final ImageView checkboxIcon2;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final FrameLayout itemAboutUs;

  @NonNull
  public final FrameLayout itemCustomerRules;

  @NonNull
  public final FrameLayout itemCustomerService;

  @NonNull
  public final FrameLayout itemUnregisterAccount;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout personalized;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  /**
   * The included title layout, reached through its own binding object rather than a plain view.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding settingBackInclude;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * Private, so bind is the only way in; every argument has already been checked for null there.
   */
  private FragmentPersonalSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarRl, @NonNull FrameLayout btnPersonalKefu,
      @NonNull ImageView checkboxIcon2, @NonNull ImageView imgUserAvatar,
      @NonNull FrameLayout itemAboutUs, @NonNull FrameLayout itemCustomerRules,
      @NonNull FrameLayout itemCustomerService, @NonNull FrameLayout itemUnregisterAccount,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout personalized,
      @NonNull RelativeLayout rlUserAvatar,
      @NonNull IncludeActivityTitleBackBinding settingBackInclude, @NonNull TextView tvLogout,
      @NonNull TextView txtUserId, @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.btnPersonalKefu = btnPersonalKefu;
    this.checkboxIcon2 = checkboxIcon2;
    this.imgUserAvatar = imgUserAvatar;
    this.itemAboutUs = itemAboutUs;
    this.itemCustomerRules = itemCustomerRules;
    this.itemCustomerService = itemCustomerService;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.layoutContent = layoutContent;
    this.personalized = personalized;
    this.rlUserAvatar = rlUserAvatar;
    this.settingBackInclude = settingBackInclude;
    this.tvLogout = tvLogout;
    this.txtUserId = txtUserId;
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the root view itself is returned
    // and can be passed to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_personal_settings, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    // Any break leaves the block and reaches the throw below; only a complete lookup returns from
    // inside it.
    missingId: {
      id = R.id.avatar_rl;
      // findChildViewById searches under rootView for the id and returns null when no view has it.
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.btn_personal_kefu;
      FrameLayout btnPersonalKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalKefu == null) {
        break missingId;
      }

      id = R.id.checkbox_icon2;
      ImageView checkboxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon2 == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      FrameLayout itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.item_customer_rules;
      FrameLayout itemCustomerRules = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerRules == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      FrameLayout itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_unregister_account;
      FrameLayout itemUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.personalized;
      FrameLayout personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.setting_back_include;
      // Found as a plain View first, then wrapped by the included layout's own bind.
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_settingBackInclude = IncludeActivityTitleBackBinding.bind(settingBackInclude);

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentPersonalSettingsBinding((RelativeLayout) rootView, avatarRl, btnPersonalKefu,
          checkboxIcon2, imgUserAvatar, itemAboutUs, itemCustomerRules, itemCustomerService,
          itemUnregisterAccount, layoutContent, personalized, rlUserAvatar,
          binding_settingBackInclude, tvLogout, txtUserId, txtUserNickName);
    }
    // Turns the numeric id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
