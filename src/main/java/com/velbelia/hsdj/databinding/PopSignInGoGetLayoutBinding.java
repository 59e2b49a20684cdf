/*
 * Declares typed handles for twelve views of pop_sign_in_go_get_layout, including a Lottie
 * animation view, together with a PopGoGetView variable. It also provides static factories that
 * inflate the layout or bind an existing view tree to it. The factories without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads. The
 * concrete subclass supplies setPop.
 */
package com.velbelia.hsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.velbelia.hsdj.R;

public abstract class PopSignInGoGetLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ImageView bgRedBig;

	@NonNull
	public final LinearLayout buttonLq;

	@NonNull
	public final ImageView image7day1;

	@NonNull
	public final TextView image7day2;

	@NonNull
	public final ImageView imageLq;

	@NonNull
	public final View line;

	/**
	 * A Lottie animation view.
	 */
	@NonNull
	public final LottieAnimationView lotteryViewBg;

	@NonNull
	public final TextView textAddMoeny;

	@NonNull
	public final TextView textLq;

	@NonNull
	public final TextView textOnlyReward;

	@NonNull
	public final TextView viewYuan;

	@NonNull
	public final ImageView viewZuigao;

	/**
	 * Holds whatever setPop last received, and stays null before the first call.
	 */
	@Bindable
	protected PopGoGetView mPop;

	/**
	 * Each view argument is stored unchanged. _localFieldCount tells the base class how many
	 * observable fields the subclass tracks.
	 */
	public PopSignInGoGetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgRedBig, LinearLayout buttonLq, ImageView image7day1, TextView image7day2, ImageView imageLq, View line, LottieAnimationView lotteryViewBg, TextView textAddMoeny, TextView textLq, TextView textOnlyReward, TextView viewYuan, ImageView viewZuigao) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgRedBig = bgRedBig;
		this.buttonLq = buttonLq;
		this.image7day1 = image7day1;
		this.image7day2 = image7day2;
		this.imageLq = imageLq;
		this.line = line;
		this.lotteryViewBg = lotteryViewBg;
		this.textAddMoeny = textAddMoeny;
		this.textLq = textLq;
		this.textOnlyReward = textOnlyReward;
		this.viewYuan = viewYuan;
		this.viewZuigao = viewZuigao;
	}

	public static PopSignInGoGetLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PopSignInGoGetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding of the given view for this layout's id and casts it to this type.
		return (PopSignInGoGetLayoutBinding)bind(component, view, R.layout.pop_sign_in_go_get_layout);
	}

	@Deprecated
	@NonNull
	public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false, root is used only for layout parameters and the new tree is
		// not added to it.
		return (PopSignInGoGetLayoutBinding)inflateInternal(inflater, R.layout.pop_sign_in_go_get_layout, root, attachToRoot, component);
	}

	@NonNull
	public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the caller is responsible for attaching the returned root
		// view.
		return (PopSignInGoGetLayoutBinding)inflateInternal(inflater, R.layout.pop_sign_in_go_get_layout, null, false, component);
	}

	/**
	 * The subclass must store the value and request a rebind.
	 */
	public abstract void setPop(@Nullable PopGoGetView Pop);

	@Nullable
	public PopGoGetView getPop() {
		// Returns null if setPop was never called or was called with null.
		return this.mPop;
	}
}
