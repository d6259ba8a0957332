/*
 * Builds a state update that stores the entered comment and returns the screen to item mode.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.screen.products.state.Mode
import io.mercedesbenz.da.screen.products.state.ProductsState
import javax.inject.Inject

internal class SaveCommentUseCaseImpl @Inject constructor() : SaveCommentUseCase {

    override suspend fun invoke(state: ProductsState, parameter: String): StateAction<ProductsState> {
        return StateAction {
            // Blank or whitespace-only text becomes a null comment, so saving empty input clears
            // the comment instead of storing spaces.
            copy(
                commentState = ProductsState.CommentState(
                    comment = parameter.takeIf { it.isNotBlank() }
                ),
                mode = Mode.ITEMS
            )
        }
    }
}
