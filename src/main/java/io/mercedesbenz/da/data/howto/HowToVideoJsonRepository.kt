/*
 * Stores a single HowToVideo as JSON by fixing the generic persisted repository to that class, and
 * serves it as the SelectedHowToVideoRepository; storage is keyed by type, so one video is held at
 * a time.
 */
package io.mercedesbenz.da.data.howto

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository

import javax.inject.Inject

class HowToVideoJsonRepository @Inject constructor(moshi: Moshi, jsonPersister: JsonPersister) :
    JsonPersistedRepository<HowToVideo>(moshi, HowToVideo::class.java, jsonPersister),
    SelectedHowToVideoRepository
