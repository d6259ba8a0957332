/*
 * Holds one category header row of the product list. It creates its view binding once at
 * construction and forwards each bind call to a shared bind function, passing the category and the
 * decorator.
 */
package io.mercedesbenz.da.screen.products.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.databinding.ItemProductCategoryBinding
import io.mercedesbenz.da.screen.products.ui.binding.bind as bindProductCategory
import kotlinx.android.extensions.LayoutContainer

internal class CategoryViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding = ItemProductCategoryBinding.bind(this.containerView)

    /**
     * Reuses the cached binding, so recycling the holder only rebinds values.
     */
    fun bind(
        productCategory: Product.Category,
        productCategoryDecorator: ProductCategoryDecorator
    ) = binding.bindProductCategory(productCategory, productCategoryDecorator)
}
