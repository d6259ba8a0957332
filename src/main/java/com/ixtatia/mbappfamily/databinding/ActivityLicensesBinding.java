/*
 * Binding of the activity_licenses layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.ixtatia.mbappfamily.legal.license.LicensesViewModel;

/**
 * Exposes the licenses list and the model variable that a subclass stores through setModel.
 */
public abstract class ActivityLicensesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView licensesList;

  @Bindable
  protected LicensesViewModel mModel;

  /**
   * The list is final and is assigned once from the view the subclass maps.
   */
  protected ActivityLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView licensesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licensesList = licensesList;
  }

  public abstract void setModel(@Nullable LicensesViewModel model);

  /**
   * Returns the model set last, or null before any setModel.
   */
  @Nullable
  public LicensesViewModel getModel() {
    return mModel;
  }
}
