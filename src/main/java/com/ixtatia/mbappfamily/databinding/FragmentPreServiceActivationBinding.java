/*
 * Holds typed references to every view of the pre-service-activation layout, plus the bound view
 * model, behind public final fields that are filled once in the constructor. The static inflate
 * methods build an instance from the layout resource, and the bind methods wrap a view that is
 * already inflated. setModel is abstract, so the concrete binding that inflateInternal or bind
 * returns decides how the model reaches the views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.serviceactivation.PreServiceActivationViewModel;
import com.ixtatia.mbappfamily.views.MBStageIndicatorView;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPreServiceActivationBinding extends ViewDataBinding {
  @NonNull
  public final MBSecondaryButton btnActivateIndividually;

  @NonNull
  public final MBSecondaryButton btnLater;

  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBPrimaryButton btnSelectAllServices;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final View dividerVehicleInfo;

  @NonNull
  public final TextInputLayout editLicensePlate;

  @NonNull
  public final ImageView ivIconLegalInfo;

  @NonNull
  public final MBLoadingSpinner loadingServices;

  @NonNull
  public final MBHeadline5SerifTextView pairingInfo;

  @NonNull
  public final MBElevatedConstraintLayout rootHelp;

  @NonNull
  public final LinearLayout rootLegalInfo;

  @NonNull
  public final MBBody1TextView serviceActivationInfo;

  @NonNull
  public final MBHeadline5SerifTextView serviceActivationTitle;

  @NonNull
  public final MBElevatedConstraintLayout serviceContainer;

  @NonNull
  public final MBBody1TextView tvLegalInfo;

  @NonNull
  public final MBHeadline5SerifTextView vehicleFinContent;

  @NonNull
  public final MBOverlineTextView vehicleFinTitle;

  @NonNull
  public final ConstraintLayout vehicleHeader;

  @NonNull
  public final ImageView vehicleImg;

  @NonNull
  public final MBElevatedConstraintLayout vehicleInfo;

  @NonNull
  public final MBHeadline5SerifTextView vehicleModel;

  @NonNull
  public final MBStageIndicatorView viewStages;

  @Bindable
  protected PreServiceActivationViewModel mModel;

  /**
   * The subclass passes views in this exact parameter order. _localFieldCount is the number of
   * observable values the subclass tracks.
   */
  protected FragmentPreServiceActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBSecondaryButton btnActivateIndividually, MBSecondaryButton btnLater,
      MBPrimaryTextButton btnLegal, MBPrimaryButton btnSelectAllServices,
      ConstraintLayout descriptionContainer, View dividerVehicleInfo,
      TextInputLayout editLicensePlate, ImageView ivIconLegalInfo,
      MBLoadingSpinner loadingServices, MBHeadline5SerifTextView pairingInfo,
      MBElevatedConstraintLayout rootHelp, LinearLayout rootLegalInfo,
      MBBody1TextView serviceActivationInfo, MBHeadline5SerifTextView serviceActivationTitle,
      MBElevatedConstraintLayout serviceContainer, MBBody1TextView tvLegalInfo,
      MBHeadline5SerifTextView vehicleFinContent, MBOverlineTextView vehicleFinTitle,
      ConstraintLayout vehicleHeader, ImageView vehicleImg,
      MBElevatedConstraintLayout vehicleInfo, MBHeadline5SerifTextView vehicleModel,
      MBStageIndicatorView viewStages) {
    // The base class stores the root view and sizes its observer slots from _localFieldCount
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateIndividually = btnActivateIndividually;
    this.btnLater = btnLater;
    this.btnLegal = btnLegal;
    this.btnSelectAllServices = btnSelectAllServices;
    this.descriptionContainer = descriptionContainer;
    this.dividerVehicleInfo = dividerVehicleInfo;
    this.editLicensePlate = editLicensePlate;
    this.ivIconLegalInfo = ivIconLegalInfo;
    this.loadingServices = loadingServices;
    this.pairingInfo = pairingInfo;
    this.rootHelp = rootHelp;
    this.rootLegalInfo = rootLegalInfo;
    this.serviceActivationInfo = serviceActivationInfo;
    this.serviceActivationTitle = serviceActivationTitle;
    this.serviceContainer = serviceContainer;
    this.tvLegalInfo = tvLegalInfo;
    this.vehicleFinContent = vehicleFinContent;
    this.vehicleFinTitle = vehicleFinTitle;
    this.vehicleHeader = vehicleHeader;
    this.vehicleImg = vehicleImg;
    this.vehicleInfo = vehicleInfo;
    this.vehicleModel = vehicleModel;
    this.viewStages = viewStages;
  }

  /**
   * Null is accepted, which unbinds the model from the views.
   */
  public abstract void setModel(@Nullable PreServiceActivationViewModel model);

  @Nullable
  public PreServiceActivationViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentPreServiceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and is also the parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreServiceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_pre_service_activation layout and returns its binding. The component
    // is typed as Object in this overload.
    return ViewDataBinding.<FragmentPreServiceActivationBinding>inflateInternal(inflater, R.layout.fragment_pre_service_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreServiceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from a container are not applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreServiceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreServiceActivationBinding>inflateInternal(inflater, R.layout.fragment_pre_service_activation, null, false, component);
  }

  @NonNull
  public static FragmentPreServiceActivationBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreServiceActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout, and the result is cast to
    // this type.
    return (FragmentPreServiceActivationBinding)bind(component, view, R.layout.fragment_pre_service_activation);
  }
}
