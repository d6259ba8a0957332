/*
 * Typed binding for the fragment_service_information layout. It exposes the layout's named views
 * as final fields and holds the ServiceInformationViewModel they display. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_service_information,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). FragmentServiceInformationBindingImpl
 * provides setModel and does the work of pushing model state into these views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.serviceactivation.ServiceInformationViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentServiceInformationBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnReady;

  @NonNull
  public final MBElevatedConstraintLayout containerActions;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final MBElevatedConstraintLayout itemsContainer;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final MBHeadline4SerifTextView title;

  @NonNull
  public final ImageView vehicleImg;

  @NonNull
  public final MBHeadline5SerifTextView vehicleModel;

  @Bindable
  protected ServiceInformationViewModel mModel;

  /**
   * Each argument is assigned by position to the field of the same name, so the subclass's super
   * call must list the views in this order. _localFieldCount is the number of observed fields the
   * subclass tracks: eight in FragmentServiceInformationBindingImpl, one per LiveData slot.
   */
  protected FragmentServiceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnReady, MBElevatedConstraintLayout containerActions,
      ConstraintLayout descriptionContainer, MBElevatedConstraintLayout itemsContainer,
      RecyclerView recyclerServices, MBHeadline4SerifTextView title, ImageView vehicleImg,
      MBHeadline5SerifTextView vehicleModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReady = btnReady;
    this.containerActions = containerActions;
    this.descriptionContainer = descriptionContainer;
    this.itemsContainer = itemsContainer;
    this.recyclerServices = recyclerServices;
    this.title = title;
    this.vehicleImg = vehicleImg;
    this.vehicleModel = vehicleModel;
  }

  /**
   * Abstract because storing the model is not enough: the implementation must also set its dirty
   * bit and request a rebind so the views refresh.
   */
  public abstract void setModel(@Nullable ServiceInformationViewModel model);

  /**
   * Returns the stored model as is, which is null before any setModel call or after
   * setModel(null).
   */
  @Nullable
  public ServiceInformationViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. root may be null, and attachToRoot keeps
   * its LayoutInflater meaning.
   */
  @NonNull
  public static FragmentServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceInformationBinding>inflateInternal(inflater, R.layout.fragment_service_information, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false: the inflated root is not attached to any
   * parent.
   */
  @NonNull
  public static FragmentServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceInformationBinding>inflateInternal(inflater, R.layout.fragment_service_information, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_service_information view instead of inflating a new one,
   * using the default component.
   */
  public static FragmentServiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout maps to this binding type.
   */
  @Deprecated
  public static FragmentServiceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceInformationBinding)bind(component, view, R.layout.fragment_service_information);
  }
}
