/*
 * View-binding holder for wx_login_check_dialog that finds three text views, lay_cancel, lay_ok
 * and tv_title, under a LinearLayout root and keeps them in final fields. Inflating goes through
 * bind, which checks those ids in that order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class WxLoginCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layCancel;

  @NonNull
  public final TextView layOk;

  @NonNull
  public final TextView tvTitle;

  private WxLoginCheckDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView layCancel,
      @NonNull TextView layOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layCancel = layCancel;
    this.layOk = layOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the parent is used only for layout params unless attachToParent adds
    // the view below.
    View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root. A view that has the right id but the wrong type
    // fails at the typed assignment with ClassCastException rather than at the null check.
    missingId: {
      id = R.id.lay_cancel;
      TextView layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_ok;
      TextView layOk = ViewBindings.findChildViewById(rootView, id);
      if (layOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WxLoginCheckDialogBinding((LinearLayout) rootView, layCancel, layOk, tvTitle);
    }
    // Only a break reaches here, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
