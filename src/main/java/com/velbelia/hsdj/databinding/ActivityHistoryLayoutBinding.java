/*
 * Declares the data-binding base type for activity_history_layout and exposes its
 * SmartRefreshLayout, title RelativeLayout and RecyclerView as final fields. The static inflate
 * and bind methods go through ViewDataBinding with the default DataBindingComponent. The concrete
 * subclass ActivityHistoryLayoutBindingImpl fills the fields from the views it finds in the
 * inflated hierarchy.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velbelia.hsdj.R;

public abstract class ActivityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * ActivityHistoryLayoutBindingImpl passes 0.
   */
  public ActivityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layoutSmart, RelativeLayout layoutTitle, RecyclerView recyclerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmart = layoutSmart;
    this.layoutTitle = layoutTitle;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates by layout id and returns whatever binding the data-binding runtime
    // creates for that layout. The cast assumes that binding is a subtype of this class.
    return (ActivityHistoryLayoutBinding) inflateInternal(inflater, R.layout.activity_history_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an activity_history_layout hierarchy, because the layout id
    // passed here picks the binding class that is built.
    return (ActivityHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history_layout);
  }
}
