/*
 * Gives typed access to four views of the sign_time_layout layout: an image, the RelativeLayout
 * holding it, a Lottie animation view and a ProgressBar. There are no bindable variables, so
 * callers drive these views directly. inflate and bind delegate to the data binding library and
 * cast its result for R.layout.sign_time_layout.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbelia.hsdj.R;

public abstract class SignTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final RelativeLayout layoutSignTime;

  @NonNull
  public final LottieAnimationView signGet;

  @NonNull
  public final ProgressBar taskProgress;

  /**
   * Only assigns the four views the concrete subclass passes in; their order follows the
   * parameters, not the layout.
   */
  public SignTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSign, RelativeLayout layoutSignTime, LottieAnimationView signGet,
      ProgressBar taskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSign = imageSign;
    this.layoutSignTime = layoutSignTime;
    this.signGet = signGet;
    this.taskProgress = taskProgress;
  }

  @NonNull
  public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (SignTimeLayoutBinding) inflateInternal(inflater, R.layout.sign_time_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the root to a container to place it on
   * screen.
   */
  @NonNull
  public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignTimeLayoutBinding bind(@NonNull View view) {
    return (SignTimeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_time_layout);
  }
}
