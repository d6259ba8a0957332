/*
 * Binding of fragment_transaction_options: one row per kind of transactions, bound to the TransactionOptionsViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * FragmentTransactionOptionsBindingImpl fills the three text views with findViewById and attaches
 * their click handlers.
 */
public abstract class FragmentTransactionOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView optionCharging;

  @NonNull
  public final android.widget.TextView optionParking;

  @NonNull
  public final android.widget.TextView optionShop;

  /**
   * Read by the click handlers at click time; null until setModel, in which case clicks do
   * nothing.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel mModel;

  /**
   * Field order matches parameter order; each TextView is stored as given, with no null check.
   */
  protected FragmentTransactionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView optionCharging, android.widget.TextView optionParking, android.widget.TextView optionShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCharging = optionCharging;
    this.optionParking = optionParking;
    this.optionShop = optionShop;
  }

  /**
   * The implementation stores the model and invalidates the whole binding.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel getModel() {
    return mModel;
  }
}
