/*
 * A dealer outlet (merchant): its id, name, address and opening hours.
 */
package com.ixtatia.mbcarkit.business.model.merchants

import java.io.Serializable

data class Merchant(
    val id: String,
    val legalName: String?,
    val address: Address?,
    val openingHours: OpeningHours?
) : Serializable

data class Address(val street: String?, val zipCode: String?, val city: String?) : Serializable

data class OpeningHours(
    val monday: Day?,
    val tuesday: Day?,
    val wednesday: Day?,
    val thursday: Day?,
    val friday: Day?,
    val saturday: Day?,
    val sunday: Day?
) : Serializable

/** One day of the opening hours: its status ("OPEN" or "CLOSED") and the open periods. */
data class Day(val status: String?, val periods: List<Period>?) : Serializable

/** An open period, times of day as "HH:mm". */
data class Period(val from: String?, val until: String?) : Serializable

/** What a searched outlet must offer. */
enum class OutletActivity { SALES, SERVICE }

data class MerchantSearchResult(val merchants: List<Merchant>)
