/*
 * View-binding holder for tv_pic_bottom_item. bind looks up six child views by id under a
 * RelativeLayout root and stores them in final fields, and both inflate overloads inflate the
 * layout and hand its root to bind. The lookups run in declaration order inside a labelled block,
 * and the first missing id breaks out of it. That id's resource name is then reported in a
 * NullPointerException, so a binding that is returned always has every field non-null.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbelia.hsdj.R;

public final class TvPicBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView ivHb;

  @NonNull
  public final RelativeLayout rlEpisodeNum;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView tvEpisodeNum;

  @NonNull
  public final RelativeLayout unlockRl;

  private TvPicBottomItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull ImageView ivHb, @NonNull RelativeLayout rlEpisodeNum, @NonNull View selectView,
      @NonNull TextView tvEpisodeNum, @NonNull RelativeLayout unlockRl) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.ivHb = ivHb;
    this.rlEpisodeNum = rlEpisodeNum;
    this.selectView = selectView;
    this.tvEpisodeNum = tvEpisodeNum;
    this.unlockRl = unlockRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPicBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPicBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.tv_pic_bottom_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPicBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which lookup failed. For
    // example, if item_iv and iv_hb are found but rl_episode_num is not, the third check breaks
    // out with id set to R.id.rl_episode_num.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.iv_hb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
      if (ivHb == null) {
        break missingId;
      }

      id = R.id.rl_episode_num;
      RelativeLayout rlEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlEpisodeNum == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNum == null) {
        break missingId;
      }

      id = R.id.unlock_rl;
      RelativeLayout unlockRl = ViewBindings.findChildViewById(rootView, id);
      if (unlockRl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TvPicBottomItemBinding((RelativeLayout) rootView, itemIv, ivHb, rlEpisodeNum,
          selectView, tvEpisodeNum, unlockRl);
    }
    // Reached only through a break. It turns the failing id into its resource name, in the form
    // package:id/unlock_rl, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
