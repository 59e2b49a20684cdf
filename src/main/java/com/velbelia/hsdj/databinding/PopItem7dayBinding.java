/*
 * Abstract data binding type for the pop_item_7day layout, exposing seven id views as public final
 * fields: three ImageViews, a ConstraintLayout and three TextViews. The generated subclass's
 * constructor sets these fields once. Its static inflate and bind helpers delegate to
 * ViewDataBinding with the default binding component and cast the result to this type.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbelia.hsdj.R;

public abstract class PopItem7dayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDay;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final ImageView imageRed7;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textMoeny2;

  @NonNull
  public final TextView textTitle;

  /**
   * Arguments arrive in field-name order; the subclass picks each one from its mapped slot.
   */
  public PopItem7dayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDay, ImageView imageRed, ImageView imageRed7, ConstraintLayout layoutBg,
      TextView textMoeny, TextView textMoeny2, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDay = imageDay;
    this.imageRed = imageRed;
    this.imageRed7 = imageRed7;
    this.layoutBg = layoutBg;
    this.textMoeny = textMoeny;
    this.textMoeny2 = textMoeny2;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds the layout's generated subclass; the parent and attach flag pass
    // through unchanged.
    return (PopItem7dayBinding) inflateInternal(inflater, R.layout.pop_item_7day, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  public static PopItem7dayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_item_7day.
    return (PopItem7dayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_item_7day);
  }
}
