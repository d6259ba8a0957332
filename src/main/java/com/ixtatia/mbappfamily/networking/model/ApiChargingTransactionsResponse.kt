/*
 * Maps the monthly charging JSON to price, duration and energy totals plus transactions grouped
 * under string keys; the date, currency and map may be absent.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiChargingTransactionsResponse(
    @SerializedName("registrationDate")
    val registrationDate: Date?,

    @SerializedName("sumOfGrossPrices")
    val sumOfGrossPrices: Double,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("sumOfChargingDurationInMinutes")
    val sumOfChargingDurationMinutes: Double,

    @SerializedName("sumOfChargingAmountInKwh")
    val sumOfChargingAmountKwh: Double,

    @SerializedName("transactions")
    val transactions: Map<String, List<ApiChargingTransaction>>?
)
