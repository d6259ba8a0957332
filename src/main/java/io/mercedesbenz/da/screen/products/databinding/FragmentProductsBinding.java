/*
 * Ties the views of the products screen layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the layout, optionally attaches it to a parent, and always
 * routes through bind. bind finds each required view by id under the given root, nests a
 * ProductDetailsTopViewBinding for the details header, and then calls the private constructor. Any
 * absent id aborts bind with a NullPointerException naming that resource, so a finished binding
 * never holds null views. The root must be a RelativeLayout, because bind casts it.
 */
package io.mercedesbenz.da.screen.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.mercedesbenz.da.common.view.LceDataView;
import io.mercedesbenz.da.common.widget.AppPrimaryButton;
import io.mercedesbenz.da.screen.products.R;

/**
 * A view binding for the fragment_products.xml
 */
public final class FragmentProductsBinding implements ViewBinding {

    /**
     * getRoot returns this field; it is the same object as the public root field, because bind
     * passes the cast root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton addCommentButton;

    @NonNull
    public final FrameLayout addCommentOverlay;

    @NonNull
    public final LinearLayoutCompat btnNextLayout;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final AppCompatImageView closeCommentBtn;

    @NonNull
    public final TextInputEditText commentEditText;

    @NonNull
    public final ConstraintLayout constraintOverlay;

    @NonNull
    public final AppPrimaryButton detailsAddOrRemoveProductBtn;

    @NonNull
    public final ConstraintLayout detailsOverlay;

    @NonNull
    public final TextView detailsText;

    /**
     * Holds a nested binding instead of a raw view, so the header's own children are reachable
     * through it.
     */
    @NonNull
    public final ProductDetailsTopViewBinding detailsTopView;

    @NonNull
    public final LceDataView lceProductList;

    /**
     * Typed only as View, because bind looks it up without a narrower type, so callers must cast
     * it to use button-specific methods.
     */
    @NonNull
    public final View nextButton;

    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Same object as rootView, exposed publicly alongside the other named views.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppPrimaryButton saveCommentBtn;

    /**
     * Private so that every instance comes from bind, which has already checked each argument for
     * null.
     */
    private FragmentProductsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull MaterialButton addCommentButton,
                                    @NonNull FrameLayout addCommentOverlay,
                                    @NonNull LinearLayoutCompat btnNextLayout,
                                    @NonNull FrameLayout buttonContainer,
                                    @NonNull AppCompatImageView closeCommentBtn,
                                    @NonNull TextInputEditText commentEditText,
                                    @NonNull ConstraintLayout constraintOverlay,
                                    @NonNull AppPrimaryButton detailsAddOrRemoveProductBtn,
                                    @NonNull ConstraintLayout detailsOverlay,
                                    @NonNull TextView detailsText,
                                    @NonNull ProductDetailsTopViewBinding detailsTopView,
                                    @NonNull LceDataView lceProductList,
                                    @NonNull View nextButton,
                                    @NonNull RecyclerView productsRecyclerView,
                                    @NonNull RelativeLayout root,
                                    @NonNull AppPrimaryButton saveCommentBtn) {
        this.rootView = rootView;
        this.addCommentButton = addCommentButton;
        this.addCommentOverlay = addCommentOverlay;
        this.btnNextLayout = btnNextLayout;
        this.buttonContainer = buttonContainer;
        this.closeCommentBtn = closeCommentBtn;
        this.commentEditText = commentEditText;
        this.constraintOverlay = constraintOverlay;
        this.detailsAddOrRemoveProductBtn = detailsAddOrRemoveProductBtn;
        this.detailsOverlay = detailsOverlay;
        this.detailsText = detailsText;
        this.detailsTopView = detailsTopView;
        this.lceProductList = lceProductList;
        this.nextButton = nextButton;
        this.productsRecyclerView = productsRecyclerView;
        this.root = root;
        this.saveCommentBtn = saveCommentBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout root itself rather
        // than the parent; when attachment is requested, it is done separately with addView.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; with a null parent this line
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each lookup stores its id in id before the null check, so a break leaves
        // id naming the first missing view, and the code after the block reports it. For example,
        // if addCommentButton is found but addCommentOverlay is not, id equals
        // R.id.addCommentOverlay at the break and the exception names that resource.
        missingId:
        {
            id = R.id.addCommentButton;
            MaterialButton addCommentButton = rootView.findViewById(id);
            if (addCommentButton == null) {
                break missingId;
            }

            id = R.id.addCommentOverlay;
            FrameLayout addCommentOverlay = rootView.findViewById(id);
            if (addCommentOverlay == null) {
                break missingId;
            }

            id = R.id.btnNextLayout;
            LinearLayoutCompat btnNextLayout = rootView.findViewById(id);
            if (btnNextLayout == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            FrameLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.closeCommentBtn;
            AppCompatImageView closeCommentBtn = rootView.findViewById(id);
            if (closeCommentBtn == null) {
                break missingId;
            }

            id = R.id.commentEditText;
            TextInputEditText commentEditText = rootView.findViewById(id);
            if (commentEditText == null) {
                break missingId;
            }

            id = R.id.constraintOverlay;
            ConstraintLayout constraintOverlay = rootView.findViewById(id);
            if (constraintOverlay == null) {
                break missingId;
            }

            id = R.id.detailsAddOrRemoveProductBtn;
            AppPrimaryButton detailsAddOrRemoveProductBtn = rootView.findViewById(id);
            if (detailsAddOrRemoveProductBtn == null) {
                break missingId;
            }

            id = R.id.detailsOverlay;
            ConstraintLayout detailsOverlay = rootView.findViewById(id);
            if (detailsOverlay == null) {
                break missingId;
            }

            id = R.id.detailsText;
            TextView detailsText = rootView.findViewById(id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.detailsTopView;
            // Looked up as a plain View because only its presence is tested here; its children are
            // bound on the next line.
            View detailsTopView = rootView.findViewById(id);
            if (detailsTopView == null) {
                break missingId;
            }
            // ProductDetailsTopViewBinding.bind throws its own NullPointerException if one of the
            // header's children is absent, so that failure names a child id rather than
            // detailsTopView.
            ProductDetailsTopViewBinding binding_detailsTopView = ProductDetailsTopViewBinding.bind(detailsTopView);

            id = R.id.lceProductList;
            LceDataView lceProductList = rootView.findViewById(id);
            if (lceProductList == null) {
                break missingId;
            }

            id = R.id.nextButton;
            View nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = rootView.findViewById(id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so no id is recorded for it; a root that is not a
            // RelativeLayout fails with a ClassCastException instead of the missing-id exception.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.saveCommentBtn;
            AppPrimaryButton saveCommentBtn = rootView.findViewById(id);
            if (saveCommentBtn == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast root view is passed twice,
            // filling both rootView and root.
            return new FragmentProductsBinding((RelativeLayout) rootView, addCommentButton,
                    addCommentOverlay, btnNextLayout, buttonContainer, closeCommentBtn,
                    commentEditText, constraintOverlay, detailsAddOrRemoveProductBtn,
                    detailsOverlay, detailsText, binding_detailsTopView, lceProductList, nextButton,
                    productsRecyclerView, root, saveCommentBtn);
        }
        // Reached only through a break, so id holds the last looked-up value; getResourceName
        // turns that number into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
