package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Opens the comment overlay.
 */
interface AddCommentUseCase : UseCase<ProductsState, Unit>
