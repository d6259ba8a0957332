/*
 * Checks how toggling a product handles incompatible products by running use cases directly on a
 * ProductsState. An incompatible pick of the same category replaces the selection. A pick from
 * another category is held as a conflict, and cancelling drops it.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.ProductId
import io.mercedesbenz.da.screen.products.state.ProductsState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSelectionTest {

    private fun product(id: String, category: Product.Category, vararg incompatible: String) = Product(
        id = ProductId(id), name = id, category = category, sortOrder = 0,
        incompatibleProductIds = incompatible.map(::ProductId).toSet(), serviceType = Product.ServiceType.SERVICE_PRODUCT
    )

    /**
     * A clashes with B and T; B and T each clash only with A.
     */
    private val serviceA = product("A", Product.Category.SERVICE, "B", "T")
    private val serviceB = product("B", Product.Category.SERVICE, "A")
    private val tires = product("T", Product.Category.TIRES, "A")

    /**
     * Applies the use case's action for this state and parameter back to the same state.
     */
    private fun <P> ProductsState.run(useCase: UseCase<ProductsState, P>, parameter: P) =
        runBlocking { useCase(this@run, parameter).invoke(this@run) }

    private fun selected(vararg products: Product) =
        ProductsState.initial().let { it.copy(itemsState = it.itemsState.copy(selectedItems = products.toSet())) }

    @Test
    fun `an incompatible product of the same category is swapped without asking`() {
        val state = selected(serviceB).run(ToggleProductImpl(), serviceA)

        assertEquals(setOf(serviceA), state.itemsState.selectedItems)
        assertEquals(null, state.itemsState.conflictingProduct)
    }

    @Test
    fun `cancelling the question about an incompatible product of another category keeps the chosen one`() {
        // With tires chosen, service A clashes across categories and is held as the conflicting
        // product.
        val conflict = selected(tires).run(ToggleProductImpl(), serviceA)
        assertEquals(serviceA, conflict.itemsState.conflictingProduct)

        val cancelled = conflict.run(CancelConflictingProductSelectionUseCaseImpl(), Unit)
        assertEquals(setOf(tires), cancelled.itemsState.selectedItems)
        assertEquals(null, cancelled.itemsState.conflictingProduct)
    }
}
