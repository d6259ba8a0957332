/*
 * One charging session as the transactions API sends it, and the mapping of a month's answer to the
 * business model.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbappfamily.business.model.transactions.TransactionLocation
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransaction
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import java.util.Date

data class ApiChargingTransaction(
    @SerializedName("date") val date: Date,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("grossPrice") val grossPrice: Double,
    @SerializedName("currency") val currency: String?,
    @SerializedName("chargingDurationInMinutes") val chargingDurationMinutes: Double,
    @SerializedName("chargingAmountInKwh") val chargingAmountKwh: Double
)

/**
 * The totals go to ChargingTransactionsOverview by position, so their order must match its
 * constructor, and swapping two of the Double sums would still compile. A null transactions map
 * becomes an empty map. mapValues keeps every key and converts each list entry by entry, in order.
 */
fun ApiChargingTransactionsResponse.toChargingTransactionsOverview() = ChargingTransactionsOverview(
    registrationDate, sumOfGrossPrices, currency, sumOfChargingDurationMinutes, sumOfChargingAmountKwh,
    transactions.orEmpty().mapValues { (_, day) ->
        day.map {
            // Address, postal code and city are grouped into one TransactionLocation as received,
            // each possibly null.
            ChargingTransaction(it.date, TransactionLocation(it.address, it.postalCode, it.city), it.grossPrice, it.currency,
                it.chargingDurationMinutes, it.chargingAmountKwh)
        }
    }
)
