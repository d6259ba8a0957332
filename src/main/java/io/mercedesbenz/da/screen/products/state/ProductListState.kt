/*
 * Holds a plain snapshot of product items grouped by category in a sorted map, plus the set of
 * selected products.
 */
package io.mercedesbenz.da.screen.products.state

import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.Product.Category
import io.mercedesbenz.da.domain.product.emptyProductServices
import java.util.SortedMap

data class ProductListState(
    val items: SortedMap<Category, List<Product>> = emptyProductServices(),
    val selectedItems: Set<Product> = emptySet()
)
