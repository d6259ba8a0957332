/*
 * Binding of the fragment_support_phone_anonymous layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;

/**
 * Abstract: FragmentSupportPhoneAnonymousBindingImpl looks up the views and implements setModel.
 */
public abstract class FragmentSupportPhoneAnonymousBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnCall;

  @NonNull
  public final MBSecondaryButton btnLegal;

  @Bindable
  protected SupportPhoneAnonymousViewModel mModel;

  /**
   * Both buttons are resolved by the subclass and passed in, then kept in final fields.
   */
  protected FragmentSupportPhoneAnonymousBinding(Object _bindingComponent, View _root, int _localFieldCount, MBPrimaryButton btnCall, MBSecondaryButton btnLegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnLegal = btnLegal;
  }

  /**
   * The implementation also marks the model dirty and notifies BR.model observers.
   */
  public abstract void setModel(@Nullable SupportPhoneAnonymousViewModel model);

  @Nullable
  public SupportPhoneAnonymousViewModel getModel() {
    return mModel;
  }
}
