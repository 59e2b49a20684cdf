/*
 * Binds the dialog_newer1 layout: a FrameLayout root and a single ImageView, newerBg. inflate
 * always ends in bind, which throws a NullPointerException naming newer_bg if that view is absent.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class DialogNewer1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer1Binding(@NonNull FrameLayout rootView, @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the FrameLayout root that bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_newer1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error path is a missing newer_bg. id is
    // still set so the message can name it.
    missingId: {
      id = R.id.newer_bg;
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast.
      return new DialogNewer1Binding((FrameLayout) rootView, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
