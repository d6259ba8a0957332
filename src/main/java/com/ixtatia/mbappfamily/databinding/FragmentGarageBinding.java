/*
 * Abstract binding for the fragment_garage layout: typed references to its views and the bound
 * GarageViewModel; FragmentGarageBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleselection.GarageViewModel;
import com.ixtatia.mbappfamily.views.GarageDeleteVehicleView;
import com.ixtatia.mbappfamily.views.GarageItemIndicatorView;
import com.ixtatia.mbappfamily.views.GaragePreferredDealerView;
import com.ixtatia.mbappfamily.views.GarageVehicleInformationView;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

/**
 * The ten final view fields give typed access to the garage layout's views and are set once in the
 * constructor; the model is kept for the subclass to bind.
 */
public abstract class FragmentGarageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so this field
   * shows or hides all vehicle actions together.
   */
  @NonNull
  public final Group groupVehicleActions;

  /**
   * Spinner shown while garage data loads.
   */
  @NonNull
  public final MBLoadingSpinner progressLoading;

  /**
   * The vehicles list; its adapter is set elsewhere, as this class only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerVehicles;

  @NonNull
  public final GarageDeleteVehicleView viewDeleteVehicle;

  @NonNull
  public final GarageItemIndicatorView viewIndicators;

  @NonNull
  public final MBElevatedConstraintLayout viewPairingInformation;

  @NonNull
  public final MBHeadline4SerifTextView viewPairingInformationAssignInstructionOverviewTitle;

  @NonNull
  public final GaragePreferredDealerView viewPreferredDealerSales;

  @NonNull
  public final GaragePreferredDealerView viewPreferredDealerService;

  @NonNull
  public final GarageVehicleInformationView viewVehicleInformation;

  @Bindable
  protected GarageViewModel mModel;

  /**
   * Arguments are matched by position, so the subclass must pass the views in exactly this order;
   * _localFieldCount sizes the table of watched fields.
   */
  protected FragmentGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupVehicleActions,
      MBLoadingSpinner progressLoading,
      RecyclerView recyclerVehicles,
      GarageDeleteVehicleView viewDeleteVehicle,
      GarageItemIndicatorView viewIndicators,
      MBElevatedConstraintLayout viewPairingInformation,
      MBHeadline4SerifTextView viewPairingInformationAssignInstructionOverviewTitle,
      GaragePreferredDealerView viewPreferredDealerSales,
      GaragePreferredDealerView viewPreferredDealerService,
      GarageVehicleInformationView viewVehicleInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVehicleActions = groupVehicleActions;
    this.progressLoading = progressLoading;
    this.recyclerVehicles = recyclerVehicles;
    this.viewDeleteVehicle = viewDeleteVehicle;
    this.viewIndicators = viewIndicators;
    this.viewPairingInformation = viewPairingInformation;
    this.viewPairingInformationAssignInstructionOverviewTitle = viewPairingInformationAssignInstructionOverviewTitle;
    this.viewPreferredDealerSales = viewPreferredDealerSales;
    this.viewPreferredDealerService = viewPreferredDealerService;
    this.viewVehicleInformation = viewVehicleInformation;
  }

  public abstract void setModel(@Nullable GarageViewModel model);

  @Nullable
  public GarageViewModel getModel() {
    // Returns the last model set, or null before setModel is called.
    return mModel;
  }

  /**
   * Inflates fragment_garage with the default DataBindingComponent; root supplies layout params,
   * and with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentGarageBinding>inflateInternal(inflater, R.layout.fragment_garage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_garage; the cast relies on the framework mapping
   * that layout id to this binding class.
   */
  @NonNull
  public static FragmentGarageBinding bind(@NonNull View view) {
    return (FragmentGarageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_garage);
  }
}
