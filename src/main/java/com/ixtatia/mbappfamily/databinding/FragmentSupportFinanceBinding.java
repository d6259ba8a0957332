/*
 * Binding of the fragment_support_finance layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;

/**
 * Declared abstract: FragmentSupportFinanceBindingImpl supplies the view lookup and setModel.
 */
public abstract class FragmentSupportFinanceBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnCall;

  @NonNull
  public final MBSecondaryButton btnMessage;

  /**
   * Holds the value passed to setModel; getModel returns it and is null until a model is set.
   */
  @Bindable
  protected SupportFinanceViewModel mModel;

  /**
   * The two buttons arrive already looked up by the subclass; _localFieldCount is how many
   * observable fields the base class may watch.
   */
  protected FragmentSupportFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount, MBPrimaryButton btnCall, MBSecondaryButton btnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
  }

  /**
   * Implementations store the model, mark it dirty and announce BR.model.
   */
  public abstract void setModel(@Nullable SupportFinanceViewModel model);

  @Nullable
  public SupportFinanceViewModel getModel() {
    return mModel;
  }
}
