/*
 * Binding of fragment_parking_transactions: the month's total and the list of its days, bound to the ParkingTransactionsViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views the concrete binding writes to and the view model it reads from; getModel
 * returns whatever setModel last stored, or null before any.
 */
public abstract class FragmentParkingTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  /**
   * A plain View: only its visibility is driven, shown while the model's overall-data flag is
   * true.
   */
  @NonNull
  public final android.view.View overallData;

  /**
   * Shows the model's overall price text; it is cleared when no model is set.
   */
  @NonNull
  public final android.widget.TextView overallPrice;

  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel mModel;

  /**
   * Field references come from the concrete binding's lookups by id; _localFieldCount is 4 there,
   * one per watched LiveData.
   */
  protected FragmentParkingTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, android.view.View overallData, android.widget.TextView overallPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.progress = progress;
    this.overallData = overallData;
    this.overallPrice = overallPrice;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel getModel() {
    return mModel;
  }
}
