/*
 * Supplies a car's offer at one dealership as a flow whose values may be null.
 */
package io.mercedesbenz.da.domain.offer

import io.mercedesbenz.da.domain.car.CarIdentifier
import kotlinx.coroutines.flow.Flow

interface OfferRepository {
    suspend fun getOffer(carIdentifier: CarIdentifier, dealershipId: String): Flow<Offer?>
}
