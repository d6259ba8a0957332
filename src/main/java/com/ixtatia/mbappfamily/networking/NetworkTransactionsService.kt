/*
 * Fetches charging and parking transaction overviews for a given year and month, converting the
 * API responses into business models. The API is built once with a custom timeout value of 30 *
 * 1000 = 30000. Every request carries the caller's JWT, the shared session id and a fresh tracking
 * id. Both fetch methods follow the same order: build the call, attach completion and failure
 * handlers to an internal Retrofit task, enqueue, then return the future of a separate TaskObject.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbappfamily.networking.model.ApiChargingTransactionsResponse
import com.ixtatia.mbappfamily.networking.model.ApiParkingTransactionsResponse
import com.ixtatia.mbappfamily.networking.model.toChargingTransactionsOverview
import com.ixtatia.mbappfamily.networking.model.toParkingTransactionsOverview
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.UUID

/**
 * Network implementation for [TransactionsService].
 */
internal class NetworkTransactionsService(
    private val sessionId: String,
    retrofitProvider: RetrofitProvider
) : BaseNetworkService, TransactionsService {
    // Load API with a custom timeout
    private val api = retrofitProvider.provideRetrofit(30.toLong()*1000).create(TransactionsApi::class.java)

    /**
     * year and month are forwarded unchanged with no range check here, so month 13, for example,
     * reaches the server as is.
     */
    override fun fetchChargingTransactions(
        jwtToken: String,
        year: Int,
        month: Int
    ): FutureTask<ChargingTransactionsOverview, ResponseError<out RequestError>> {
        val call = api.fetchChargingTransactions(
            jwtToken = jwtToken,
            sessionId = sessionId,
            trackingId = newTrackingId(),
            year = year,
            month = month
        )
        val to = TaskObject<ChargingTransactionsOverview, ResponseError<out RequestError>>()
        val task = RetrofitTask<ApiChargingTransactionsResponse>()
        // The response becomes a ChargingTransactionsOverview only on success; failures are mapped
        // with defaultErrorMapping.
        task.futureTask()
            .onComplete { to.complete(it.toChargingTransactionsOverview()) }
            .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    override fun fetchParkingTransactions(
        jwtToken: String,
        year: Int,
        month: Int
    ): FutureTask<ParkingTransactionsOverview, ResponseError<out RequestError>> {
        val call = api.fetchParkingTransactions(
            jwtToken = jwtToken,
            sessionId = sessionId,
            trackingId = newTrackingId(),
            year = year,
            month = month
        )
        val to = TaskObject<ParkingTransactionsOverview, ResponseError<out RequestError>>()
        val task = RetrofitTask<ApiParkingTransactionsResponse>()
        // Mirrors the charging flow but converts with toParkingTransactionsOverview.
        task.futureTask()
            .onComplete { to.complete(it.toParkingTransactionsOverview()) }
            .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    /**
     * Each call gets a new random UUID string.
     */
    override fun newTrackingId(): String = UUID.randomUUID().toString()
}
