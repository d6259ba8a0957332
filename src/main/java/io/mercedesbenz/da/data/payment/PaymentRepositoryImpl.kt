/*
 * Serves a car's open payments as a flow that first replays the cached list, then fetches from the
 * API and emits again only when the fresh list differs. A key built from the car id and the
 * current market's locale and country code selects the cache entry and also drives the API call.
 * Remote entities are mapped to domain payments, kept only if they match the car and are open,
 * sorted by creation date newest first, and given a dealership name.
 */
package io.mercedesbenz.da.data.payment

import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.home.PaymentStatus
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.payment.PaymentRepository
import io.mercedesbenz.da.repository.PaymentApiRepository
import io.mercedesbenz.da.repository.entity.PaymentEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PaymentRepositoryImpl @Inject constructor(
    private val authRepo: AuthRepository,
    private val marketProvider: MarketProvider,
    private val paymentApiRepo: PaymentApiRepository,
    private val dealershipRepository: DealershipRepository,
    private val paymentCache: PaymentCache,
    private val paymentMapper: PaymentMapper
) : PaymentRepository {

    override suspend fun getPayment(carId: CarIdentifier): Flow<List<Payment>> = flow {
        val paymentKey = getPaymentKey(carId) ?: return@flow
        val cachedPayments = paymentCache.get(paymentKey)
        if (cachedPayments != null) {
            emit(cachedPayments)
        }
        val remotePayments = loadPaymentFromApi(paymentKey)
        // Kotlin list equality compares element by element, so an unchanged result is neither
        // cached again nor emitted twice; with no cache entry, null never equals the list, so even
        // an empty remote list is stored and emitted.
        if (cachedPayments == remotePayments) return@flow
        updatePaymentInCache(paymentKey, remotePayments)
        emit(remotePayments)
    }

    private suspend fun updatePaymentInCache(key: PaymentKey, payments: List<Payment>) {
        paymentCache.put(key, payments)
    }

    private suspend fun loadPaymentFromApi(paymentKey: PaymentKey): List<Payment> {
        val paymentsEntities = paymentApiRepo.getPayments(
            authRepo.getToken(),
            paymentKey.marketCountryCode,
            paymentKey.locale
        )
        return paymentsEntities
            .map { toPayment(it) }
            .filter { it.vehicle.finOrVin == paymentKey.carId }
            .filter { it.paymentStatus == PaymentStatus.OPEN }
            .sortedByDescending { it.creationDate }
            .map { payment ->
                val dealership =
                    dealershipRepository.getDealershipById(payment.seller.dealershipId)
                payment.copy(dealershipName = dealership?.name)
            }
    }

    private suspend fun getPaymentKey(carIdentifier: CarIdentifier): PaymentKey? {
        val locale = marketProvider.getMarket().localeCode
        val marketCountryCode = marketProvider.getMarket().countryCode
        return PaymentKey(carId = carIdentifier.id, locale = locale, marketCountryCode = marketCountryCode)
    }

    private fun toPayment(paymentEntity: PaymentEntity): Payment {
        return paymentMapper.toDomainObject(paymentEntity)
    }

}
