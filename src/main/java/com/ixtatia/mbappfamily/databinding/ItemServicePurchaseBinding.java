/*
 * Binding of the item_service_purchase layout: the service's name and its purchase button, and the ServicePurchaseItem model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.serviceactivation.ServicePurchaseItem;

/**
 * Holds the name view and purchase button of a service row and the current ServicePurchaseItem;
 * the concrete subclass sets mModel through setModel and attaches the button listener.
 */
public abstract class ItemServicePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnPurchase;
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView serviceName;

  /**
   * Null until setModel runs; getModel returns the stored value.
   */
  @Bindable
  protected ServicePurchaseItem mModel;

  /**
   * The subclass passes mapped index 2 as the button and index 1 as the name.
   */
  protected ItemServicePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnPurchase, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.serviceName = serviceName;
  }

  /**
   * Implementations register the item for change callbacks before storing it.
   */
  public abstract void setModel(@Nullable ServicePurchaseItem model);

  @Nullable
  public ServicePurchaseItem getModel() {
    return mModel;
  }
}
