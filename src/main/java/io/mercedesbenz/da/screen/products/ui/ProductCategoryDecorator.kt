/*
 * Maps each product category to the string resource for its title and the drawable resource for
 * its icon. Both when expressions cover every enum value without an else branch, so adding a
 * category fails to compile until both mappings are extended.
 */
package io.mercedesbenz.da.screen.products.ui

import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.R

internal class ProductCategoryDecorator {

    fun getTitleRes(category: Product.Category): Int {
        return when (category) {
            Product.Category.SERVICE -> R.string.booking__product_selection__category__service
            Product.Category.TIRES -> R.string.booking__product_selection__category__tires
            Product.Category.INSPECTION -> R.string.booking__product_selection__category__inspection
            Product.Category.BODYWORKS -> R.string.booking__product_selection__category__bodyworks
            Product.Category.CAMPAIGN -> R.string.booking__product_selection__category__campaign
            Product.Category.RECALL -> R.string.booking__product_selection__category__recall
            Product.Category.REPAIR -> R.string.booking__product_selection__category__repair
            Product.Category.OTHER -> R.string.booking__product_selection__category__other
        }
    }

    /**
     * Icons are chosen separately from titles, so two categories may share an icon while keeping
     * distinct titles.
     */
    fun getIconRes(category: Product.Category): Int =
        when (category) {
            Product.Category.SERVICE -> R.drawable.ic_product_service
            Product.Category.TIRES -> R.drawable.ic_product_tire_change
            Product.Category.INSPECTION -> R.drawable.ic_product_general_inspection
            Product.Category.BODYWORKS -> R.drawable.ic_product_bodywork
            Product.Category.CAMPAIGN -> R.drawable.ic_product_campaign
            Product.Category.RECALL -> R.drawable.ic_product_recall
            Product.Category.REPAIR -> R.drawable.ic_product_repair
            // OTHER has no icon of its own and reuses the SERVICE drawable.
            Product.Category.OTHER -> R.drawable.ic_product_service
        }
}
