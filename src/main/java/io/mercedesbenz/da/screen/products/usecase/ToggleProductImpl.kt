/*
 * Toggles a product's selection and switches to item mode. Before a product that is not yet
 * selected is toggled, already selected incompatible products are checked. If they all share the
 * product's category, they are deselected. Otherwise the product is recorded as conflictingProduct.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import io.mercedesbenz.da.screen.products.state.getSelectedIncompatibleProductsFor
import javax.inject.Inject

internal class ToggleProductImpl @Inject constructor() : ToggleProductUseCase {

    override suspend fun invoke(state: ProductsState, parameter: Product): StateAction<ProductsState> {
        return StateAction {
            copy(mode = Mode.ITEMS)
                .let { if (it.itemsState.selectedItems.contains(parameter)) it else deselectIncompatible(it, parameter) }
                .toggle(parameter)
        }
    }

    private fun deselectIncompatible(
        state: ProductsState,
        selected: Product
    ): ProductsState {
        val incompatible = state.getSelectedIncompatibleProductsFor(selected)
        // all is true on an empty set, so with no incompatible selections this branch runs and
        // deselectAll receives an empty set.
        val allIncompatibleInSameCategory = incompatible.all { it.category == selected.category }
        return if (allIncompatibleInSameCategory) {
            state.deselectAll(incompatible)
        } else {
            state.copy(itemsState = state.itemsState.copy(conflictingProduct = selected))
        }
    }
}
