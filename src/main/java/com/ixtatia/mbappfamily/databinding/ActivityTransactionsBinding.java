/*
 * Binding of activity_transactions: the month bar (previous, month, next) above the list's container, bound to the TransactionsViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the month title and the arrows are filled by the
   * concrete binding's executeBindings.
   */
  @NonNull
  public final android.widget.TextView previousMonth;

  @NonNull
  public final android.widget.TextView monthTitle;

  @NonNull
  public final android.widget.TextView nextMonth;

  /**
   * Written by the concrete class's setModel; getModel returns it and is null until a model is
   * set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel mModel;

  /**
   * The three month-bar views arrive already found; the concrete class passes 3 as
   * _localFieldCount, one slot per watched LiveData.
   */
  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView previousMonth, android.widget.TextView monthTitle, android.widget.TextView nextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousMonth = previousMonth;
    this.monthTitle = monthTitle;
    this.nextMonth = nextMonth;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel getModel() {
    return mModel;
  }
}
