/*
 * Resolves a pending selection conflict the other way round from cancelling it: the conflicting
 * product is left alone, and the selected products that getSelectedIncompatibleProductsFor reports
 * for it are removed from selectedItems.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.ProductsState
import io.mercedesbenz.da.screen.products.state.getSelectedIncompatibleProductsFor
import javax.inject.Inject

class DeselectIncompatibleProductsUseCaseImpl @Inject constructor() : DeselectIncompatibleProductsUseCase {
    override suspend operator fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> = StateAction {
        val itemsState = itemsState
        // With no conflict pending, the state passed to invoke is returned unchanged; otherwise
        // conflictingProduct is cleared together with the deselection.
        itemsState.conflictingProduct?.let { product ->
            val selectedIncompatibleProductsFor = getSelectedIncompatibleProductsFor(product)
            copy(
                itemsState = itemsState.copy(
                    selectedItems = itemsState.selectedItems - selectedIncompatibleProductsFor,
                    conflictingProduct = null
                )
            )
        } ?: state
    }
}
