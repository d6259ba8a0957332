/*
 * Holds the typed views of the fragment_select_vehicle layout (two buttons and a vehicle list)
 * plus the bindable model, and offers static factories that inflate the layout or attach to a view
 * that already exists. Factories without a component argument pass DataBindingUtil's default
 * component on to their twins, and all of them use the same layout id. The subclass that
 * implements setModel does the actual binding.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleSelectionViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;

public abstract class FragmentSelectVehicleBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnBack;

  @NonNull
  public final MBPrimaryButton btnChooseVehicle;

  @NonNull
  public final RecyclerView vehiclesList;

  /**
   * Returned by getModel and read by the subclass when it binds. It is null until setModel is
   * called.
   */
  @Bindable
  protected VehicleSelectionViewModel mModel;

  /**
   * The views passed in are final for the life of the binding. _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected FragmentSelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnBack, MBPrimaryButton btnChooseVehicle, RecyclerView vehiclesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChooseVehicle = btnChooseVehicle;
    this.vehiclesList = vehiclesList;
  }

  /**
   * Implementations store the model and request a rebind, so the views update only when that bind
   * runs.
   */
  public abstract void setModel(@Nullable VehicleSelectionViewModel model);

  @Nullable
  public VehicleSelectionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectVehicleBinding>inflateInternal(inflater, R.layout.fragment_select_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must place the returned root
   * view in a hierarchy.
   */
  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectVehicleBinding>inflateInternal(inflater, R.layout.fragment_select_vehicle, null, false, component);
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static FragmentSelectVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_select_vehicle.
    return (FragmentSelectVehicleBinding)bind(component, view, R.layout.fragment_select_vehicle);
  }
}
