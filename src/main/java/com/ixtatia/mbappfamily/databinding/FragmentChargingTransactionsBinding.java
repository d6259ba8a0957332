/*
 * Binding of fragment_charging_transactions: the month's totals and the list of its days, bound to the ChargingTransactionsViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChargingTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final android.view.View overallData;

  @NonNull
  public final android.widget.TextView overallPrice;

  @NonNull
  public final android.widget.TextView overallEnergy;

  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.ChargingTransactionsViewModel mModel;

  /**
   * _localFieldCount sizes the table of watched fields; the subclass passes 5 for ids 0 to 4.
   */
  protected FragmentChargingTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, android.view.View overallData, android.widget.TextView overallPrice, android.widget.TextView overallEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.progress = progress;
    this.overallData = overallData;
    this.overallPrice = overallPrice;
    this.overallEnergy = overallEnergy;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.ChargingTransactionsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.ChargingTransactionsViewModel getModel() {
    // Returns the last model set, or null before setModel is called.
    return mModel;
  }
}
