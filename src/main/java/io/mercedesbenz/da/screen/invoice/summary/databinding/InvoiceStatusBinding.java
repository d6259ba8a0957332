/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the invoice status line.
 */
package io.mercedesbenz.da.screen.invoice.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.mercedesbenz.da.screen.invoice.summary.R;

/**
 * Binds the status line layout: a LinearLayout root with the status text and the indicator image.
 * It is also used nested inside InvoiceSummaryCardBinding, whose bind passes the view it finds
 * under the invoiceStatus id.
 */
public final class InvoiceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceStatusText;

  @NonNull
  public final ImageView statusIndicator;

  /**
   * Private, so every instance passes through bind and therefore has both child views non-null.
   */
  private InvoiceStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceStatusText, @NonNull ImageView statusIndicator) {
    this.rootView = rootView;
    this.invoiceStatusText = invoiceStatusText;
    this.statusIndicator = statusIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the status layout itself, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.invoice_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go text first, then indicator, and id always holds the one being searched, so the
    // message after a break names the absent view.
    missingId: {
      id = R.id.invoiceStatusText;
      TextView invoiceStatusText = rootView.findViewById(id);
      if (invoiceStatusText == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      ImageView statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      // When nested, rootView is the view found under the card's invoiceStatus id, so that view
      // must itself be a LinearLayout or the cast throws.
      return new InvoiceStatusBinding((LinearLayout) rootView, invoiceStatusText, statusIndicator);
    }
    // Reached only through a break, when id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
