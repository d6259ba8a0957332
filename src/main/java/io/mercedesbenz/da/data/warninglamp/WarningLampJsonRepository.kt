/*
 * Persists the selected warning lamp as JSON by binding WarningLamp to the generic JSON-persisted
 * repository through Moshi and a JsonPersister, with all storage behaviour inherited from that
 * base class.
 */
package io.mercedesbenz.da.data.warninglamp

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository
import io.mercedesbenz.da.domain.warninglamp.WarningLamp

import javax.inject.Inject

internal class WarningLampJsonRepository @Inject constructor(
    moshi: Moshi,
    jsonPersister: JsonPersister
) : JsonPersistedRepository<WarningLamp>(
    moshi,
    WarningLamp::class.java,
    jsonPersister,
), SelectedWarningLampRepository
