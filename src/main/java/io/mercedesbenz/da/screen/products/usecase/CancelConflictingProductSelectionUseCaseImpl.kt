/*
 * Resolves a pending selection conflict by removing the conflicting product itself from
 * selectedItems and clearing conflictingProduct in the same copy.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

class CancelConflictingProductSelectionUseCaseImpl @Inject constructor() : CancelConflictingProductSelectionUseCase {
    override suspend operator fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> = StateAction {
        val itemsState = itemsState
        // With no conflict pending, the state passed to invoke is returned unchanged, so a
        // repeated call does nothing.
        itemsState.conflictingProduct?.let { product ->
            copy(
                itemsState = itemsState.copy(
                    selectedItems = itemsState.selectedItems - product,
                    conflictingProduct = null
                )
            )
        } ?: state
    }
}
