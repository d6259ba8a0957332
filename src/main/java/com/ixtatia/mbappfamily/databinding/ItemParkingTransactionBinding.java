/*
 * Binding of item_parking_transaction: a parking stay's row, bound to a ParkingTransactionItem.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParkingTransactionBinding extends ViewDataBinding {
  /**
   * Set once from the view with id tv_address and filled with the model's address.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  /**
   * Filled from getTime, and tvPrice below from getPrice, by the Impl's executeBindings.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The item shown by the row; the Impl also calls its onItemClicked on a tap, reading this field
   * at click time.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem mModel;

  protected ItemParkingTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAddress, android.widget.TextView tvTime, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
  }

  /**
   * The Impl stores the item and calls invalidateAll, which rebinds all three texts.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem getModel() {
    return mModel;
  }
}
