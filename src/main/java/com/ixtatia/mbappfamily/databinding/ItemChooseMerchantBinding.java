/*
 * Abstract binding for the item_choose_merchant layout: typed references to its views and the bound
 * MerchantChooserItem; ItemChooseMerchantBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

public abstract class ItemChooseMerchantBinding extends ViewDataBinding {
  @NonNull
  public final View layoutSeparator;

  @NonNull
  public final MBBody2TextView textCity;

  @NonNull
  public final TextView textMerchantName;

  @NonNull
  public final MBBody2TextView textStreet;

  @NonNull
  public final MBBody2TextView textWorkTime;

  /**
   * Unlike the other item bindings here, the variable is named item, so it is set with setItem and
   * read with getItem; null until set.
   */
  @Bindable
  protected MerchantChooserItem mItem;

  /**
   * Receives the separator and four text views already typed; _localFieldCount goes to the base
   * class for observable fields.
   */
  protected ItemChooseMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutSeparator,
      MBBody2TextView textCity,
      TextView textMerchantName,
      MBBody2TextView textStreet,
      MBBody2TextView textWorkTime) {
    // The base constructor runs first; each view is then stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSeparator = layoutSeparator;
    this.textCity = textCity;
    this.textMerchantName = textMerchantName;
    this.textStreet = textStreet;
    this.textWorkTime = textWorkTime;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setItem(@Nullable MerchantChooserItem item);

  @Nullable
  public MerchantChooserItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_choose_merchant with the default component; attachToRoot decides whether the
    // views join root or root only supplies layout parameters.
    return ViewDataBinding.<ItemChooseMerchantBinding>inflateInternal(inflater, R.layout.item_choose_merchant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseMerchantBinding bind(@NonNull View view) {
    // For a view already inflated from item_choose_merchant; the layout id lets the library build
    // this binding before the cast.
    return (ItemChooseMerchantBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_merchant);
  }
}
