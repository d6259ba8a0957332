/*
 * One parking stay as the transactions API sends it, and the mapping of a month's answer to the business
 * model.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbappfamily.business.model.transactions.TransactionLocation
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransaction
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import java.util.Date

/**
 * Unlike the charging record, grossPrice may be null here and there is no energy amount; the
 * duration is read from parkingDurationInMinutes.
 */
data class ApiParkingTransaction(
    @SerializedName("date") val date: Date,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("grossPrice") val grossPrice: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("parkingDurationInMinutes") val parkingDurationMinutes: Double
)

/**
 * The arguments go to ParkingTransactionsOverview by position, so the first and end dates and the
 * sums must stay in constructor order. A missing transactions map yields an empty map.
 */
fun ApiParkingTransactionsResponse.toParkingTransactionsOverview() = ParkingTransactionsOverview(
    firstTransactionDate, endTransactionDate, sumOfGrossPrices, currency, sumOfParkingDurationInMinutes,
    transactions.orEmpty().mapValues { (_, day) ->
        day.map {
            // A missing price stays null in the business transaction and is not replaced by zero.
            ParkingTransaction(it.date, TransactionLocation(it.address, it.postalCode, it.city), it.grossPrice, it.currency,
                it.parkingDurationMinutes)
        }
    }
)
