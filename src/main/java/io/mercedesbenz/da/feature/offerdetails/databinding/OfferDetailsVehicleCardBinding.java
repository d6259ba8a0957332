/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the offer's vehicle card.
 */
package io.mercedesbenz.da.feature.offerdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import io.mercedesbenz.da.feature.offerdetails.R;

/**
 * Keeps the vehicle card's root, its two TextViews and the image view, each found once in bind and
 * then read as fields.
 */
public final class OfferDetailsVehicleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final ImageView vehicleImage;

  private OfferDetailsVehicleCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView licensePlate, @NonNull TextView modelName, @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.licensePlate = licensePlate;
    this.modelName = modelName;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsVehicleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes are dropped and attaching is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsVehicleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the card itself. When attachToParent is true it is
    // added to parent afterwards, and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.offer_details_vehicle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsVehicleCardBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order: licensePlate, then modelName, then vehicleImage. The first
    // null breaks out with its id kept. For example, with licensePlate found and modelName
    // missing, the message names modelName and vehicleImage is never looked up.
    missingId: {
      id = R.id.licensePlate;
      TextView licensePlate = rootView.findViewById(id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.modelName;
      TextView modelName = rootView.findViewById(id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = rootView.findViewById(id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws a ClassCastException if the
      // layout's root is not a MaterialCardView.
      return new OfferDetailsVehicleCardBinding((MaterialCardView) rootView, licensePlate, modelName, vehicleImage);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
