/*
 * Binding of item_transaction_day: a day's date and its transactions' rows, bound to a TransactionDayItem.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionDayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dayTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayTransactions;

  /**
   * The day item to show. It is null until setModel is called, and the concrete binding reads it
   * each time it rebinds.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem mModel;

  /**
   * There are no inflate or bind helpers here: a binding is made by constructing the concrete
   * subclass, which finds dayTitle and dayTransactions by id.
   */
  protected ItemTransactionDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayTitle, androidx.recyclerview.widget.RecyclerView dayTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTitle = dayTitle;
    this.dayTransactions = dayTransactions;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty after storing the item.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem getModel() {
    return mModel;
  }
}
