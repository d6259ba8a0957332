/*
 * Fills the offer description card's three optional lines, each hidden when it has nothing to
 * show: a product note for the two service offer types, the included services built from the
 * offer's HTML descriptions, and a quote note with the vehicle's mileage.
 */
package io.mercedesbenz.da.feature.offerdetails.ui.binding

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import io.mercedesbenz.da.common.resource.ID_NULL
import io.mercedesbenz.da.domain.car.isValid
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.feature.offerdetails.R
import io.mercedesbenz.da.feature.offerdetails.databinding.OfferDetailsDescriptionCardBinding

@Suppress("NOTHING_TO_INLINE")
inline fun OfferDetailsDescriptionCardBinding.bind(offer: Offer) {
    // offer info
    offerInfo.isVisible = offer.type == Product.OfferType.SERVICE_A || offer.type == Product.OfferType.SERVICE_B

    if (offerInfo.isVisible) {
        offerInfo.text = root.resources.getString(
            when (offer.type) {
                Product.OfferType.SERVICE_A -> R.string.lead_offer_details__cards__offer_info__products__service_a
                Product.OfferType.SERVICE_B -> R.string.lead_offer_details__cards__offer_info__products__service_b
                else -> ID_NULL
            }
        )
    }

    // offer description
    val description = HtmlCompat.fromHtml(offer.shortDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .trim().toString() + HtmlCompat.fromHtml(offer.longDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .trim().toString()

    // Both HTML texts are rendered to plain text, trimmed and joined with no separator, so
    // "<b>Oil</b> " and "<p>Filter</p>" give "OilFilter"; the line hides when the result is blank.
    offerDescription.isVisible = description.isNotBlank()

    if (offerDescription.isVisible) {
        offerDescription.text =
            root.resources.getString(R.string.lead_offer_details__cards__offer_info__included_services_android, description)
    }

    // offer quote
    val mileage = offer.vehicle.mileage

    // The quote line shows the mileage and its unit only when the mileage passes isValid.
    offerQuote.isVisible = mileage.isValid()

    if (offerQuote.isVisible) {
        offerQuote.text = root.resources.getString(
            R.string.lead_offer_details__cards__offer_info__quote_info_android,
            mileage.mileage,
            mileage.mileageUnit
        )
    }
}
