/*
 * Declares typed handles for thirteen views of pop_rebo_newer_layout and a PopReboViewNewer
 * variable. It also provides static factories that either inflate that layout or bind a view tree
 * that already exists. Each factory without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated overload, which does the work. The concrete
 * subclass implements setPop.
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

import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.velbelia.hsdj.R;

public abstract class PopReboNewerLayoutBinding extends ViewDataBinding {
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
	 * Holds the last value given to setPop and stays null until setPop is called.
	 */
	@Bindable
	protected PopReboViewNewer mPop;

	/**
	 * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
	 * view argument is stored exactly as passed.
	 */
	public PopReboNewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonClose, TextView buttonGoLook, ImageView handGuide, ImageView imageShow1, CardView layoutShow, ImageView redBg, ConstraintLayout redCl, TextView textReboLabel, TextView textRedPac, TextView textTitle, View view, ImageView viewBg1, ImageView viewReboTitle) {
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

	public static PopReboNewerLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PopReboNewerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding of the given view against this layout's id and casts the result to
		// this type.
		return (PopReboNewerLayoutBinding)bind(component, view, R.layout.pop_rebo_newer_layout);
	}

	@Deprecated
	@NonNull
	public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the new tree is added to root. With false, root only supplies
		// layout parameters.
		return (PopReboNewerLayoutBinding)inflateInternal(inflater, R.layout.pop_rebo_newer_layout, root, attachToRoot, component);
	}

	@NonNull
	public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent and no attachment, so the caller must add the returned root view
		// itself.
		return (PopReboNewerLayoutBinding)inflateInternal(inflater, R.layout.pop_rebo_newer_layout, null, false, component);
	}

	/**
	 * The subclass sets the field, marks bindings dirty and notifies property listeners.
	 */
	public abstract void setPop(@Nullable PopReboViewNewer Pop);

	@Nullable
	public PopReboViewNewer getPop() {
		// Returns null if setPop was never called or was last called with null.
		return this.mPop;
	}
}
