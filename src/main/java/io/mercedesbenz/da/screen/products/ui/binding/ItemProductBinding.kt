/*
 * Fills one product list row from a Product and wires its taps: the whole row reports to
 * productClickListener, while the details label and its icon both report to detailsClickListener.
 * Each optional price hides its view when absent instead of showing empty text.
 */
package io.mercedesbenz.da.screen.products.ui.binding

import android.graphics.Paint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.screen.products.databinding.ItemProductBinding

fun ItemProductBinding.bind(product: Product, productClickListener: (Product) -> Unit, detailsClickListener: (Product) -> Unit) {
    serviceCardTitle.text = product.name

    val offerPrice = product.offerPrice
    serviceCardOfferPrice.isGone = offerPrice == null
    if (offerPrice != null) {
        serviceCardOfferPrice.text = offerPrice.retail?.toString()
        // The offer price shows the retail value of offerPrice struck through; a null retail
        // leaves the view visible with empty text.
        serviceCardOfferPrice.paintFlags = serviceCardOfferPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    val price = product.price
    serviceCardProductPrice.isGone = price == null
    if (price != null) {
        serviceCardProductPrice.text = price.toString()
    }

    serviceCardRectangle.isVisible = product.serviceType == Product.ServiceType.SERVICE_OFFER

    // Either description alone is enough to show the details controls.
    serviceCardDetails.isVisible = product.shortDescription != null || product.longDescription != null
    serviceCardDetailsIcon.isVisible = product.shortDescription != null || product.longDescription != null

    root.setOnClickListener { productClickListener(product) }
    serviceCardDetails.setOnClickListener { detailsClickListener(product) }
    serviceCardDetailsIcon.setOnClickListener { detailsClickListener(product) }
}
