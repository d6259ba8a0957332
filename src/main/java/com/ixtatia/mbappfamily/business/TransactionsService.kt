package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service for fetching transactions.
 */
interface TransactionsService {

    /**
     * Retrieves charging transactions for a specific [year] and [month].
     */
    fun fetchChargingTransactions(
        jwtToken: String,
        year: Int,
        month: Int
    ): FutureTask<ChargingTransactionsOverview, ResponseError<out RequestError>>

    /**
     * Retrieves parking transactions for a specific [year] and [month].
     */
    fun fetchParkingTransactions(
        jwtToken: String,
        year: Int,
        month: Int
    ): FutureTask<ParkingTransactionsOverview, ResponseError<out RequestError>>
}
