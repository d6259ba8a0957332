/*
 * Binds the product details header layout to four typed child views beneath a ConstraintLayout
 * root. inflate creates the layout and passes it to bind. bind, which FragmentProductsBinding also
 * calls directly for its detailsTopView, looks up each child in turn and builds the binding only
 * when all four exist. A missing child stops bind with a NullPointerException naming that child's
 * resource id.
 */
package io.mercedesbenz.da.screen.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mercedesbenz.da.screen.products.R;

/**
 * A view binding for the product_details_top_view.xml and it's being used
 * for the {@link FragmentProductsBinding#detailsTopView}
 */
public final class ProductDetailsTopViewBinding implements ViewBinding {
    /**
     * getRoot returns this field; it is whatever view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeDetailsBtn;

    @NonNull
    public final ImageView detailsProductIcon;

    @NonNull
    public final TextView detailsProductName;

    @NonNull
    public final TextView detailsProductPrice;

    private ProductDetailsTopViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView closeDetailsBtn,
                                         @NonNull ImageView detailsProductIcon,
                                         @NonNull TextView detailsProductName,
                                         @NonNull TextView detailsProductPrice) {
        this.rootView = rootView;
        this.closeDetailsBtn = closeDetailsBtn;
        this.detailsProductIcon = detailsProductIcon;
        this.detailsProductName = detailsProductName;
        this.detailsProductPrice = detailsProductPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the header root that bind
        // expects; when attachToParent is true, the root is added to parent afterwards, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.product_details_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailsTopViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is recorded before its lookup, so on a break id holds the first absent child.
        // For instance, a missing detailsProductName leaves id set to R.id.detailsProductName,
        // after closeDetailsBtn and detailsProductIcon have already been found.
        missingId:
        {
            id = R.id.closeDetailsBtn;
            AppCompatImageView closeDetailsBtn = rootView.findViewById(id);
            if (closeDetailsBtn == null) {
                break missingId;
            }

            id = R.id.detailsProductIcon;
            ImageView detailsProductIcon = rootView.findViewById(id);
            if (detailsProductIcon == null) {
                break missingId;
            }

            id = R.id.detailsProductName;
            TextView detailsProductName = rootView.findViewById(id);
            if (detailsProductName == null) {
                break missingId;
            }

            id = R.id.detailsProductPrice;
            TextView detailsProductPrice = rootView.findViewById(id);
            if (detailsProductPrice == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws a
            // ClassCastException after all four lookups succeed.
            return new ProductDetailsTopViewBinding((ConstraintLayout) rootView, closeDetailsBtn,
                    detailsProductIcon, detailsProductName, detailsProductPrice);
        }
        // Resolves the numeric id to its resource name so the error identifies the absent view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
