/*
 * Binding of the item_service_info layout: the service's name and state hint, and the ServiceInfoItem model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.serviceactivation.ServiceInfoItem;

/**
 * Holds the name and hint views of a service row without controls and the current ServiceInfoItem,
 * which the concrete subclass stores through setModel.
 */
public abstract class ItemServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView serviceHint;
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView serviceName;

  /**
   * Null until a model is set; getModel returns it as stored.
   */
  @Bindable
  protected ServiceInfoItem mModel;

  /**
   * The subclass passes mapped index 2 as the hint and index 1 as the name.
   */
  protected ItemServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView serviceHint, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceHint = serviceHint;
    this.serviceName = serviceName;
  }

  public abstract void setModel(@Nullable ServiceInfoItem model);

  @Nullable
  public ServiceInfoItem getModel() {
    return mModel;
  }
}
