package io.mercedesbenz.da.domain.offer

import io.mercedesbenz.da.domain.money.Price

/** The price of an offer: the [special] price the dealer asks and the [retail] price it replaces. */
data class OfferPrice(
    val special: Price?,
    val retail: Price?
)
