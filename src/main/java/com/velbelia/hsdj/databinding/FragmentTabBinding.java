/*
 * Binds a layout whose RelativeLayout root is exposed twice, as getRoot and as tvBg, together with
 * one RecyclerView looked up as video_list. inflate always creates the tree detached and hands it
 * to bind, which throws a NullPointerException naming video_list if it is absent.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

/**
 * View binding for layout R.layout.fragment_tab; videoList is the only required child.
 */
public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tvBg;

  @NonNull
  public final RecyclerView videoList;

  private FragmentTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tvBg,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back from inflate; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // tvBg is the root view itself, so tvBg and getRoot return the same object.
    RelativeLayout tvBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new FragmentTabBinding((RelativeLayout) rootView, tvBg, videoList);
    }
    // Reached only when video_list is missing; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
