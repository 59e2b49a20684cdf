/*
 * Abstract data-binding holder for the turn_view layout that exposes seven of its views as final
 * fields, filled by a constructor that a subclass calls with views it has already located. The
 * static inflate overloads inflate R.layout.turn_view through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. Both use the default DataBindingComponent and cast
 * the library's result to this type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbelia.hsdj.R;

public abstract class TurnViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textS;

  @NonNull
  public final ProgressBar turnProgress;

  @NonNull
  public final ImageView turnProgressGuide;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views are stored exactly as
   * passed, so callers must supply them in the order of the parameters they fill.
   */
  public TurnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView image2, RelativeLayout layoutRoot, LottieAnimationView lottie,
      TextView textS, ProgressBar turnProgress, ImageView turnProgressGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image2 = image2;
    this.layoutRoot = layoutRoot;
    this.lottie = lottie;
    this.textS = textS;
    this.turnProgress = turnProgress;
    this.turnProgressGuide = turnProgressGuide;
  }

  @NonNull
  public static TurnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (TurnViewBinding) inflateInternal(inflater, R.layout.turn_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are generated for the root and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  public static TurnViewBinding bind(@NonNull View view) {
    return (TurnViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.turn_view);
  }
}
