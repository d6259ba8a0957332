/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the invoice card.
 */
package io.mercedesbenz.da.screen.invoice.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import io.mercedesbenz.da.screen.invoice.summary.R;

/**
 * Binds the invoice card: a MaterialCardView root with date, description, number, total and
 * view-more views. The status line is held as its own InvoiceStatusBinding.
 */
public final class InvoiceSummaryCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDescription;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * A nested binding rather than a view, so its text and indicator are reachable as
   * invoiceStatus.invoiceStatusText and invoiceStatus.statusIndicator.
   */
  @NonNull
  public final InvoiceStatusBinding invoiceStatus;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final Button viewMoreButton;

  /**
   * Reached only from bind, after all six parts have been found, so no field is ever null.
   */
  private InvoiceSummaryCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView invoiceDate, @NonNull TextView invoiceDescription, @NonNull TextView invoiceNumber, @NonNull InvoiceStatusBinding invoiceStatus, @NonNull TextView totalAmount, @NonNull Button viewMoreButton) {
    this.rootView = rootView;
    this.invoiceDate = invoiceDate;
    this.invoiceDescription = invoiceDescription;
    this.invoiceNumber = invoiceNumber;
    this.invoiceStatus = invoiceStatus;
    this.totalAmount = totalAmount;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; an attach, if requested,
    // follows separately.
    View root = inflater.inflate(R.layout.invoice_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order date, description, number, status, total, view-more. For
    // example, if only totalAmount is absent, the first four succeed and InvoiceStatusBinding.bind
    // runs on the status view; the break then reports the totalAmount id.
    missingId: {
      id = R.id.invoiceDate;
      TextView invoiceDate = rootView.findViewById(id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceDescription;
      TextView invoiceDescription = rootView.findViewById(id);
      if (invoiceDescription == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = rootView.findViewById(id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      View invoiceStatus = rootView.findViewById(id);
      if (invoiceStatus == null) {
        break missingId;
      }
      // May throw on its own, naming invoiceStatusText or statusIndicator, before totalAmount and
      // viewMoreButton are checked.
      InvoiceStatusBinding binding_invoiceStatus = InvoiceStatusBinding.bind(invoiceStatus);

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      Button viewMoreButton = rootView.findViewById(id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException here.
      return new InvoiceSummaryCardBinding((MaterialCardView) rootView, invoiceDate, invoiceDescription, invoiceNumber, binding_invoiceStatus, totalAmount, viewMoreButton);
    }
    // Only this card's own ids reach this message; a failure inside the status line was already
    // thrown by its bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
