/*
 * Holds a single product row. On each bind it sets the item view's activated flag from the
 * selection, then forwards the product and both click listeners to a shared bind function; the
 * binding is created once per holder.
 */
package io.mercedesbenz.da.screen.products.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.util.kotlin.DelegatedJavaProperty
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.databinding.ItemProductBinding
import io.mercedesbenz.da.screen.products.ui.binding.bind as bindProduct
import kotlinx.android.extensions.LayoutContainer

internal class ProductViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val binding: ItemProductBinding = ItemProductBinding.bind(this.containerView)

    // Mirrors the activated state of the item view
    private var isActivated: Boolean by DelegatedJavaProperty(itemView::isActivated, itemView::setActivated)

    fun bind(
        product: Product,
        isProductSelected: Boolean,
        productClickListener: (Product) -> Unit,
        detailsClickListener: (Product) -> Unit
    ) {
        // This is set on every bind because a recycled holder keeps the activated flag of the last
        // product it showed.
        this.isActivated = isProductSelected
        binding.bindProduct(product, productClickListener, detailsClickListener)
    }
}
