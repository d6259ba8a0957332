package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Writes the selected products and the comment into the ongoing booking.
 */
interface SubmitProductsUseCase : UseCase<ProductsState, Unit>
