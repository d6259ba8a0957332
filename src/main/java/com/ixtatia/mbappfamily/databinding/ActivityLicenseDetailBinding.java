/*
 * Binding of the activity_license_detail layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

/**
 * Exposes the license text view and the model variable that the subclass stores.
 */
public abstract class ActivityLicenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final MBBody1TextView licenseText;

  @Bindable
  protected LicenseDetailViewModel mModel;

  /**
   * The text view is final and is assigned once from the view the subclass maps.
   */
  protected ActivityLicenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MBBody1TextView licenseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseText = licenseText;
  }

  public abstract void setModel(@Nullable LicenseDetailViewModel model);

  /**
   * Returns the last model passed to setModel, or null before any call.
   */
  @Nullable
  public LicenseDetailViewModel getModel() {
    return mModel;
  }
}
