/*
 * Binding of item_account_overview: a provider's account, bound to an AccountProviderItem.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView providerName;

  @NonNull
  public final android.widget.TextView providerState;

  /**
   * Bound item for the row; null until setModel runs, and getModel hands back this same reference.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.items.AccountProviderItem mModel;

  /**
   * The two text views come in already looked up and typed; each is stored once in a final field.
   */
  protected ItemAccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView providerName, android.widget.TextView providerState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerName = providerName;
    this.providerState = providerState;
  }

  /**
   * Abstract so the concrete binding decides how a new item reaches the views; a null item leaves
   * both texts empty.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.items.AccountProviderItem model);

  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.items.AccountProviderItem getModel() {
    return mModel;
  }
}
