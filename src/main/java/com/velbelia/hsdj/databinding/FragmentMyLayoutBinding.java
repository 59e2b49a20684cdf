/*
 * Declares the data-binding class for fragment_my_layout, holding final typed references to that
 * layout's views plus a bindable MyFragment variable. It extends ViewDataBinding and is abstract,
 * so its instances come from the data-binding runtime. They are produced through inflateInternal
 * or the inherited bind, both called with the default binding component and this layout's ID, and
 * the concrete subclass implements setFragment. The class performs no view lookups itself; the
 * constructor only stores what it is given.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.my.MyFragment;
import com.velbelia.hsdj.R;

public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final TextView buttonGoDraw;

  @NonNull
  public final TextView buttonGoDraw2;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ConstraintLayout layoutBangzhu;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDanmu;

  @NonNull
  public final ConstraintLayout layoutGuanyu;

  @NonNull
  public final ConstraintLayout layoutHbye;

  @NonNull
  public final ConstraintLayout layoutQsn;

  @NonNull
  public final ConstraintLayout layoutTuichu;

  @NonNull
  public final ConstraintLayout layoutTuijian;

  @NonNull
  public final ConstraintLayout layoutXieyi;

  @NonNull
  public final ConstraintLayout layoutXjye;

  @NonNull
  public final ConstraintLayout layoutYinsi;

  @NonNull
  public final ConstraintLayout layoutZhuxiao;

  /**
   * Typed only as View, so code needing a more specific type must cast it; titleR1 below is the
   * same.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView myScrollView;

  @NonNull
  public final Switch switchTanmu;

  @NonNull
  public final Switch switchTuijian;

  @NonNull
  public final TextView textB1;

  @NonNull
  public final TextView textDanmu;

  @NonNull
  public final TextView textDrawMoeny;

  @NonNull
  public final TextView textDrawMoeny2;

  @NonNull
  public final TextView textDrawTitle;

  @NonNull
  public final TextView textDrawTitle2;

  @NonNull
  public final TextView textP1;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTuijian;

  @NonNull
  public final TextView textU1;

  @NonNull
  public final TextView textU2;

  @NonNull
  public final TextView textU3;

  @NonNull
  public final View titleR1;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final TextView viewYuan;

  @NonNull
  public final TextView viewYuan2;

  @Bindable
  protected MyFragment mFragment;

  /**
   * Usable only through a subclass since the class is abstract; the view arguments are stored as
   * given, with no null checks here.
   */
  public FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarRl, TextView buttonGoDraw, TextView buttonGoDraw2,
      ImageView imgUserAvatar, ConstraintLayout layoutBangzhu, ConstraintLayout layoutContent,
      ConstraintLayout layoutDanmu, ConstraintLayout layoutGuanyu, ConstraintLayout layoutHbye,
      ConstraintLayout layoutQsn, ConstraintLayout layoutTuichu, ConstraintLayout layoutTuijian,
      ConstraintLayout layoutXieyi, ConstraintLayout layoutXjye, ConstraintLayout layoutYinsi,
      ConstraintLayout layoutZhuxiao, View line, NestedScrollView myScrollView, Switch switchTanmu,
      Switch switchTuijian, TextView textB1, TextView textDanmu, TextView textDrawMoeny,
      TextView textDrawMoeny2, TextView textDrawTitle, TextView textDrawTitle2, TextView textP1,
      TextView textTitle, TextView textTuijian, TextView textU1, TextView textU2, TextView textU3,
      View titleR1, TextView txtLevel, TextView txtUserId, TextView txtUserNickName,
      TextView viewYuan, TextView viewYuan2) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRl = avatarRl;
    this.buttonGoDraw = buttonGoDraw;
    this.buttonGoDraw2 = buttonGoDraw2;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutBangzhu = layoutBangzhu;
    this.layoutContent = layoutContent;
    this.layoutDanmu = layoutDanmu;
    this.layoutGuanyu = layoutGuanyu;
    this.layoutHbye = layoutHbye;
    this.layoutQsn = layoutQsn;
    this.layoutTuichu = layoutTuichu;
    this.layoutTuijian = layoutTuijian;
    this.layoutXieyi = layoutXieyi;
    this.layoutXjye = layoutXjye;
    this.layoutYinsi = layoutYinsi;
    this.layoutZhuxiao = layoutZhuxiao;
    this.line = line;
    this.myScrollView = myScrollView;
    this.switchTanmu = switchTanmu;
    this.switchTuijian = switchTuijian;
    this.textB1 = textB1;
    this.textDanmu = textDanmu;
    this.textDrawMoeny = textDrawMoeny;
    this.textDrawMoeny2 = textDrawMoeny2;
    this.textDrawTitle = textDrawTitle;
    this.textDrawTitle2 = textDrawTitle2;
    this.textP1 = textP1;
    this.textTitle = textTitle;
    this.textTuijian = textTuijian;
    this.textU1 = textU1;
    this.textU2 = textU2;
    this.textU3 = textU3;
    this.titleR1 = titleR1;
    this.txtLevel = txtLevel;
    this.txtUserId = txtUserId;
    this.txtUserNickName = txtUserNickName;
    this.viewYuan = viewYuan;
    this.viewYuan2 = viewYuan2;
  }

  /**
   * Accepts null; how the fragment reaches mFragment and the layout is left to the implementing
   * subclass.
   */
  public abstract void setFragment(@Nullable MyFragment fragment);

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the view-binding classes, inflateInternal applies attachToRoot during inflation
    // rather than calling addView afterwards. Its ViewDataBinding result is cast to this type.
    return (FragmentMyLayoutBinding) inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return (FragmentMyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_layout);
  }
}
