/*
 * Binding of fragment_account_linkage_success: the linked provider and done, bound to the AccountLinkageSuccessViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the message and done views and the model; the subclass fills in the text
 * and wires the button.
 */
public abstract class FragmentAccountLinkageSuccessBinding extends ViewDataBinding {
  /**
   * The subclass formats it from a string resource with the model's name.
   */
  @NonNull
  public final android.widget.TextView successMessage;

  /**
   * A click calls the model's onDoneClicked, provided a model is set.
   */
  @NonNull
  public final android.widget.TextView successDone;

  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel mModel;

  /**
   * Stores the views found by the subclass; they stay final after this.
   */
  protected FragmentAccountLinkageSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView successMessage, android.widget.TextView successDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successMessage = successMessage;
    this.successDone = successDone;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model);

  /**
   * Null until setModel has been called with a model.
   */
  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel getModel() {
    return mModel;
  }
}
