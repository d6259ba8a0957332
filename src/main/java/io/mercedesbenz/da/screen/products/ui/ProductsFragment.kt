/*
 * Shows a selectable product list for a booking flow and sends every user action through a shared
 * state store, which runs a use case and hands the result to render. render redraws the list, the
 * next button, the comment button and field, and the details panel from the new state. It then
 * picks which overlay is visible from the state's mode. A conflicting selection raises a dialog
 * whose two buttons run either the deselect or the cancel use case. A back-press callback is
 * enabled only while an overlay is open, and it closes the overlays. Dependencies are injected in
 * onAttach, so they exist before any view setup runs.
 */
package io.mercedesbenz.da.screen.products.ui

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.view.hideSoftKeyboard
import io.mercedesbenz.da.common.view.showSoftKeyboard
import io.mercedesbenz.da.common.widget.AppPrimaryButton
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.R
import io.mercedesbenz.da.screen.products.di.setupDependencyInjection
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import io.mercedesbenz.da.screen.products.state.getSelectedIncompatibleProductsFor
import io.mercedesbenz.da.screen.products.usecase.AddCommentUseCase
import io.mercedesbenz.da.screen.products.usecase.CancelConflictingProductSelectionUseCase
import io.mercedesbenz.da.screen.products.usecase.DeselectIncompatibleProductsUseCase
import io.mercedesbenz.da.screen.products.usecase.DismissCommentUseCase
import io.mercedesbenz.da.screen.products.usecase.DismissDetailsUseCase
import io.mercedesbenz.da.screen.products.usecase.LoadProductsUseCase
import io.mercedesbenz.da.screen.products.usecase.OpenDetailsUseCase
import io.mercedesbenz.da.screen.products.usecase.SaveCommentUseCase
import io.mercedesbenz.da.screen.products.usecase.SubmitProductsUseCase
import io.mercedesbenz.da.screen.products.usecase.ToggleProductUseCase
import javax.inject.Inject


internal const val UNICODE_HORIZONTAL_ELLIPSIS = "\u2026"
internal const val MAX_COMMENT_LENGTH = 15

/**
 * Holds no product data itself. All screen data comes from stateStore and is redrawn by render, so
 * view fields are written only from state or from click handlers.
 */
class ProductsFragment : DigitalAssistantFragment() {

    /**
     * Each runUseCase call takes a use case, its input and a callback. Nearly every call here
     * passes ::render as that callback, which receives the new state and the previous one.
     */
    @Inject lateinit var stateStore: StateStore<ProductsState>

    // UseCases
    @Inject lateinit var loadProductsUseCase: LoadProductsUseCase
    /**
     * None of these use cases is called directly. Each one runs only through
     * stateStore.runUseCase, from a click handler or a lifecycle method.
     */
    @Inject lateinit var dismissDetailsUseCase: DismissDetailsUseCase
    @Inject lateinit var openDetailsUseCase: OpenDetailsUseCase
    @Inject lateinit var addCommentUseCase: AddCommentUseCase
    @Inject lateinit var dismissCommentUseCase: DismissCommentUseCase
    @Inject lateinit var saveCommentUseCase: SaveCommentUseCase
    @Inject lateinit var toggleProductUseCase: ToggleProductUseCase
    @Inject lateinit var deselectIncompatibleProductsUseCase: DeselectIncompatibleProductsUseCase
    @Inject lateinit var cancelConflictingProductUseCase: CancelConflictingProductSelectionUseCase
    @Inject lateinit var submitProductsUseCase: SubmitProductsUseCase

    /**
     * Used only after a successful submit, to move the booking flow forward.
     */
    @Inject lateinit var coordinator: BookingFlowCoordinator
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * The adapter and the details panel share one instance, so a product's category icon is the
     * same in the list and in the details view.
     */
    private val productCategoryDecorator = ProductCategoryDecorator()

    /**
     * Created in setupProductList during onViewCreated. render dereferences it, so render must not
     * run before the view is set up.
     */
    private lateinit var adapter: ProductsAdapter

    //animation duration from resources
    private var animationDuration: Long = 0
    /**
     * Created disabled in onViewCreated. showDetailsOverlay and showCommentOverlay enable it, and
     * hideCommentAndDetailsOverlay disables it, so back presses are intercepted only while an
     * overlay is showing.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any lateinit field is read, because onAttach precedes onCreateView and
        // onStart.
        setupDependencyInjection()
        // A platform integer in milliseconds, stored as Long because
        // ViewPropertyAnimator.setDuration takes a Long.
        animationDuration = context.resources
            .getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.booking__product_selection__screen_title)

        // The button starts enabled by the layout until the first render. After that, render
        // enables it only while something is selected.
        requireView().findViewById<View>(R.id.nextButton).setOnClickListener {
            submitProducts()
        }
        setupProductList()
        setupProductDetails()
        setupCommentButton()

        // Tied to the view's lifecycle and added disabled. When invoked, it runs the dismiss use
        // case for the overlay that the state shows, and render then hides it.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            if (stateStore.state.mode == Mode.COMMENT) {
                stateStore.runUseCase(dismissCommentUseCase, Unit, ::render)
            } else {
                stateStore.runUseCase(dismissDetailsUseCase, Unit, ::render)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart rather than onViewCreated reloads the products each time the fragment
        // becomes visible again.
        loadProducts()
    }

    private fun setupProductList() = requireView().apply {

        findViewById<LceDataView>(R.id.lceProductList).apply {
            // The retry action of the loading/error view reruns the same load as onStart.
            onRetryClickListener = { loadProducts() }
        }

        // Row taps and details taps come back as function references, so the adapter never touches
        // the state store.
        this@ProductsFragment.adapter = ProductsAdapter(
            productCategoryDecorator = productCategoryDecorator,
            productClickListener = ::handleProductClick,
            detailsClickListener = ::handleDetailsClick
        )

        findViewById<RecyclerView>(R.id.productsRecyclerView).apply {
            adapter = this@ProductsFragment.adapter
            layoutManager = LinearLayoutManager(this@ProductsFragment.context)
            addItemDecoration(ProductItemDecoration())
        }
    }

    private fun loadProducts() {
        // The load result is drawn by render, which also covers the loading and error states
        // through the LCE view.
        stateStore.runUseCase(loadProductsUseCase, Unit, ::render)
    }

    private fun submitProducts() {
        // No render here. On completion the coordinator is told, and the flow leaves this screen.
        stateStore.runUseCase(submitProductsUseCase, Unit) {
            coordinator.productsSubmitted()
        }
    }

    /**
     * Redraws every part of the screen from state on each call. The list adapter updates only when
     * the LCE view reports content rendered, so loading and error states never reach the adapter.
     */
    fun render(
        state: ProductsState,
        oldState: ProductsState
    ) {
        val itemsState = state.itemsState
        requireView().run {

            findViewById<LceDataView>(R.id.lceProductList).setData(
                itemsState.items,
                contentBlock = {
                    adapter.render(state.toListState())
                }
            )

            // A non-null conflictingProduct means the last toggle clashed with current selections.
            // The dialog lists which already selected products are incompatible with it.
            itemsState.conflictingProduct?.let {
                confirmProductsDeselection(
                    selectedItem = it,
                    selectedIncompatibleItems = state.getSelectedIncompatibleProductsFor(it)
                )
            }

            // At least one selected product is required to move on, so an empty selection keeps
            // the button disabled.
            findViewById<View>(R.id.nextButton).isEnabled = itemsState.selectedItems.isNotEmpty()

            renderCommentButton(state.commentState?.comment)
            // A null commentState writes an empty string, so a dismissed comment leaves no stale
            // text in the field.
            findViewById<TextInputEditText>(R.id.commentEditText).apply {
                setText(state.commentState?.comment ?: "")
            }

            // A null detailsState passes nulls, and renderDetailsScreen then changes nothing,
            // keeping the last product's content in the hidden panel.
            renderDetailsScreen(
                state.detailsState?.product,
                state.detailsState?.isProductSelected
            )
        }

        // Applied after the views are filled, so an overlay becomes visible with current content.
        // In ITEMS mode this also clears the comment text set above.
        when (state.mode) {
            Mode.ITEMS -> hideCommentAndDetailsOverlay()
            Mode.COMMENT -> showCommentOverlay()
            Mode.DETAILS -> showDetailsOverlay()
        }
    }

    private fun setupProductDetails() = requireView().apply {

        findViewById<TextView>(R.id.detailsText).apply {
            // Lets long HTML descriptions scroll inside the TextView instead of being cut off.
            movementMethod = ScrollingMovementMethod()
        }
        findViewById<AppCompatImageView>(R.id.closeDetailsBtn).setOnClickListener {
            stateStore.runUseCase(dismissDetailsUseCase, Unit, ::render)
        }
        // Tapping the overlay container outside its content closes the details the same way the
        // close icon does.
        findViewById<ConstraintLayout>(R.id.detailsOverlay).setOnClickListener {
            stateStore.runUseCase(dismissDetailsUseCase, Unit, ::render)
        }
    }

    private fun renderDetailsScreen(
        detailsProduct: Product?,
        isProductSelected: Boolean?
    ) {
        // Returns without touching any view when no product is given.
        detailsProduct?.let { product ->
            requireView().apply {

                findViewById<TextView>(R.id.detailsProductName).apply {
                    text = product.name
                }

                findViewById<TextView>(R.id.detailsText).apply {
                    // Both parts are trimmed and joined with no separator, and a null part counts
                    // as empty. For example, " <b>A</b> " plus null gives "<b>A</b>", which is
                    // then parsed as HTML so the markup renders.
                    val productDetails = (product.shortDescription?.trim() ?: "") +
                        (product.longDescription?.trim() ?: "")

                    text = HtmlCompat.fromHtml(productDetails, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // SERVICE_PRODUCT shows price and SERVICE_OFFER shows offerPrice.special. Any
                // other type leaves the price view exactly as the previous product left it.
                when (product.serviceType) {
                    Product.ServiceType.SERVICE_PRODUCT -> {
                        findViewById<TextView>(R.id.detailsProductPrice).apply {
                            // also sets the text only when a price exists. A null price hides the
                            // view and leaves the old text in it.
                            val priceSet = product.price?.also { text = it.toString() }
                            visibility = if (priceSet != null) View.VISIBLE else View.GONE
                        }
                    }
                    Product.ServiceType.SERVICE_OFFER -> {
                        findViewById<TextView>(R.id.detailsProductPrice).apply {
                            val priceSet = product.offerPrice?.special?.also { text = it.toString() }
                            visibility = if (priceSet != null) View.VISIBLE else View.GONE
                        }
                    }
                    else -> Unit
                }

                findViewById<ImageView>(R.id.detailsProductIcon).apply {
                    setImageResource(productCategoryDecorator.getIconRes(product.category))
                }

                // A null isProductSelected is treated as not selected, so the label reads as the
                // add action.
                findViewById<AppPrimaryButton>(R.id.detailsAddOrRemoveProductBtn).apply {
                    text = if (isProductSelected == true) {
                        getString(R.string.booking__product_selection__remove_from_selection__action)
                    } else {
                        getString(R.string.booking__product_selection__add_to_selection__action)
                    }
                }
            }
        }
    }

    /**
     * The add/remove button is rebound on every details open, so it always toggles the product
     * whose details were opened last.
     */
    private fun handleDetailsClick(product: Product) {
        stateStore.runUseCase(openDetailsUseCase, product, ::render)
        requireView().findViewById<AppPrimaryButton>(R.id.detailsAddOrRemoveProductBtn).setOnClickListener {
            stateStore.runUseCase(toggleProductUseCase, product, ::render)
        }
    }

    private fun handleProductClick(product: Product) {
        // A tap on a row toggles selection. The toggle use case may set conflictingProduct, which
        // render turns into the dialog.
        stateStore.runUseCase(toggleProductUseCase, product, ::render)
    }

    private fun showDetailsOverlay() {
        // The panel starts shifted down by the overlay's height and slides up to 0. For example, a
        // 1200 px overlay starts at translationY 1200. Before layout the height is 0, so there is
        // no slide.
        requireView().findViewById<ConstraintLayout>(R.id.constraintOverlay)?.apply {
            val overlayStartPosition = requireView().findViewById<ConstraintLayout>(R.id.detailsOverlay)
                ?.height?.toFloat() ?: 0f
            translationY = overlayStartPosition
            animate {
                it.translationY(0f)
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.detailsOverlay)?.apply {
            // Made visible first so the alpha fade-in can be seen.
            visibility = View.VISIBLE
            animate {
                it.alpha(1f)
            }
        }

        backPressedCallback.isEnabled = true
    }

    /**
     * The caller sets target properties on the animator and must return it. The shared duration
     * and ease-in-out interpolator are then applied before start. The inner animate() call has no
     * arguments, so it resolves to the platform View.animate.
     */
    private fun View.animate(function: (ViewPropertyAnimator) -> ViewPropertyAnimator) {
        animate().let {
            function.invoke(it)
        }.setDuration(animationDuration).setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    private fun hideCommentAndDetailsOverlay() {
        // Slides details out only if they are visible, so a render in ITEMS mode does not replay
        // the exit animation each time.
        if (requireView().findViewById<ConstraintLayout>(R.id.detailsOverlay).visibility == View.VISIBLE) {
            hideDetailsOverlay()
        }

        // The comment overlay is closed unconditionally: keyboard hidden, overlay invisible, and
        // text cleared.
        requireView().findViewById<TextInputEditText>(R.id.commentEditText).hideSoftKeyboard()
        requireView().findViewById<FrameLayout>(R.id.addCommentOverlay).apply {
            visibility = View.INVISIBLE
        }
        requireView().findViewById<TextInputEditText>(R.id.commentEditText).apply {
            text?.clear()
        }

        backPressedCallback.isEnabled = false
    }

    private fun hideDetailsOverlay() {
        requireView().findViewById<ConstraintLayout>(R.id.constraintOverlay)?.apply {
            // Reverses showDetailsOverlay by starting at 0 and moving down by the overlay height,
            // which is read when the animation is configured.
            translationY = 0f
            animate {
                val overlayEndPosition = requireView().findViewById<ConstraintLayout>(R.id.detailsOverlay)
                    ?.height?.toFloat() ?: 0f
                it.translationY(overlayEndPosition)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.detailsOverlay)?.apply {
            animate {
                it.alpha(0f)
                // Visibility becomes INVISIBLE only after the fade ends, so the fade stays visible
                // and the hidden overlay stops taking touches.
                it.withEndAction {
                    requireView().findViewById<ConstraintLayout?>(R.id.detailsOverlay)?.apply {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun setupCommentButton() = requireView().apply {

        findViewById<MaterialButton>(R.id.addCommentButton).setOnClickListener {
            stateStore.runUseCase(addCommentUseCase, Unit, ::render)
        }
        findViewById<AppCompatImageView>(R.id.closeCommentBtn).setOnClickListener {
            stateStore.runUseCase(dismissCommentUseCase, Unit, ::render)
        }
        // A null Editable skips saving. Otherwise the current text is saved as a plain String, and
        // it may be empty.
        findViewById<AppPrimaryButton>(R.id.saveCommentBtn).setOnClickListener {
            findViewById<TextInputEditText>(R.id.commentEditText).apply {
                text?.also {
                    stateStore.runUseCase(saveCommentUseCase, it.toString(), ::render)
                }
            }
        }
    }

    /**
     * Null shows the add label. Up to 15 characters shows the comment unchanged. Longer text is
     * cut by ellipsizeText, so a 20-character comment shows its first 15 characters plus "…", 16
     * in all.
     */
    private fun renderCommentButton(comment: String?) {
        requireView().findViewById<MaterialButton>(R.id.addCommentButton).text =
            if (comment == null) {
                resources.getText(R.string.booking__product_selection__add_comment__action)
            } else if (comment.length <= MAX_COMMENT_LENGTH) {
                comment
            } else {
                ellipsizeText(comment)
            }

        requireView().findViewById<MaterialButton>(R.id.addCommentButton).apply {
            // The style depends on the displayed text's length. An ellipsized comment is 16
            // characters, so it always gets the edit style.
            TextViewCompat.setTextAppearance(
                this,
                if (text.length > MAX_COMMENT_LENGTH)
                    R.style.AppTextSubtitle2_Comment_Edit
                else
                    R.style.AppTextButton_Comment
            )
        }

        requireView().findViewById<MaterialButton>(R.id.addCommentButton).apply {
            // The add icon shows only when no comment exists. Any comment, even an empty one,
            // shows the edit icon.
            setIconResource(
                if (comment == null)
                    R.drawable.ic_button_add_comment
                else
                    R.drawable.ic_button_edit_comment
            )
        }
    }

    /**
     * Requires at least 15 characters, or substring throws. It is only reached when the length is
     * over 15.
     */
    private fun ellipsizeText(comment: String): String {
        return "${comment.substring(0, MAX_COMMENT_LENGTH)}$UNICODE_HORIZONTAL_ELLIPSIS"
    }

    private fun showCommentOverlay() {
        requireView().findViewById<FrameLayout>(R.id.addCommentOverlay).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextInputEditText>(R.id.commentEditText).showSoftKeyboard()

        // Enabled so that back closes the comment overlay instead of leaving the screen.
        backPressedCallback.isEnabled = true
    }

    private fun confirmProductsDeselection(
        selectedItem: Product,
        selectedIncompatibleItems: List<Product>
    ) {
        // Each incompatible product goes on its own bulleted line. For example, names A and B give
        // "- A" on one line and "- B" on the next.
        val subtitle = getString(
            R.string.booking__product_selection__conflicting_products__subtitle,
            selectedItem.name,
            selectedIncompatibleItems.joinToString(
                separator = "\n",
                transform = { "- ${it.name}" }
            )
        )

        // Not cancelable, so back or an outside tap cannot dismiss it. The user must pick proceed
        // or cancel, and each runs a use case.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.booking__product_selection__conflicting_products__title)
            .setMessage(subtitle)
            .setPositiveButton(
                R.string.booking__product_selection__conflicting_products__proceed__action
            ) { _, _ -> applyConflictingProductSelection() }
            .setNegativeButton(R.string.common__cancel) { _, _ -> cancelConflictingProductSelection() }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun applyConflictingProductSelection() {
        // Proceed keeps the new product and drops the products that conflict with it.
        stateStore.runUseCase(deselectIncompatibleProductsUseCase, Unit, ::render)
    }

    private fun cancelConflictingProductSelection() {
        // Cancel runs its own use case to resolve the conflict, and render redraws the list with
        // the result.
        stateStore.runUseCase(cancelConflictingProductUseCase, Unit, ::render)
    }
}
