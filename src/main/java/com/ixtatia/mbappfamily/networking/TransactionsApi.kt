/*
 * Declares two Retrofit GET endpoints that fetch one month of parking or charging transactions.
 * Both take the same authorization, session and tracking headers plus year and month query
 * parameters, and return unexecuted Calls.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.networking.model.ApiChargingTransactionsResponse
import com.ixtatia.mbappfamily.networking.model.ApiParkingTransactionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TransactionsApi {
    /**
     * Resolves to /v1/transactions/parking?year=Y&month=M. Retrofit sends jwtToken as given in the
     * Authorization header, so any scheme prefix must already be part of the string.
     */
    @GET(PATH_VERSION + PATH_TRANSACTIONS + PATH_PARKING)
    fun fetchParkingTransactions(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query(QUERY_YEAR) year: Int,
        @Query(QUERY_MONTH) month: Int
    ): Call<ApiParkingTransactionsResponse>

    /**
     * Same headers and query as the parking call, under /v1/transactions/charging.
     */
    @GET(PATH_VERSION + PATH_TRANSACTIONS + PATH_CHARGING)
    fun fetchChargingTransactions(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query(QUERY_YEAR) year: Int,
        @Query(QUERY_MONTH) month: Int
    ): Call<ApiChargingTransactionsResponse>

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_SESSION_ID = "X-SessionId"
        private const val HEADER_TRACKING_ID = "X-TrackingId"
        private const val PATH_VERSION = "/v1"
        private const val PATH_TRANSACTIONS = "/transactions"
        private const val PATH_PARKING = "/parking"
        private const val PATH_CHARGING = "/charging"
        private const val QUERY_YEAR = "year"
        private const val QUERY_MONTH = "month"
    }
}
