/*
 * Loads payments from the BffApi client, sending a bearer token built by getBearerToken, and
 * returns only the payment_requests list instead of the whole response object.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.api.Api
import io.mercedesbenz.da.repository.api.BffApi
import io.mercedesbenz.da.repository.entity.PaymentEntity

import javax.inject.Inject

class PaymentApiRepositoryImpl @Inject constructor(
    val api: Api
) : PaymentApiRepository {

    override suspend fun getPayments(
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<PaymentEntity> {
        val bff: BffApi = api.backendForFrontend
        return bff.getPayments(
            getBearerToken(token),
            marketCountryCode,
            locale
        ).payment_requests
    }

}
