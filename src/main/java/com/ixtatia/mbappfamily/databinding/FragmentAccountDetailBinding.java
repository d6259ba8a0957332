/*
 * Binding of fragment_account_detail: a provider's account with connect and disconnect, bound to the AccountDetailViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding five views found by id and the model; the subclass wires the clicks and
 * decides texts and visibility.
 */
public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountName;

  @NonNull
  public final android.widget.TextView accountDescription;

  /**
   * The subclass shows it only while the account is not connected and the linkage has a connect
   * URL; a click calls onConnectClicked.
   */
  @NonNull
  public final android.widget.TextView connectAccount;

  /**
   * Shown only while connected, so it never appears together with connectAccount.
   */
  @NonNull
  public final android.widget.TextView disconnectAccount;

  /**
   * Visible only while the model's progressVisible holds true.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  /**
   * The subclass's click lambdas read this field when they fire, so they always act on the current
   * model.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel mModel;

  /**
   * The views are assigned once here and stay final for the binding's lifetime.
   */
  protected FragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountName, android.widget.TextView accountDescription, android.widget.TextView connectAccount, android.widget.TextView disconnectAccount, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountDescription = accountDescription;
    this.connectAccount = connectAccount;
    this.disconnectAccount = disconnectAccount;
    this.progress = progress;
  }

  /**
   * Implemented by the subclass, which invalidates every view after storing the model.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel model);

  /**
   * Null until setModel has been called with a model.
   */
  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel getModel() {
    return mModel;
  }
}
