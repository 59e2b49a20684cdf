/*
 * Binds the dialog_newer2 layout: a FrameLayout root with two ImageViews, close and newerBg.
 * inflate creates the hierarchy and passes it to bind, and bind can also be called on an existing
 * root. The views are looked up with close first, and the first missing one ends bind with a
 * NullPointerException naming its id.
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

public final class DialogNewer2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer2Binding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.close = close;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_newer2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If close is missing, the message names close and newer_bg
    // is never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.newer_bg;
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a FrameLayout for this cast.
      return new DialogNewer2Binding((FrameLayout) rootView, close, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
