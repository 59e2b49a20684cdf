/*
 * Holds direct references to an image and two text views inside a FrameLayout-rooted dialog
 * layout, found once when the binding is created. Both inflate overloads end in bind, which looks
 * up each view and fails at once if the layout lacks one.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class GuideNewUserDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView newerBtn;

  private GuideNewUserDialog2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView moneyTv, @NonNull TextView newerBtn) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.moneyTv = moneyTv;
    this.newerBtn = newerBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewUserDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params; attaching is then done by hand, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.guide_new_user_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewUserDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the variable names the first missing view; with
    // iv_guide present and money_tv absent, the message names money_tv.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.newer_btn;
      TextView newerBtn = ViewBindings.findChildViewById(rootView, id);
      if (newerBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
      return new GuideNewUserDialog2Binding((FrameLayout) rootView, ivGuide, moneyTv, newerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
