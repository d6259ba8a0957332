/*
 * Feeds a RecyclerView from a ProductListState whose items are flattened into category headers
 * (Left) and products (Right). Layout ids double as view types, so creating and binding holders
 * both dispatch on them. render swaps in a new state and lets DiffUtil compute notifications
 * against the previous one.
 */
package io.mercedesbenz.da.screen.products.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.common.util.fp.toFlatListOfEither
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.R
import io.mercedesbenz.da.screen.products.state.ProductListState

internal class ProductsAdapter(
    private var state: ProductListState = ProductListState(),
    private val productCategoryDecorator: ProductCategoryDecorator,
    private val productClickListener: (Product) -> Unit,
    private val detailsClickListener: (Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is recomputed on every access, so each getItemCount or bind call walks the whole state,
     * but it always matches the current state.
     */
    private val items: List<Either<Product.Category, Product>> get() = state.items.toFlatListOfEither()
    private val selectedItems: Set<Product> get() = state.selectedItems

    override fun getItemCount(): Int = items.size

    /**
     * Layout ids serve as view type ids. For example, a Left item yields
     * R.layout.item_product_category, which onCreateViewHolder maps back to CategoryViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is Either.Left -> R.layout.item_product_category
            is Either.Right -> R.layout.item_product
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_product_category -> CategoryViewHolder(parent.inflate(R.layout.item_product_category))
            R.layout.item_product -> ProductViewHolder(parent.inflate(R.layout.item_product))
            else -> throw IllegalArgumentException("Cannot create ViewHolder for ViewType $viewType")
        }

    /**
     * Unwraps the item at the position and casts it to the type the holder expects. A mismatch
     * between holder and item throws IllegalStateException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> (when (val item = items[position]) {
                is Either.Left -> item.value
                is Either.Right -> item.value
            } as? Product.Category ?: throw IllegalStateException()).let { productCategory ->
                holder.bind(productCategory, productCategoryDecorator)
            }
            is ProductViewHolder -> (when (val item = items[position]) {
                is Either.Left -> item.value
                is Either.Right -> item.value
            } as? Product ?: throw IllegalStateException()).let { asset ->
                holder.bind(
                    product = asset,
                    isProductSelected = selectedItems.contains(asset),
                    productClickListener = productClickListener,
                    detailsClickListener = detailsClickListener
                )
            }
        }
    }

    fun render(newState: ProductListState) {
        // The callback captures the old state before the field is replaced. The field must hold
        // the new state before dispatch so that item counts seen during notifications match the
        // new list.
        val diffCallback = ProductsDiffCallback(newState, this.state)
        this.state = newState
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }
}
