/*
 * Declares the views and view-model slot of a vehicle row, plus static entry points that inflate
 * the item_vehicle layout or bind an existing view; the concrete subclass supplies setViewModel
 * and all binding logic.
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
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final ImageView vehicleImage;

  @Bindable
  protected VehicleItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView isSelected, TextView modelName, ImageView vehicleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelected = isSelected;
    this.modelName = modelName;
    this.vehicleImage = vehicleImage;
  }

  public abstract void setViewModel(@Nullable VehicleItem viewModel);

  @Nullable
  public VehicleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to their
    // deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_vehicle layout id and casts the result to this type.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
