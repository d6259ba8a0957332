/*
 * Abstract binding for the item_sub_user_vehicle layout: typed references to its views and the bound
 * VehicleSubUserItem; ItemSubUserVehicleBindingImpl fills them in.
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
import com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemSubUserVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final MBBody1TextView profileName;

  @Bindable
  protected VehicleSubUserItem mItem;

  /**
   * Views arrive already resolved by the concrete binding, so each final field is assigned once
   * here. _localFieldCount is passed on to the base class.
   */
  protected ItemSubUserVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClock,
      CircularImageView profileImage,
      MBBody1TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  /**
   * Abstract, so the concrete binding decides how a new item reaches the views; the annotation
   * allows null.
   */
  public abstract void setItem(@Nullable VehicleSubUserItem item);

  @Nullable
  public VehicleSubUserItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubUserVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_sub_user_vehicle and builds its binding with the default DataBindingComponent.
    // When attachToRoot is false, the parent only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<ItemSubUserVehicleBinding>inflateInternal(inflater, R.layout.item_sub_user_vehicle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubUserVehicleBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from item_sub_user_vehicle, using the default
    // component.
    return (ItemSubUserVehicleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sub_user_vehicle);
  }
}
