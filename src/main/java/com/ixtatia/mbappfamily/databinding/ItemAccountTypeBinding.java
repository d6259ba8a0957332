/*
 * Binding of item_account_type: a type of accounts, bound to an AccountGroupItem.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final android.widget.TextView groupConnections;

  /**
   * Bound group item; null until setModel is called, and getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem mModel;

  /**
   * The name and connections views come already looked up; each is kept in a final field.
   */
  protected ItemAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView groupName, android.widget.TextView groupConnections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.groupConnections = groupConnections;
  }

  /**
   * Left abstract so the concrete binding stores the item and marks the views for a rebind; null
   * is accepted.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem model);

  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem getModel() {
    // Reads the field directly; no rebind happens.
    return mModel;
  }
}
