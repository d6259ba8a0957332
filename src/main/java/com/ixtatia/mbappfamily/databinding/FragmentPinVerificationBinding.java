/*
 * Declares typed references to the views and the bound PinVerificationViewModel for the
 * fragment_pin_verification layout, plus static factories that inflate that layout or bind an
 * existing view and return the matching binding. A subclass supplies setModel and hands the views
 * to the constructor.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

public abstract class FragmentPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnContinue;

  @NonNull
  public final MBSecondaryButton btnRetry;

  @NonNull
  public final MBPinTextInput editPin;

  @NonNull
  public final MBElevatedConstraintLayout legalContainer;

  @NonNull
  public final MBLoadingSpinner progressNewTan;

  @NonNull
  public final MBLoadingSpinner progressValidate;

  @NonNull
  public final MBElevatedConstraintLayout rootNoTan;

  @NonNull
  public final MBElevatedConstraintLayout rootTan;

  @NonNull
  public final MBHeadline4SerifTextView tvHeadline;

  @NonNull
  public final MBHeadline4SerifTextView tvHeadlineNotReceived;

  @NonNull
  public final MBBody2TextView tvHintNotReceived;

  @NonNull
  public final MBBody2TextView tvMsg;

  @Bindable
  protected PinVerificationViewModel mModel;

  protected FragmentPinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnContinue, MBSecondaryButton btnRetry, MBPinTextInput editPin,
      MBElevatedConstraintLayout legalContainer, MBLoadingSpinner progressNewTan,
      MBLoadingSpinner progressValidate, MBElevatedConstraintLayout rootNoTan,
      MBElevatedConstraintLayout rootTan, MBHeadline4SerifTextView tvHeadline,
      MBHeadline4SerifTextView tvHeadlineNotReceived, MBBody2TextView tvHintNotReceived,
      MBBody2TextView tvMsg) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here and never reassigned, so callers can keep these references
    // for the life of the binding.
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.editPin = editPin;
    this.legalContainer = legalContainer;
    this.progressNewTan = progressNewTan;
    this.progressValidate = progressValidate;
    this.rootNoTan = rootNoTan;
    this.rootTan = rootTan;
    this.tvHeadline = tvHeadline;
    this.tvHeadlineNotReceived = tvHeadlineNotReceived;
    this.tvHintNotReceived = tvHintNotReceived;
    this.tvMsg = tvMsg;
  }

  /**
   * Left abstract so the subclass can request a rebind along with storing the model.
   */
  public abstract void setModel(@Nullable PinVerificationViewModel model);

  @Nullable
  public PinVerificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, making this the usual entry point; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinVerificationBinding>inflateInternal(inflater, R.layout.fragment_pin_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinVerificationBinding>inflateInternal(inflater, R.layout.fragment_pin_verification, null, false, component);
  }

  @NonNull
  public static FragmentPinVerificationBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_pin_verification layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPinVerificationBinding)bind(component, view, R.layout.fragment_pin_verification);
  }
}
