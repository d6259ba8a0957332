package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Keeps the conflicting product and drops the selected products incompatible with it.
 */
interface DeselectIncompatibleProductsUseCase : UseCase<ProductsState, Unit>
