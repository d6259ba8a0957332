/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the offer's price card.
 */
package io.mercedesbenz.da.feature.offerdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import io.mercedesbenz.da.feature.offerdetails.R;

/**
 * Keeps the price card's root and both price TextViews, looked up once in bind, so callers read
 * them as fields with no further lookups.
 */
public final class OfferDetailsPriceCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView retailPrice;

  private OfferDetailsPriceCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView offerPrice, @NonNull TextView retailPrice) {
    this.rootView = rootView;
    this.offerPrice = offerPrice;
    this.retailPrice = retailPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are dropped, since there is nothing
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the card rather than the parent. When attaching,
    // the view is added by hand, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.offer_details_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsPriceCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with its id still in id, so the thrown message names the first one
    // absent. For example, if offerPrice is missing, retailPrice is never searched for.
    missingId: {
      id = R.id.offerPrice;
      TextView offerPrice = rootView.findViewById(id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.retailPrice;
      TextView retailPrice = rootView.findViewById(id);
      if (retailPrice == null) {
        break missingId;
      }

      // The root is cast only after both views are found, and the cast throws a ClassCastException
      // if the layout's root is not a MaterialCardView.
      return new OfferDetailsPriceCardBinding((MaterialCardView) rootView, offerPrice, retailPrice);
    }
    // Resolves the int id to its package:type/name string so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
