/*
 * Binding of the item_ldsso layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.tou.ldsso.BaseLdssoLegalItem;

public abstract class ItemLdssoBinding extends ViewDataBinding {
  /**
   * Legal item bound to the layout; null until setModel is called, and getModel returns it as
   * stored.
   */
  @Bindable
  protected BaseLdssoLegalItem mModel;

  /**
   * Takes no views, only the root and the count of observed fields.
   */
  protected ItemLdssoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding decides how a new item is applied, and null is accepted.
   */
  public abstract void setModel(@Nullable BaseLdssoLegalItem model);

  @Nullable
  public BaseLdssoLegalItem getModel() {
    return mModel;
  }
}
