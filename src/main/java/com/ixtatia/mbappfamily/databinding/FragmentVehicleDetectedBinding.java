/*
 * Declares the binding type for the fragment_vehicle_detected layout. It holds final references to
 * the layout's views and the bindable VehicleDetectedViewModel, and leaves setModel and the
 * rebinding work to the concrete subclass. The static inflate and bind methods are the entry
 * points; each one ends in the data-binding library, which creates the implementation matching the
 * layout.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

public abstract class FragmentVehicleDetectedBinding extends ViewDataBinding {

  @NonNull
  public final MBSecondaryButton btnCancel;

  @NonNull
  public final MBPrimaryButton btnContinue;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final MBHeadline4SerifTextView title;

  @NonNull
  public final MBBody2TextView tvDescription;

  @NonNull
  public final ImageView vehicleImg;

  @NonNull
  public final MBHeadline5SerifTextView vehicleModel;

  @Bindable
  protected VehicleDetectedViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the mapped bindings array.
   */
  protected FragmentVehicleDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSecondaryButton btnCancel, MBPrimaryButton btnContinue, ConstraintLayout descriptionContainer,
      Guideline gEnd, Guideline gStart, MBHeadline4SerifTextView title, MBBody2TextView tvDescription,
      ImageView vehicleImg, MBHeadline5SerifTextView vehicleModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.descriptionContainer = descriptionContainer;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.title = title;
    this.tvDescription = tvDescription;
    this.vehicleImg = vehicleImg;
    this.vehicleModel = vehicleModel;
  }

  public abstract void setModel(@Nullable VehicleDetectedViewModel model);

  @Nullable
  public VehicleDetectedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVehicleDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentVehicleDetectedBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentVehicleDetectedBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detected, null, false, component);
  }

  @NonNull
  public static FragmentVehicleDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentVehicleDetectedBinding)bind(component, view, R.layout.fragment_vehicle_detected);
  }
}
