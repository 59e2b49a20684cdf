/*
 * Wraps the dialog_open_info_protected_layout resource taken from the imported R class, exposing
 * four TextViews and a LinearLayout found under a RelativeLayout root. inflate builds the tree and
 * passes it to bind. bind looks the five views up in order and fails on the first absent one, so a
 * returned binding has every field non-null.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liquid.union.sdk.R;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layMain;

  private DialogOpenInfoProtectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogDescription9,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDescription9 = dialogDescription9;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without params from a parent; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and every id used in bind come from the R class imported above, so they must be
    // declared in that resource set.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Lookups run in field order and stop at the first null; id then names that view, which the
    // code after the block reports.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_description9;
      TextView dialogDescription9 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription9 == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the layout's top element is one; otherwise it throws
      // ClassCastException.
      return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView, dialogCancel,
          dialogDescription9, dialogOk, dialogTitle, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
