/*
 * Fetches one offer for a car and a dealership from the offer API and exposes it as a cold Flow.
 * getOffer gathers the auth token and the market's locale and country code. It then calls
 * loadOfferFromApi, which calls the API and maps the entity through the injected OfferMapper.
 */
package io.mercedesbenz.da.data.offer

import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.offer.OfferRepository
import io.mercedesbenz.da.repository.OfferApiRepository
import io.mercedesbenz.da.repository.entity.OfferEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfferRepositoryImpl @Inject constructor(
    private val offerApiRepo: OfferApiRepository,
    private val authRepo: AuthRepository,
    private val marketProvider: MarketProvider,
    private val mapper: OfferMapper
) : OfferRepository {

    override suspend fun getOffer(carIdentifier: CarIdentifier, dealershipId: String): Flow<Offer> = flow {
        // Inside the flow builder, the token and market are read when the flow is collected, not
        // when getOffer is called.
        val token = authRepo.getToken()
        val locale = marketProvider.getMarket().localeCode
        val marketCountryCode = marketProvider.getMarket().countryCode

        val offer = loadOfferFromApi(carIdentifier, dealershipId, token, marketCountryCode, locale)
        // Emits exactly one offer and completes. A failure in the token lookup, the API call or
        // the mapping reaches the collector.
        emit(offer)
    }

    internal suspend fun loadOfferFromApi(
        carIdentifier: CarIdentifier,
        dealershipId: String,
        token: String,
        marketCountryCode: String,
        locale: String
    ): Offer = offerApiRepo
        .getOffer(carIdentifier.id, dealershipId, token, marketCountryCode, locale).toOffer()

    //--- offers

    private fun OfferEntity.toOffer() = mapper.toDomainObject(this)
}
