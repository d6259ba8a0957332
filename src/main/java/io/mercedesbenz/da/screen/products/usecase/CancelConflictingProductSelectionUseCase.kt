package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.products.state.ProductsState

/**
 * Drops the product whose selection conflicts.
 */
interface CancelConflictingProductSelectionUseCase : UseCase<ProductsState, Unit>
