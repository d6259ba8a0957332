/*
 * Switches the products screen into comment mode by returning a StateAction that copies the state
 * with mode COMMENT; the Unit parameter is ignored.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

class AddCommentUseCaseImpl @Inject constructor() : AddCommentUseCase {
    override suspend operator fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> {
        return StateAction {
            copy(mode = Mode.COMMENT)
        }
    }
}
