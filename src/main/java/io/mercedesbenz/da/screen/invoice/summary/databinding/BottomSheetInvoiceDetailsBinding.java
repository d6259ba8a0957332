/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the sheet with the whole invoice description.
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
 * Holds the inflated bottom sheet together with its close icon and full-text view, each found once
 * in bind. Every instance comes from bind because the constructor is private, so both child fields
 * are never null.
 */
public final class BottomSheetInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView fullText;

  private BottomSheetInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView fullText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fullText = fullText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent
    // without adding the view. Adding, when asked, happens separately below, so both paths end in
    // bind on the same root.
    View root = inflater.inflate(R.layout.bottom_sheet_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id still names the view that was
    // missing. The first missing view stops the search; for example, without closeIcon, fullText
    // is never looked up.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fullText;
      TextView fullText = rootView.findViewById(id);
      if (fullText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException
      // rather than the NullPointerException below.
      return new BottomSheetInvoiceDetailsBinding((LinearLayout) rootView, closeIcon, fullText);
    }
    // Turns the numeric id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
