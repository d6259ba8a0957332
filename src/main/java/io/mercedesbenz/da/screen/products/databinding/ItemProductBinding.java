/*
 * View binding of item_product, one product row: title, struck-through offer price, price, the
 * offer marker and the details label with its icon. Written by hand in the shape of the generated
 * bindings beside it.
 */
package io.mercedesbenz.da.screen.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mercedesbenz.da.screen.products.R;

/**
 * Holds direct references to the six views of one product row, looked up once by bind so later
 * access needs no findViewById.
 */
public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView serviceCardDetails;

    @NonNull
    public final ImageView serviceCardDetailsIcon;

    @NonNull
    public final TextView serviceCardOfferPrice;

    @NonNull
    public final TextView serviceCardProductPrice;

    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    @NonNull
    public final View serviceCardRectangle;

    @NonNull
    public final TextView serviceCardTitle;

    private ItemProductBinding(@NonNull View rootView, @NonNull TextView serviceCardDetails,
                               @NonNull ImageView serviceCardDetailsIcon, @NonNull TextView serviceCardOfferPrice,
                               @NonNull TextView serviceCardProductPrice, @NonNull View serviceCardRectangle,
                               @NonNull TextView serviceCardTitle) {
        this.rootView = rootView;
        this.serviceCardDetails = serviceCardDetails;
        this.serviceCardDetailsIcon = serviceCardDetailsIcon;
        this.serviceCardOfferPrice = serviceCardOfferPrice;
        this.serviceCardProductPrice = serviceCardProductPrice;
        this.serviceCardRectangle = serviceCardRectangle;
        this.serviceCardTitle = serviceCardTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root of item_product comes back, while parent
        // still supplies layout params; attaching is then done by hand. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup under way, so after a break it names the view that was
        // missing.
        int id;
        // Lookups run in field order and the first missing view ends the block; later views are
        // not searched.
        missingId:
        {
            id = R.id.serviceCardDetails;
            // findViewById casts to the declared type, so a view of another class under this ID
            // throws ClassCastException here instead of reaching the break.
            TextView serviceCardDetails = rootView.findViewById(id);
            if (serviceCardDetails == null) {
                break missingId;
            }

            id = R.id.serviceCardDetailsIcon;
            ImageView serviceCardDetailsIcon = rootView.findViewById(id);
            if (serviceCardDetailsIcon == null) {
                break missingId;
            }

            id = R.id.serviceCardOfferPrice;
            TextView serviceCardOfferPrice = rootView.findViewById(id);
            if (serviceCardOfferPrice == null) {
                break missingId;
            }

            id = R.id.serviceCardProductPrice;
            TextView serviceCardProductPrice = rootView.findViewById(id);
            if (serviceCardProductPrice == null) {
                break missingId;
            }

            id = R.id.serviceCardRectangle;
            View serviceCardRectangle = rootView.findViewById(id);
            if (serviceCardRectangle == null) {
                break missingId;
            }

            id = R.id.serviceCardTitle;
            TextView serviceCardTitle = rootView.findViewById(id);
            if (serviceCardTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new ItemProductBinding(rootView, serviceCardDetails, serviceCardDetailsIcon,
                    serviceCardOfferPrice, serviceCardProductPrice, serviceCardRectangle, serviceCardTitle);
        }
        // Example: if serviceCardOfferPrice is absent, the two earlier lookups succeed, id holds
        // R.id.serviceCardOfferPrice, and getResourceName yields its full package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
