/*
 * Gives typed access to the views of the activity_adolescent layout: a LinearLayout root, an
 * included title bar wrapped in its own IncludeActivityTitleBackBinding, and an ImageView. Both
 * inflate overloads inflate the layout and finish in bind, and bind can also be called directly on
 * a root that is already inflated. bind looks up each required view by id and throws if one is
 * absent, so every instance it returns has all of its view fields set.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityAdolescentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final ImageView adolescentIcon;

  private ActivityAdolescentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull ImageView adolescentIcon) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.adolescentIcon = adolescentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // makes it return the layout's own root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_adolescent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the first
    // missing view's id for the error message below.
    missingId: {
      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The included root gets its own binding object, which the title bar's views are reached
      // through.
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.adolescent_icon;
      ImageView adolescentIcon = ViewBindings.findChildViewById(rootView, id);
      if (adolescentIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAdolescentBinding((LinearLayout) rootView, binding_aboutUsInclude,
          adolescentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
