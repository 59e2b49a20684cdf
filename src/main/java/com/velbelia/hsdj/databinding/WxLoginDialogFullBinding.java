/*
 * View-binding holder for wx_login_dialog_full. It holds the same check_box, check_box_rl,
 * ib_wx_login_btn and tv_user_rules views as the wx_login_dialog binding, but has no close_iv and
 * uses a LinearLayout root. inflate defers to bind, which resolves the four ids in that order. The
 * first missing id aborts with a NullPointerException naming it, so every field of a returned
 * binding is non-null.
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

public final class WxLoginDialogFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout checkBoxRl;

  @NonNull
  public final TextView ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull RelativeLayout checkBoxRl, @NonNull TextView ibWxLoginBtn,
      @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxRl = checkBoxRl;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the view joins the parent only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wx_login_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogFullBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the view that failed; views checked
    // later are never examined.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_rl;
      RelativeLayout checkBoxRl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRl == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      TextView ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WxLoginDialogFullBinding((LinearLayout) rootView, checkBox, checkBoxRl,
          ibWxLoginBtn, tvUserRules);
    }
    // Only a break reaches this point; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
