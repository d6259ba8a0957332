/*
 * Leaves comment mode by returning a StateAction that sets mode back to ITEMS; copy keeps every
 * other field, such as the selected items.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

class DismissCommentUseCaseImpl @Inject constructor() : DismissCommentUseCase {
    override suspend operator fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> {
        return StateAction {
            copy(mode = Mode.ITEMS)
        }
    }
}
