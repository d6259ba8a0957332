/*
 * Sets a category row's title and icon from the resource ids that the ProductCategoryDecorator
 * maps the category to; it sets no click listeners and keeps no state.
 */
package io.mercedesbenz.da.screen.products.ui.binding

import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.databinding.ItemProductCategoryBinding
import io.mercedesbenz.da.screen.products.ui.ProductCategoryDecorator

internal fun ItemProductCategoryBinding.bind(productCategory: Product.Category, productCategoryDecorator: ProductCategoryDecorator) {
    productCategoryName.setText(productCategoryDecorator.getTitleRes(productCategory))
    productCategoryIcon.setImageResource(productCategoryDecorator.getIconRes(productCategory))
}
