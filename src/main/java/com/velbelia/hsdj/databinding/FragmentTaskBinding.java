/*
 * Declares the views of a task layout and the bindable TaskFragment variable behind it. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.fragment_task; the methods
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The base class creates
 * and fills the concrete binding for that layout, and its constructor assigns every view field
 * here once. Callers then supply the fragment through setFragment and read it back with
 * getFragment.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.recycler.CustomRecyleView;
import com.velbelia.hsdj.R;

/**
 * Base binding for layout R.layout.fragment_task. The concrete subclass implements setFragment and decides
 * what a fragment change rebinds. Fields are views found once at bind time and are never
 * reassigned.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnBottomLinqu;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ConstraintLayout cardBottom;

  @NonNull
  public final ConstraintLayout cardFuli;

  @NonNull
  public final TextView imageVideo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutSign;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final CustomRecyleView recyclerFuli;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView textBottomTitle;

  @NonNull
  public final TextView textBottomTitle2;

  @NonNull
  public final TextView textBottomTitle3;

  @NonNull
  public final TextView textBottomTitle4;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View titleR1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView viewFuli;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final TextView viewSignIn1;

  @NonNull
  public final TextView viewSignIn2;

  @NonNull
  public final TextView viewSignIn3;

  @NonNull
  public final TextView viewSignIn4;

  @NonNull
  public final TextView viewTask;

  @NonNull
  public final View viewTran;

  @NonNull
  public final ScrollView ziScrollview;

  /**
   * Written by the subclass's setFragment; getFragment returns whatever value it holds, null until
   * one is set.
   */
  @Bindable
  protected TaskFragment mFragment;

  /**
   * Called by the concrete subclass with views already resolved; _localFieldCount is passed to
   * ViewDataBinding for tracking observed fields.
   */
  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnBottomLinqu, TextView btnCheck, ConstraintLayout cardBottom,
      ConstraintLayout cardFuli, TextView imageVideo, ConstraintLayout layoutContent,
      ConstraintLayout layoutSign, ConstraintLayout layoutTitle, CustomRecyleView recyclerFuli,
      RecyclerView recyclerSign, RelativeLayout rewardCashRl, RewardCashToastBinding rewardCashToast,
      RelativeLayout rlCashAnim, ProgressBar taskProgress, TextView textBottomTitle,
      TextView textBottomTitle2, TextView textBottomTitle3, TextView textBottomTitle4,
      View titleR1, TitleView titleView, TextView viewFuli, View viewLine1, TextView viewSignIn1,
      TextView viewSignIn2, TextView viewSignIn3, TextView viewSignIn4, TextView viewTask,
      View viewTran, ScrollView ziScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBottomLinqu = btnBottomLinqu;
    this.btnCheck = btnCheck;
    this.cardBottom = cardBottom;
    this.cardFuli = cardFuli;
    this.imageVideo = imageVideo;
    this.layoutContent = layoutContent;
    this.layoutSign = layoutSign;
    this.layoutTitle = layoutTitle;
    this.recyclerFuli = recyclerFuli;
    this.recyclerSign = recyclerSign;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.taskProgress = taskProgress;
    this.textBottomTitle = textBottomTitle;
    this.textBottomTitle2 = textBottomTitle2;
    this.textBottomTitle3 = textBottomTitle3;
    this.textBottomTitle4 = textBottomTitle4;
    this.titleR1 = titleR1;
    this.titleView = titleView;
    this.viewFuli = viewFuli;
    this.viewLine1 = viewLine1;
    this.viewSignIn1 = viewSignIn1;
    this.viewSignIn2 = viewSignIn2;
    this.viewSignIn3 = viewSignIn3;
    this.viewSignIn4 = viewSignIn4;
    this.viewTask = viewTask;
    this.viewTran = viewTran;
    this.ziScrollview = ziScrollview;
  }

  /**
   * Implementations decide what a new fragment rebinds; null is allowed.
   */
  public abstract void setFragment(@Nullable TaskFragment fragment);

  @Nullable
  public TaskFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout R.layout.fragment_task. The cast assumes the binding returned for
    // that layout is of this type.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
