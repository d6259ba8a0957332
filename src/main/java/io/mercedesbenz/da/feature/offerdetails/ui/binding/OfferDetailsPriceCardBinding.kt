/*
 * Fills the price card, which appears only when a special price exists; the retail price is then
 * shown struck through beside it, or hidden when none is given.
 */
package io.mercedesbenz.da.feature.offerdetails.ui.binding

import android.graphics.Paint

import androidx.core.view.isVisible

import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.feature.offerdetails.databinding.OfferDetailsPriceCardBinding

@Suppress("NOTHING_TO_INLINE")
inline fun OfferDetailsPriceCardBinding.bind(retail: Price? = null, special: Price? = null) {
    root.isVisible = special != null

    retailPrice.isVisible = retail != null && special != null

    if (retailPrice.isVisible) {
        retailPrice.apply {
            text = retail.toString()
            // The strike-through flag is OR-ed into the existing paint flags, so other flags stay
            // set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    offerPrice.isVisible = special != null

    if (special != null) {
        offerPrice.text = special.toString()
    }
}
