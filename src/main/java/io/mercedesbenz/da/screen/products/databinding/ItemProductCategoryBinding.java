/*
 * View binding of item_product_category, a category header: its name and icon. Written by hand in
 * the shape of the generated bindings beside it.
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
 * Holds the icon and name views of one category header, found once by bind.
 */
public final class ItemProductCategoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView productCategoryIcon;

    @NonNull
    public final TextView productCategoryName;

    private ItemProductCategoryBinding(@NonNull View rootView, @NonNull ImageView productCategoryIcon,
                                       @NonNull TextView productCategoryName) {
        this.rootView = rootView;
        this.productCategoryIcon = productCategoryIcon;
        this.productCategoryName = productCategoryName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the item's own root is returned, then attaches by hand when asked;
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_product_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductCategoryBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the error after the block can name it.
        int id;
        // The icon is looked up before the name; a missing view breaks out with id still set to
        // it.
        missingId:
        {
            id = R.id.productCategoryIcon;
            ImageView productCategoryIcon = rootView.findViewById(id);
            if (productCategoryIcon == null) {
                break missingId;
            }

            id = R.id.productCategoryName;
            TextView productCategoryName = rootView.findViewById(id);
            if (productCategoryName == null) {
                break missingId;
            }

            // Returned only when both views exist.
            return new ItemProductCategoryBinding(rootView, productCategoryIcon, productCategoryName);
        }
        // Example: if productCategoryName is absent, the icon lookup succeeds, id is
        // R.id.productCategoryName, and the NullPointerException message ends in that entry's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
