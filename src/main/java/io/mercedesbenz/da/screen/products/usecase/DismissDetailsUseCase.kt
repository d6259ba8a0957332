package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Closes the product details.
 */
interface DismissDetailsUseCase : UseCase<ProductsState, Unit>
