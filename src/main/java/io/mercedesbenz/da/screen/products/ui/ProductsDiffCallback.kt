/*
 * Compares two ProductListStates for DiffUtil, flattening both into lists of categories and
 * products once at construction. Items match by Either side alone. Contents match when the values
 * are equal and the product's selection did not change between the two states.
 */
package io.mercedesbenz.da.screen.products.ui

import androidx.recyclerview.widget.DiffUtil
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.common.util.fp.toFlatListOfEither
import io.mercedesbenz.da.screen.products.state.ProductListState

internal class ProductsDiffCallback(
    private val newState: ProductListState,
    private val oldState: ProductListState
) : DiffUtil.Callback() {

    private val newItems = newState.items.toFlatListOfEither()
    private val oldItems = oldState.items.toFlatListOfEither()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Any two categories, or any two products, count as the same item. For example, product A at
     * old position 3 replaced by product B at new position 3 is reported as a change, not a move.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]::class == newItems[newItemPosition]::class

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        val isOldItemSelected: Boolean =
            when (oldItem) {
                is Either.Left -> false
                is Either.Right -> oldState.selectedItems.contains(oldItem.value)
            }

        // Only relevant when both items are equal, so the old item's product is looked up in the new state
        val isNewItemSelected: Boolean =
            when (oldItem) {
                is Either.Left -> false
                is Either.Right -> newState.selectedItems.contains(oldItem.value)
            }

        // Categories are never selected, so for them only equality decides.
        return oldItem == newItem && isOldItemSelected == isNewItemSelected
    }
}
