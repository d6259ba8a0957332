/*
 * Declares fetching the payment list for a token, market and locale.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.entity.PaymentEntity

interface PaymentApiRepository {
    suspend fun getPayments(token: String, marketCountryCode: String, locale: String): List<PaymentEntity>
}
