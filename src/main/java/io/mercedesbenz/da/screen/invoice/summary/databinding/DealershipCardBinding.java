/*
 * Written by hand in the shape of a generated view binding (no binding compiler runs): the invoice's dealer card.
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
 * Wraps the dealer card layout: the root card plus the name-and-address text and the call button.
 * These are looked up once in bind and kept as final fields.
 */
public final class DealershipCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dealershipNameAndAddress;

  @NonNull
  public final Button callButton;

  private DealershipCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView dealershipNameAndAddress, @NonNull Button callButton) {
    this.rootView = rootView;
    this.dealershipNameAndAddress = dealershipNameAndAddress;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the card gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the card itself rather than the
    // parent. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.dealership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealershipCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, name text first and then call button. A break leaves id at the
    // view that failed, for use in the message below.
    missingId: {
      id = R.id.dealershipNameAndAddress;
      TextView dealershipNameAndAddress = rootView.findViewById(id);
      if (dealershipNameAndAddress == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      // Both children are confirmed non-null by now; only the cast can still fail, with
      // ClassCastException, if the root is not a MaterialCardView.
      return new DealershipCardBinding((MaterialCardView) rootView, dealershipNameAndAddress, callButton);
    }
    // The resource name, not the raw integer, goes into the message, so a missing callButton is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
