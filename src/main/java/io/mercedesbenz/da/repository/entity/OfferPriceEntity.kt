package io.mercedesbenz.da.repository.entity

/** Prices of an offer as the backend sends them: amounts as decimal strings, one currency code. */
data class OfferPriceEntity(
    val currency: String?,
    val your_price: String?,
    val retail: String?
)
