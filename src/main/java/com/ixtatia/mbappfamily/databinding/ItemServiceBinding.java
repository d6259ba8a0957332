/*
 * Binding of the item_service layout: the service's name and state hint, its progress spinner and
 * switch, and the ServiceItem model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.serviceactivation.ServiceItem;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.switches.MBSwitch;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

/**
 * Holds the four view references of a service row and the current ServiceItem. The views arrive
 * through the constructor, and the concrete subclass supplies setModel, which stores the item in
 * mModel and schedules a rebind.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final MBBody2TextView serviceHint;
  @NonNull
  public final MBBody1TextView serviceName;
  @NonNull
  public final MBLoadingSpinner serviceProgress;
  @NonNull
  public final MBSwitch serviceSwitch;

  /**
   * Null until setModel is called; getModel hands back this field as stored, so callers must be
   * ready for null.
   */
  @Bindable
  protected ServiceItem mModel;

  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBBody2TextView serviceHint, MBBody1TextView serviceName, MBLoadingSpinner serviceProgress,
      MBSwitch serviceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceHint = serviceHint;
    this.serviceName = serviceName;
    this.serviceProgress = serviceProgress;
    this.serviceSwitch = serviceSwitch;
  }

  /**
   * The implementation registers the item for change callbacks before storing it.
   */
  public abstract void setModel(@Nullable ServiceItem model);

  @Nullable
  public ServiceItem getModel() {
    return mModel;
  }
}
