/*
 * Persists an Offer as JSON by reusing JsonPersistedRepository with the injected Moshi and
 * persister, with Offer as the serialized type. It adds no members of its own.
 */
package io.mercedesbenz.da.data.offer

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.offer.SelectedOfferRepository

import javax.inject.Inject

class SelectedOfferJsonRepository @Inject constructor(
    moshi: Moshi,
    jsonPersister: JsonPersister
) : JsonPersistedRepository<Offer>(moshi, Offer::class.java, jsonPersister), SelectedOfferRepository
