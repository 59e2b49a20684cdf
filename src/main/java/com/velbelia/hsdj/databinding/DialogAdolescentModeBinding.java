/*
 * Binds the dialog_adolescent_mode layout: a LinearLayout root holding three TextViews, bottomTv,
 * openAdolescentContentTv and openAdolescentTv. Both inflate overloads end in bind, which can also
 * be given a root that is already inflated. The three lookups run in the order the fields are
 * declared, and the first one that fails stops the method with a NullPointerException naming that
 * id, so no partly filled instance is ever built.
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

public final class DialogAdolescentModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView openAdolescentContentTv;

  @NonNull
  public final TextView openAdolescentTv;

  private DialogAdolescentModeBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTv,
      @NonNull TextView openAdolescentContentTv, @NonNull TextView openAdolescentTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.openAdolescentContentTv = openAdolescentContentTv;
    this.openAdolescentTv = openAdolescentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdolescentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdolescentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only so it can work out layout params. Because attachToRoot is
    // false, the returned view is the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_adolescent_mode, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdolescentModeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path while id still names the
    // view that was not found. If bottom_tv exists but open_adolescent_content_tv does not, the
    // exception reports the latter and open_adolescent_tv is never looked up.
    missingId: {
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.open_adolescent_content_tv;
      TextView openAdolescentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (openAdolescentContentTv == null) {
        break missingId;
      }

      id = R.id.open_adolescent_tv;
      TextView openAdolescentTv = ViewBindings.findChildViewById(rootView, id);
      if (openAdolescentTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAdolescentModeBinding((LinearLayout) rootView, bottomTv,
          openAdolescentContentTv, openAdolescentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
