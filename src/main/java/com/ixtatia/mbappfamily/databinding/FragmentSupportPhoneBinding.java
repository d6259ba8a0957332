/*
 * Binding of the fragment_support_phone layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;

public abstract class FragmentSupportPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnCall;

  /**
   * Written by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected SupportPhoneViewModel mModel;

  /**
   * btnCall arrives already resolved by the subclass; the base class receives _localFieldCount as
   * the number of observables it may watch.
   */
  protected FragmentSupportPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, MBPrimaryButton btnCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
  }

  /**
   * Implementations store the model, set a dirty bit and notify BR.model.
   */
  public abstract void setModel(@Nullable SupportPhoneViewModel model);

  @Nullable
  public SupportPhoneViewModel getModel() {
    return mModel;
  }
}
