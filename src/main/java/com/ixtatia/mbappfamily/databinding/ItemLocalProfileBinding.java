/*
 * Binding of the item_local_profile layout: one driver profile of the car, bound to a LocalProfileItem.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfileItem;

public abstract class ItemLocalProfileBinding extends ViewDataBinding {

  protected LocalProfileItem mItem;

  protected ItemLocalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LocalProfileItem item);
}
