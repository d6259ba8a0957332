/*
 * Exposes SelectedVehicleServiceRepository through the generic JSON-persisted repository base,
 * typed to VehicleService; it adds no members, so all storage behaviour comes from that base.
 */
package io.mercedesbenz.da.data.vehicleservice

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository

import javax.inject.Inject

class SelectedVehicleServiceJsonRepository @Inject constructor(
    moshi: Moshi,
    jsonPersister: JsonPersister
) : JsonPersistedRepository<VehicleService>(moshi, VehicleService::class.java, jsonPersister),
    SelectedVehicleServiceRepository
