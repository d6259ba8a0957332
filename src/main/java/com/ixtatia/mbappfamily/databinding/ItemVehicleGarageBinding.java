/*
 * Abstract binding for the item_vehicle_garage layout: typed references to its views and the bound
 * VehicleGarageItem; ItemVehicleGarageBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemVehicleGarageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv2018Banner;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircularImageView ivIndicatorImage;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final MBHeadline6TextView tvActivationState;

  @NonNull
  public final MBHeadline5SerifTextView tvLicensePlate;

  @Bindable
  protected VehicleGarageItem mItem;

  /**
   * The six views come from the concrete binding in the order of these parameters and are kept in
   * final fields; _localFieldCount goes to the base class unchanged.
   */
  protected ItemVehicleGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv2018Banner,
      ImageView ivCheck,
      CircularImageView ivIndicatorImage,
      ImageView ivVehicle,
      MBHeadline6TextView tvActivationState,
      MBHeadline5SerifTextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv2018Banner = iv2018Banner;
    this.ivCheck = ivCheck;
    this.ivIndicatorImage = ivIndicatorImage;
    this.ivVehicle = ivVehicle;
    this.tvActivationState = tvActivationState;
    this.tvLicensePlate = tvLicensePlate;
  }

  /**
   * Abstract, so the concrete binding decides how a new item reaches the views; null is allowed.
   */
  public abstract void setItem(@Nullable VehicleGarageItem item);

  /**
   * Returns mItem as it stands, which is null until a subclass writes it.
   */
  @Nullable
  public VehicleGarageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVehicleGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_vehicle_garage with the default DataBindingComponent. Root may be null, in
    // which case nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemVehicleGarageBinding>inflateInternal(inflater, R.layout.item_vehicle_garage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleGarageBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from item_vehicle_garage, using the default
    // component.
    return (ItemVehicleGarageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vehicle_garage);
  }
}
