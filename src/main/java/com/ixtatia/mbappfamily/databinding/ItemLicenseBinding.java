/*
 * Binding of the item_license layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.legal.license.LicenseItem;

public abstract class ItemLicenseBinding extends ViewDataBinding {
  @Bindable
  protected LicenseItem mModel;

  protected ItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemLicenseBindingImpl implements this by storing the item, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable LicenseItem model);

  @Nullable
  public LicenseItem getModel() {
    return mModel;
  }
}
