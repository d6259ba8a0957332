package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Selects or deselects a product.
 */
interface ToggleProductUseCase : UseCase<ProductsState, Product>
