/*
 * Wraps the dialog_notice_content_dialog layout with typed references to its four required child
 * views: two ImageViews, a LinearLayout and a TextView. Either inflate overload builds the tree
 * and defers to bind, which fills the final fields once; there is no other state.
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

public final class DialogNoticeContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogExist;

  @NonNull
  public final ImageView ivNoticeTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNotice;

  private DialogNoticeContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogExist, @NonNull ImageView ivNoticeTitle,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.dialogExist = dialogExist;
    this.ivNoticeTitle = ivNoticeTitle;
    this.layoutContent = layoutContent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's top-level layout attributes are not applied, since the inflater
    // has no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // expects; the manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set,
    // instead of repeating the throw four times.
    missingId: {
      id = R.id.dialog_exist;
      ImageView dialogExist = ViewBindings.findChildViewById(rootView, id);
      if (dialogExist == null) {
        break missingId;
      }

      id = R.id.ivNoticeTitle;
      ImageView ivNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogNoticeContentDialogBinding((RelativeLayout) rootView, dialogExist,
          ivNoticeTitle, layoutContent, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
