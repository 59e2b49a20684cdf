/*
 * Declares typed handles for eight views of pop_sign_in_7day_layout, including a RecyclerView,
 * along with a Pop7dayView variable and static factories to inflate or bind that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones. setPop is left to the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.velbelia.hsdj.R;

public abstract class PopSignIn7dayLayoutBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout buttonLq;

	@NonNull
	public final ImageView imageVideo;

	@NonNull
	public final ConstraintLayout layoutMain;

	@NonNull
	public final RecyclerView recyclerMain;

	@NonNull
	public final TextView textDown;

	@NonNull
	public final TextView textTime;

	@NonNull
	public final TextView textTime2;

	@NonNull
	public final TextView textTimeDes;

	/**
	 * Holds the value most recently passed to setPop, or null before the first call.
	 */
	@Bindable
	protected Pop7dayView mPop;

	/**
	 * Every view argument is kept as given. _localFieldCount is the number of observable fields
	 * the subclass watches.
	 */
	public PopSignIn7dayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLq, ImageView imageVideo, ConstraintLayout layoutMain, RecyclerView recyclerMain, TextView textDown, TextView textTime, TextView textTime2, TextView textTimeDes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonLq = buttonLq;
		this.imageVideo = imageVideo;
		this.layoutMain = layoutMain;
		this.recyclerMain = recyclerMain;
		this.textDown = textDown;
		this.textTime = textTime;
		this.textTime2 = textTime2;
		this.textTimeDes = textTimeDes;
	}

	public static PopSignIn7dayLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PopSignIn7dayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Looks up the binding of the given view for this layout id and casts it to this type.
		return (PopSignIn7dayLayoutBinding)bind(component, view, R.layout.pop_sign_in_7day_layout);
	}

	@Deprecated
	@NonNull
	public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root supplies layout parameters, and it becomes the parent only when attachToRoot is
		// true.
		return (PopSignIn7dayLayoutBinding)inflateInternal(inflater, R.layout.pop_sign_in_7day_layout, root, attachToRoot, component);
	}

	@NonNull
	public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the returned root still has to be added to a container.
		return (PopSignIn7dayLayoutBinding)inflateInternal(inflater, R.layout.pop_sign_in_7day_layout, null, false, component);
	}

	/**
	 * The subclass stores the value, marks it dirty and notifies listeners.
	 */
	public abstract void setPop(@Nullable Pop7dayView Pop);

	@Nullable
	public Pop7dayView getPop() {
		// Can be null, either before setPop is called or after setPop(null).
		return this.mPop;
	}
}
