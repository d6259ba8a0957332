/*
 * Declares the payment backend's HTTP endpoints as Retrofit suspend functions and builds the
 * client through create. Every call takes the complete Authorization header value and returns a
 * raw Response, so callers must check success and read error bodies themselves. Existing methods
 * and cards are addressed by a token in the path, while a new method is created from a nonce.
 */
package com.ixtatia.payment.mbpaymentkit.network

import com.ixtatia.payment.mbpaymentkit.network.model.AccountHolder
import com.ixtatia.payment.mbpaymentkit.network.model.ClientToken
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCardUpdateRequest
import com.ixtatia.payment.mbpaymentkit.network.model.MethodList
import com.ixtatia.payment.mbpaymentkit.network.model.Result
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

internal interface MBPaymentApi {
    @GET("payment/methods")
    suspend fun getPaymentMethods(
        @Header("Authorization") bearer: String
    ): Response<MethodList>

    @GET("payment/clienttoken")
    suspend fun getClientToken(
        @Header("Authorization") bearer: String
    ): Response<ClientToken>

    /**
     * The nonce goes into the URL path, and Gson serializes the account holder as the JSON body.
     */
    @POST("payment/method/{nonce}")
    suspend fun createPaymentMethod(
        @Header("Authorization") bearer: String,
        @Path(value = "nonce") nonce: String,
        @Body accountHolder: AccountHolder
    ): Response<List<Result>>

    /**
     * Unlike updateCreditCard, which takes a typed request object, this call takes its body as a
     * prebuilt String, which the scalars converter sends as it is.
     */
    @PUT("payment/method/{token}")
    @Headers("Content-Type: application/json")
    suspend fun updatePaymentMethod(
        @Header("Authorization") bearer: String,
        @Path(value = "token") token: String,
        @Body paymentMethodJsonString: String
    ): Response<List<Result>>

    @PUT("payment/creditCard/{token}")
    @Headers("Content-Type: application/json")
    suspend fun updateCreditCard(
        @Header("Authorization") bearer: String,
        @Path(value = "token") token: String,
        @Body creditCardUpdateRequest: CreditCardUpdateRequest
    ): Response<List<Result>>

    @DELETE("payment/method/{token}")
    suspend fun deletePaymentMethod(
        @Header("Authorization") bearer: String,
        @Path(value = "token") token: String
    ): Response<List<Result>>

    @PUT("payment/method/{token}/default")
    suspend fun changeDefaultMethod(
        @Header("Authorization") bearer: String,
        @Path(value = "token") token: String
    ): Response<List<Result>>

    @PUT("payment/customer")
    suspend fun createCustomer(
        @Header("Authorization") bearer: String
    ): Response<List<Result>>

    companion object {

        // The same limit applies separately to connecting, reading and writing, so one call can
        // take longer than 30 seconds in total.
        private const val TIMEOUT_IN_SECONDS = 30L

        fun create(baseUri: String): MBPaymentApi {

            val gson = Gson()

            val builder = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .cache(null)

            val retrofit = Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUri)
                .build()

            return retrofit.create(MBPaymentApi::class.java)
        }
    }
}
