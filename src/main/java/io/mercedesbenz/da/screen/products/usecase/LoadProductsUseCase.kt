package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Loads the products of the booking's dealer for its car.
 */
interface LoadProductsUseCase : UseCase<ProductsState, Unit>
