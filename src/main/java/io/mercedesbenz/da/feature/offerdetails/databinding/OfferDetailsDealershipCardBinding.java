/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the offer's dealer card.
 */
package io.mercedesbenz.da.feature.offerdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import io.mercedesbenz.da.feature.offerdetails.R;

/**
 * Keeps the card's root and its two child views, looked up once by id in bind, so callers reach
 * them as fields with no further searches.
 */
public final class OfferDetailsDealershipCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final TextView dealershipNameAndAddress;

  private OfferDetailsDealershipCardBinding(@NonNull MaterialCardView rootView, @NonNull Button call, @NonNull TextView dealershipNameAndAddress) {
    this.rootView = rootView;
    this.call = call;
    this.dealershipNameAndAddress = dealershipNameAndAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsDealershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes have no container to build
    // LayoutParams from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsDealershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and then added by hand, so the returned root is the
    // card itself, not the parent. Passing the parent still lets the XML layout params apply.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.offer_details_dealership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsDealershipCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view leaves its id in id and breaks out to the throw below, so
    // the message names the first id not found. For example, with call present and the text view
    // absent, it names dealershipNameAndAddress.
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.dealershipNameAndAddress;
      TextView dealershipNameAndAddress = rootView.findViewById(id);
      if (dealershipNameAndAddress == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws a ClassCastException if the layout's
      // root is not a MaterialCardView.
      return new OfferDetailsDealershipCardBinding((MaterialCardView) rootView, call, dealershipNameAndAddress);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
