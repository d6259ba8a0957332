/*
 * Binding of the fragment_assign_legacy_successful layout, bound to an AssignLegacySuccessfulViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacySuccessfulViewModel;

/**
 * Abstract base that keeps only the model; the subclass uses it in click listeners and pushes
 * nothing to views.
 */
public abstract class FragmentAssignLegacySuccessfulBinding extends ViewDataBinding {

  protected AssignLegacySuccessfulViewModel mModel;

  /**
   * The subclass passes 0, so no observer slots are reserved.
   */
  protected FragmentAssignLegacySuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass only stores the model, with no rebind.
   */
  public abstract void setModel(@Nullable AssignLegacySuccessfulViewModel model);
}
