/*
 * Data-binding base type for activity_task_layout; its only exposed view is the FrameLayout
 * content. inflate and bind delegate to ViewDataBinding with the default component, and
 * ActivityTaskLayoutBindingImpl supplies the concrete instance.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class ActivityTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  public ActivityTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast assumes the runtime builds a subtype of this class for activity_task_layout.
    return (ActivityTaskLayoutBinding) inflateInternal(inflater, R.layout.activity_task_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_task_layout, since that layout id selects the
    // binding that is created.
    return (ActivityTaskLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_layout);
  }
}
