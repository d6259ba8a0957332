/*
 * Models the products screen as immutable state: the loadable item list with its selection, an
 * optional comment, optional product details and a display mode. Every selection change returns a
 * new copy with a new set in itemsState and leaves the other fields untouched. toListState
 * flattens the loadable items into a ProductListState. It falls back to the empty product services
 * map when the content is null or not a SortedMap.
 */
package io.mercedesbenz.da.screen.products.state

import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.Product.Category
import io.mercedesbenz.da.domain.product.emptyProductServices
import io.mercedesbenz.da.domain.state.Lce
import java.util.SortedMap

data class ProductsState(
    val itemsState: ItemsState,
    val commentState: CommentState? = null,
    val detailsState: DetailsState? = null,
    val mode: Mode = Mode.ITEMS
) {
    companion object {
        fun initial(): ProductsState = ProductsState(itemsState = ItemsState())
    }

    /**
     * Current membership decides the direction of the change, so toggling the same product twice
     * restores the original selection.
     */
    fun toggle(item: Product): ProductsState {
        return if (itemsState.selectedItems.contains(item)) {
            deselect(item)
        } else {
            select(item)
        }
    }

    /**
     * Removes every listed product from the selection; listed products that are not selected have
     * no effect.
     */
    fun deselectAll(products: List<Product>): ProductsState =
        copy(itemsState = itemsState.copy(selectedItems = itemsState.selectedItems - products))

    private fun select(itemToSelect: Product): ProductsState =
        copy(itemsState = itemsState.copy(selectedItems = itemsState.selectedItems + itemToSelect))

    private fun deselect(itemToDeselect: Product): ProductsState =
        copy(itemsState = itemsState.copy(selectedItems = itemsState.selectedItems - itemToDeselect))

    data class ItemsState(
        val items: Lce<SortedMap<Category, List<Product>>> = Lce.Content(emptyProductServices()),
        val selectedItems: Set<Product> = emptySet(),
        val conflictingProduct: Product? = null
    )

    data class CommentState(
        val comment: String? = null
    )

    data class DetailsState(
        val product: Product,
        val isProductSelected: Boolean
    )

    fun toListState(): ProductListState {
        @Suppress("UNCHECKED_CAST")
        return ProductListState(
            items = itemsState.items.content as? SortedMap<Category, List<Product>>
                ?: emptyProductServices(),
            selectedItems = itemsState.selectedItems
        )
    }
}
