/*
 * Maps the offer description card layout to five TextView fields under a LinearLayout root.
 * inflate creates the view tree from R.layout.offer_details_description_card and passes it to
 * bind. bind either returns a binding holding all five views or throws, naming the first absent
 * ID. FragmentOfferDetailsBinding.bind calls this bind on its descriptionCard view, so an ID
 * missing here makes the whole offer details binding fail.
 */
package io.mercedesbenz.da.feature.offerdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mercedesbenz.da.feature.offerdetails.R;

public final class OfferDetailsDescriptionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerInfo;

  @NonNull
  public final TextView offerNote;

  @NonNull
  public final TextView offerQuote;

  private OfferDetailsDescriptionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTitle, @NonNull TextView offerDescription,
      @NonNull TextView offerInfo, @NonNull TextView offerNote, @NonNull TextView offerQuote) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.offerDescription = offerDescription;
    this.offerInfo = offerInfo;
    this.offerNote = offerNote;
    this.offerQuote = offerQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailsDescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailsDescriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the parent can supply layout params
    // while bind still gets the card's own root.
    View root = inflater.inflate(R.layout.offer_details_description_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDetailsDescriptionCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, from descriptionTitle to offerQuote. If several views are
    // missing, only the first one in that order is reported.
    missingId: {
      id = R.id.descriptionTitle;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = rootView.findViewById(id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerInfo;
      TextView offerInfo = rootView.findViewById(id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.offerNote;
      TextView offerNote = rootView.findViewById(id);
      if (offerNote == null) {
        break missingId;
      }

      id = R.id.offerQuote;
      TextView offerQuote = rootView.findViewById(id);
      if (offerQuote == null) {
        break missingId;
      }

      // The cast requires the card's root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new OfferDetailsDescriptionCardBinding((LinearLayout) rootView, descriptionTitle,
          offerDescription, offerInfo, offerNote, offerQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
