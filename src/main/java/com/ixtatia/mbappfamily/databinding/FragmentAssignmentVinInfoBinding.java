/*
 * Binding of the fragment_assignment_vin_info layout (where to find the VIN), bound to an
 * AssignVehicleVinInfoViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel;

public abstract class FragmentAssignmentVinInfoBinding extends ViewDataBinding {

  protected AssignVehicleVinInfoViewModel mModel;

  protected FragmentAssignmentVinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AssignVehicleVinInfoViewModel model);
}
