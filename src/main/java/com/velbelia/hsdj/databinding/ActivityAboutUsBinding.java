/*
 * Gives typed access to the views of the activity_about_us layout. inflate inflates the layout,
 * adds it to the parent only when asked, then calls bind. bind looks up each required child by id,
 * binds the included title bar through its own binding, and builds the holder. If any view is
 * missing, bind throws a NullPointerException naming that view's resource.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abountApp2;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final TextView settingChannel;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView abountApp2,
      @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull TextView settingChannel,
      @NonNull TextView tvAppTips, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.abountApp2 = abountApp2;
    this.aboutUsInclude = aboutUsInclude;
    this.settingChannel = settingChannel;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false and added by hand, so the caller controls attaching;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view, which
    // the error message then names.
    missingId: {
      id = R.id.abount_app2;
      TextView abountApp2 = ViewBindings.findChildViewById(rootView, id);
      if (abountApp2 == null) {
        break missingId;
      }

      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The included title bar is bound by its own binding, which checks its own children in the
      // same way.
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.setting_channel;
      TextView settingChannel = ViewBindings.findChildViewById(rootView, id);
      if (settingChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      TextView tvAppTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTips == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, abountApp2, binding_aboutUsInclude,
          settingChannel, tvAppTips, tvAppVersion);
    }
    // Turns the numeric id into a readable resource name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
