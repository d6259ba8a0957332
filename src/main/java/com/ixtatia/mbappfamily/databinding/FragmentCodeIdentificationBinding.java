/*
 * Binding of the fragment_code_identification layout (the VIN entry of the assign-vehicle flow): the VIN
 * field, and the AssignmentCodeVinViewModel the screen binds.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel;

public abstract class FragmentCodeIdentificationBinding extends ViewDataBinding {

  @NonNull
  public final EditText editVinEt;

  protected AssignmentCodeVinViewModel mModel;

  protected FragmentCodeIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editVinEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVinEt = editVinEt;
  }

  public abstract void setModel(@Nullable AssignmentCodeVinViewModel model);
}
