/*
 * Binding of the activity_local_profiles layout (the car's driver profiles to invite a user into), bound to a
 * LocalProfilesViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel;

public abstract class ActivityLocalProfilesBinding extends ViewDataBinding {

  protected LocalProfilesViewModel mModel;

  protected ActivityLocalProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable LocalProfilesViewModel model);
}
