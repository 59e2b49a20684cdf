/*
 * Holds direct references to the views of the pop_rebo_layout layout and one bindable PopReboView
 * variable, so callers reach each view without lookups. The static inflate and bind methods hand
 * the work to the data binding library for R.layout.pop_rebo_layout and cast its result to this
 * type. A subclass supplies setPop and passes every view into the constructor, which only stores
 * them in final fields.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopReboView;
import com.velbelia.hsdj.R;

public abstract class PopReboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final ImageView handGuide;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final CardView layoutShow;

  @NonNull
  public final ImageView redBg;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final TextView textReboLabel;

  @NonNull
  public final TextView textRedPac;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewBg1;

  @NonNull
  public final ImageView viewReboTitle;

  /**
   * Bindable variable read by the layout; setPop is abstract here, so storing a new value and
   * reacting to it is left to the subclass.
   */
  @Bindable
  protected PopReboView mPop;

  /**
   * Called by the concrete binding with views it found in the inflated tree; _localFieldCount is
   * passed straight to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  public PopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonGoLook, ImageView handGuide, ImageView imageShow1,
      CardView layoutShow, ImageView redBg, ConstraintLayout redCl, TextView textReboLabel,
      TextView textRedPac, TextView textTitle, View view, ImageView viewBg1, ImageView viewReboTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.handGuide = handGuide;
    this.imageShow1 = imageShow1;
    this.layoutShow = layoutShow;
    this.redBg = redBg;
    this.redCl = redCl;
    this.textReboLabel = textReboLabel;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
    this.view = view;
    this.viewBg1 = viewBg1;
    this.viewReboTitle = viewReboTitle;
  }

  public abstract void setPop(@Nullable PopReboView pop);

  /**
   * Inflates R.layout.pop_rebo_layout under root; with attachToRoot false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (PopReboLayoutBinding) inflateInternal(inflater, R.layout.pop_rebo_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view tree inflated from pop_rebo_layout, since the library maps the view to a
   * binding by that layout id.
   */
  public static PopReboLayoutBinding bind(@NonNull View view) {
    return (PopReboLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_rebo_layout);
  }
}
