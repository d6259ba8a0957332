/*
 * Declares the share-location layout binding: the public view references, the bindable
 * SendLocationOverviewViewModel, and static factories. The inflate variants and bind all create or
 * attach bindings for R.layout.fragment_share_location through ViewDataBinding. The concrete
 * subclass supplies setModel and the actual binding logic.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

public abstract class FragmentShareLocationBinding extends ViewDataBinding {
	@NonNull
	public final ImageView btnArrowChoose;
	@NonNull
	public final MBPrimaryButton btnCancel;
	@NonNull
	public final MBPrimaryButton btnSend;
	@NonNull
	public final TextView lblSendTo;
	@NonNull
	public final TextView locationTitle;
	@NonNull
	public final MBLoadingSpinner sendToCarProgressBar;
	@NonNull
	public final TextView txtSelectedCarmodel;
	/**
	 * Subclasses assign this in setModel; getModel returns null until a model is set.
	 */
	@Bindable
	protected SendLocationOverviewViewModel mModel;

	/**
	 * The views arrive already located and cast by the subclass; _localFieldCount passes straight
	 * to ViewDataBinding.
	 */
	protected FragmentShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnArrowChoose, MBPrimaryButton btnCancel, MBPrimaryButton btnSend, TextView lblSendTo, TextView locationTitle, MBLoadingSpinner sendToCarProgressBar, TextView txtSelectedCarmodel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnArrowChoose = btnArrowChoose;
		this.btnCancel = btnCancel;
		this.btnSend = btnSend;
		this.lblSendTo = lblSendTo;
		this.locationTitle = locationTitle;
		this.sendToCarProgressBar = sendToCarProgressBar;
		this.txtSelectedCarmodel = txtSelectedCarmodel;
	}

	public SendLocationOverviewViewModel getModel() {
		return mModel;
	}

	/**
	 * The implementation must store the model and trigger a rebind.
	 */
	public abstract void setModel(@Nullable SendLocationOverviewViewModel model);

	@NonNull
	public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component registered with DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated layout is added to root; root may be null.
		return ViewDataBinding.<FragmentShareLocationBinding>inflateInternal(inflater, R.layout.fragment_share_location, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attachment.
		return ViewDataBinding.<FragmentShareLocationBinding>inflateInternal(inflater, R.layout.fragment_share_location, null, false, component);
	}

	public static FragmentShareLocationBinding bind(@NonNull View view) {
		// Binds an already inflated view instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentShareLocationBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view must come from fragment_share_location.
		return (FragmentShareLocationBinding)bind(component, view, R.layout.fragment_share_location);
	}
}
