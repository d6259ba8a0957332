/*
 * Passes charging and parking transaction requests for a given year and month straight to the
 * wrapped TransactionsService. It keeps the JWT token and the arguments as they are and returns
 * the service's FutureTask unchanged.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal class TransactionServiceProxy(private val transactionsService: TransactionsService): TransactionsService {
    /**
     * Results and errors arrive only through the returned task, because the proxy adds no caching
     * or mapping of its own.
     */
    override fun fetchChargingTransactions(jwtToken: String, year: Int, month: Int): FutureTask<ChargingTransactionsOverview, ResponseError<out RequestError>> =
        transactionsService.fetchChargingTransactions(jwtToken, year, month)

    override fun fetchParkingTransactions(jwtToken: String, year: Int, month: Int): FutureTask<ParkingTransactionsOverview, ResponseError<out RequestError>> =
        transactionsService.fetchParkingTransactions(jwtToken, year, month)
}
