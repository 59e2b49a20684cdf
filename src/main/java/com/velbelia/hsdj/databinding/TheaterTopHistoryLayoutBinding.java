/*
 * Exposes the single RecyclerView of the theater_top_history_layout layout so callers can
 * configure it without a lookup. There are no bindable variables. inflate and bind delegate to the
 * data binding library and cast its result for this layout.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbelia.hsdj.R;

public abstract class TheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * Stores the RecyclerView the concrete subclass found; the local field count goes straight to
   * ViewDataBinding.
   */
  public TheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (TheaterTopHistoryLayoutBinding) inflateInternal(inflater, R.layout.theater_top_history_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return (TheaterTopHistoryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_top_history_layout);
  }
}
