/*
 * Abstract binding for the item_charging_transactions layout: typed references to its views and the bound
 * ChargingTransactionItem; ItemChargingTransactionsBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

public abstract class ItemChargingTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MBBody1TextView tvAddress;

  @NonNull
  public final MBBody2TextView tvKwh;

  @NonNull
  public final MBBody2TextView tvPrice;

  @NonNull
  public final MBBody2TextView tvTime;

  /**
   * The transaction item bound to the row; null until setModel runs, and getModel returns it as
   * stored.
   */
  @Bindable
  protected ChargingTransactionItem mModel;

  /**
   * Views arrive in field order, already typed by the concrete binding; _localFieldCount is passed
   * on to the base class for the observable fields it tracks.
   */
  protected ItemChargingTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      ImageView ivIcon,
      MBBody1TextView tvAddress,
      MBBody2TextView tvKwh,
      MBBody2TextView tvPrice,
      MBBody2TextView tvTime) {
    // Java needs the base constructor first; the six views are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvKwh = tvKwh;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: the concrete binding decides how a new item reaches the views; null is allowed.
   */
  public abstract void setModel(@Nullable ChargingTransactionItem model);

  @Nullable
  public ChargingTransactionItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChargingTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_charging_transactions with the default component; with attachToRoot false,
    // root only lends layout parameters and the views are not added to it.
    return ViewDataBinding.<ItemChargingTransactionsBinding>inflateInternal(inflater, R.layout.item_charging_transactions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargingTransactionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_charging_transactions; the layout id picks the
    // binding class before the cast.
    return (ItemChargingTransactionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_charging_transactions);
  }
}
