/*
 * Maps the monthly parking JSON to price and duration totals plus transactions grouped under
 * string keys; unlike the charging model, the price sum may be null.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiParkingTransactionsResponse(
    @SerializedName("firstTransactionDate")
    val firstTransactionDate: Date?,

    @SerializedName("endOfHistoryDate")
    val endTransactionDate: Date?,

    @SerializedName("sumOfGrossPrices")
    val sumOfGrossPrices: Double?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("sumOfParkingDurationInMinutes")
    val sumOfParkingDurationInMinutes: Double,
    
    @SerializedName("transactions")
    val transactions: Map<String, List<ApiParkingTransaction>>?
)
