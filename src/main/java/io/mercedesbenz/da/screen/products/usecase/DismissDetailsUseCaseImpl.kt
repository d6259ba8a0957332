/*
 * Closes the details view by returning a StateAction that sets mode to ITEMS; only mode changes,
 * and the Unit parameter is unused.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

class DismissDetailsUseCaseImpl @Inject constructor() : DismissDetailsUseCase {
    override suspend operator fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> {
        return StateAction {
            copy(mode = Mode.ITEMS)
        }
    }
}
