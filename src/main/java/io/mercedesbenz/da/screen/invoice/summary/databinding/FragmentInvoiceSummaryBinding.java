/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the invoice summary screen.
 */
package io.mercedesbenz.da.screen.invoice.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.mercedesbenz.da.common.view.LceDataView;
import io.mercedesbenz.da.screen.invoice.summary.R;

/**
 * Binds the summary screen: a scrolling root holding the dealer card and the invoice card, each
 * exposed as its own binding. Alongside them are the two LceDataView fields named after the cards.
 */
public final class FragmentInvoiceSummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Exposed as a binding rather than a plain view, so callers reach the card's name text and call
   * button directly.
   */
  @NonNull
  public final DealershipCardBinding dealershipCard;

  @NonNull
  public final LceDataView dealershipCardLce;

  @NonNull
  public final InvoiceSummaryCardBinding invoiceCard;

  @NonNull
  public final LceDataView invoiceCardLce;

  private FragmentInvoiceSummaryBinding(@NonNull ScrollView rootView, @NonNull DealershipCardBinding dealershipCard, @NonNull LceDataView dealershipCardLce, @NonNull InvoiceSummaryCardBinding invoiceCard, @NonNull LceDataView invoiceCardLce) {
    this.rootView = rootView;
    this.dealershipCard = dealershipCard;
    this.dealershipCardLce = dealershipCardLce;
    this.invoiceCard = invoiceCard;
    this.invoiceCardLce = invoiceCardLce;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which bind expects
    // as its root.
    View root = inflater.inflate(R.layout.fragment_invoice_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are checked in the order dealershipCard, dealershipCardLce, invoiceCard,
    // invoiceCardLce. id holds the current one, so a break reports exactly that id.
    missingId: {
      id = R.id.dealershipCard;
      View dealershipCard = rootView.findViewById(id);
      if (dealershipCard == null) {
        break missingId;
      }
      // The nested bind runs before dealershipCardLce is looked up. A card missing one of its own
      // children therefore throws from DealershipCardBinding, naming that child, before any later
      // id of this screen is checked.
      DealershipCardBinding binding_dealershipCard = DealershipCardBinding.bind(dealershipCard);

      id = R.id.dealershipCardLce;
      LceDataView dealershipCardLce = rootView.findViewById(id);
      if (dealershipCardLce == null) {
        break missingId;
      }

      id = R.id.invoiceCard;
      View invoiceCard = rootView.findViewById(id);
      if (invoiceCard == null) {
        break missingId;
      }
      // The same applies to the invoice card: InvoiceSummaryCardBinding.bind checks its six
      // children, including its own nested status line, and throws on the first one missing.
      InvoiceSummaryCardBinding binding_invoiceCard = InvoiceSummaryCardBinding.bind(invoiceCard);

      id = R.id.invoiceCardLce;
      LceDataView invoiceCardLce = rootView.findViewById(id);
      if (invoiceCardLce == null) {
        break missingId;
      }

      // All four parts are found by now; the root is cast to ScrollView, and any other root type
      // throws ClassCastException.
      return new FragmentInvoiceSummaryBinding((ScrollView) rootView, binding_dealershipCard, dealershipCardLce, binding_invoiceCard, invoiceCardLce);
    }
    // Only ids of this screen reach this line; missing views inside the two cards are reported by
    // their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
