/*
 * Switches the products screen to details mode for one product, and marks it as selected when the
 * current selection already holds an equal product.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

class OpenDetailsUseCaseImpl @Inject constructor() : OpenDetailsUseCase {
    override suspend fun invoke(state: ProductsState, parameter: Product): StateAction<ProductsState> = StateAction {
        copy(
            detailsState = ProductsState.DetailsState(
                product = parameter,
                isProductSelected = itemsState.selectedItems.contains(parameter)
            ),
            mode = Mode.DETAILS
        )
    }
}
