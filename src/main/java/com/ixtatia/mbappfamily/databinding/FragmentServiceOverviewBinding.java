/*
 * Typed binding for the fragment_service_overview layout. It holds eleven of the layout's views as
 * final public fields, plus a @Bindable ServiceOverviewViewModel. Callers get an instance from the
 * static inflate overloads, which inflate R.layout.fragment_service_overview through
 * ViewDataBinding.inflateInternal, or from bind for a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * must implement setModel and push the model's state into these views.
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
import com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentServiceOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnActivateAll;

  /**
   * Declared as an MBSecondaryButton here, while btnActivateAll is the primary button of this
   * layout.
   */
  @NonNull
  public final MBSecondaryButton btnReady;

  @NonNull
  public final MBElevatedConstraintLayout containerActions;

  @NonNull
  public final MBElevatedConstraintLayout containerBottomActions;

  @NonNull
  public final MBBody1TextView description;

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

  /**
   * Null until setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected ServiceOverviewViewModel mModel;

  /**
   * Each view argument is assigned by position to the field of the same name, so a subclass's
   * super call must pass the eleven views in exactly this order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentServiceOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBPrimaryButton btnActivateAll, MBSecondaryButton btnReady,
      MBElevatedConstraintLayout containerActions,
      MBElevatedConstraintLayout containerBottomActions, MBBody1TextView description,
      ConstraintLayout descriptionContainer, MBElevatedConstraintLayout itemsContainer,
      RecyclerView recyclerServices, MBHeadline4SerifTextView title, ImageView vehicleImg,
      MBHeadline5SerifTextView vehicleModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateAll = btnActivateAll;
    this.btnReady = btnReady;
    this.containerActions = containerActions;
    this.containerBottomActions = containerBottomActions;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.itemsContainer = itemsContainer;
    this.recyclerServices = recyclerServices;
    this.title = title;
    this.vehicleImg = vehicleImg;
    this.vehicleModel = vehicleModel;
  }

  /**
   * Abstract so that a subclass can both store the model and schedule its views to be refreshed.
   */
  public abstract void setModel(@Nullable ServiceOverviewViewModel model);

  /**
   * Returns the stored model as is, which may be null.
   */
  @Nullable
  public ServiceOverviewViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. root may be null, and attachToRoot keeps
   * its LayoutInflater meaning.
   */
  @NonNull
  public static FragmentServiceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the detached variant below, with this layout id fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceOverviewBinding>inflateInternal(inflater, R.layout.fragment_service_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentServiceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceOverviewBinding>inflateInternal(inflater, R.layout.fragment_service_overview, null, false, component);
  }

  /**
   * Wraps an existing fragment_service_overview view instead of inflating a new one.
   */
  public static FragmentServiceOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout maps to this binding type.
   */
  @Deprecated
  public static FragmentServiceOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceOverviewBinding)bind(component, view, R.layout.fragment_service_overview);
  }
}
