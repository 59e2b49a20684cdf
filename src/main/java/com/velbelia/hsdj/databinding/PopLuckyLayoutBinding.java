/*
 * Abstract data binding type for the pop_lucky_layout layout, exposing four id views and one
 * bindable variable, a PopLuckyView held in mPop. The subclass implements setPop and uses the
 * stored value when the layout's click callback fires. The static inflate and bind helpers go
 * through ViewDataBinding with the default binding component.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;
import com.velbelia.hsdj.R;

public abstract class PopLuckyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final TextView buttonOnly;

  @NonNull
  public final TextView textMaxMoney;

  @NonNull
  public final TitleView titleView;

  /**
   * Set only through setPop and may be null; when it is null, the bound click does nothing.
   */
  @Bindable
  protected PopLuckyView mPop;

  public PopLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGoLook, TextView buttonOnly, TextView textMaxMoney, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoLook = buttonGoLook;
    this.buttonOnly = buttonOnly;
    this.textMaxMoney = textMaxMoney;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value, mark it dirty and notify observers that the property changed.
   */
  public abstract void setPop(@Nullable PopLuckyView pop);

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (PopLuckyLayoutBinding) inflateInternal(inflater, R.layout.pop_lucky_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  public static PopLuckyLayoutBinding bind(@NonNull View view) {
    return (PopLuckyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_lucky_layout);
  }
}
