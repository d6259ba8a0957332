package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Saves the entered comment.
 */
interface SaveCommentUseCase : UseCase<ProductsState, String>
