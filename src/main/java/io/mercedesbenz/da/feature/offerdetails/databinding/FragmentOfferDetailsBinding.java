/*
 * Ties the offer details fragment layout to typed fields: a root LinearLayout, a booking button,
 * the FrameLayout around it and four nested card bindings. inflate builds the view tree from
 * R.layout.fragment_offer_details and hands it to bind. bind finds each child by ID and wraps the
 * four card views in their own binding classes. It throws a NullPointerException naming the first
 * absent ID, so callers either get every field filled or no binding at all.
 */
package io.mercedesbenz.da.feature.offerdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mercedesbenz.da.common.widget.AppPrimaryButton;
import io.mercedesbenz.da.feature.offerdetails.R;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppPrimaryButton bookAppointment;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * The cards are held as their own bindings rather than raw views, so their inner widgets are
   * reached through fields such as descriptionCard.offerNote.
   */
  @NonNull
  public final OfferDetailsDealershipCardBinding dealershipCard;

  @NonNull
  public final OfferDetailsDescriptionCardBinding descriptionCard;

  @NonNull
  public final OfferDetailsPriceCardBinding priceCard;

  @NonNull
  public final OfferDetailsVehicleCardBinding vehicleCard;

  private FragmentOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppPrimaryButton bookAppointment, @NonNull FrameLayout buttonContainer,
      @NonNull OfferDetailsDealershipCardBinding dealershipCard,
      @NonNull OfferDetailsDescriptionCardBinding descriptionCard,
      @NonNull OfferDetailsPriceCardBinding priceCard,
      @NonNull OfferDetailsVehicleCardBinding vehicleCard) {
    this.rootView = rootView;
    this.bookAppointment = bookAppointment;
    this.buttonContainer = buttonContainer;
    this.dealershipCard = dealershipCard;
    this.descriptionCard = descriptionCard;
    this.priceCard = priceCard;
    this.vehicleCard = vehicleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the view is added afterwards. That way
    // the parent still supplies layout params, and bind always receives the layout root rather
    // than the parent that inflate returns when attaching. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the missing ID. When every lookup succeeds, the return inside the block means the
    // code after it never runs.
    missingId: {
      id = R.id.bookAppointment;
      AppPrimaryButton bookAppointment = rootView.findViewById(id);
      if (bookAppointment == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dealershipCard;
      View dealershipCard = rootView.findViewById(id);
      if (dealershipCard == null) {
        break missingId;
      }
      // Each card is bound as soon as its view is found. So a missing widget inside a card throws
      // from that card's bind before later top-level IDs such as priceCard are checked.
      OfferDetailsDealershipCardBinding binding_dealershipCard = OfferDetailsDealershipCardBinding.bind(dealershipCard);

      id = R.id.descriptionCard;
      View descriptionCard = rootView.findViewById(id);
      if (descriptionCard == null) {
        break missingId;
      }
      OfferDetailsDescriptionCardBinding binding_descriptionCard = OfferDetailsDescriptionCardBinding.bind(descriptionCard);

      id = R.id.priceCard;
      View priceCard = rootView.findViewById(id);
      if (priceCard == null) {
        break missingId;
      }
      OfferDetailsPriceCardBinding binding_priceCard = OfferDetailsPriceCardBinding.bind(priceCard);

      id = R.id.vehicleCard;
      View vehicleCard = rootView.findViewById(id);
      if (vehicleCard == null) {
        break missingId;
      }
      OfferDetailsVehicleCardBinding binding_vehicleCard = OfferDetailsVehicleCardBinding.bind(vehicleCard);

      // The cast requires the layout root to be a LinearLayout; binding a view of any other type
      // throws ClassCastException.
      return new FragmentOfferDetailsBinding((LinearLayout) rootView, bookAppointment,
          buttonContainer, binding_dealershipCard, binding_descriptionCard, binding_priceCard,
          binding_vehicleCard);
    }
    // For example, if R.id.priceCard is absent, id still holds that value here, and the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
