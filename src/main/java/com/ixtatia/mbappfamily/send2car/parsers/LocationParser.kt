/*
 * One way of reading the shared place out of an incoming intent. Its task fails with the kind of error that
 * tells the caller whether another parser may still try (parse and geocoder errors) or not (network error).
 */
package com.ixtatia.mbappfamily.send2car.parsers

import android.content.Intent
import com.ixtatia.mbappfamily.send2car.SharedLocation
import com.ixtatia.mbnetworkkit.task.FutureTask

interface LocationParser {

    fun fromIntent(intent: Intent): FutureTask<SharedLocation, LocationExtractorError>

    sealed class LocationExtractorError(val cause: Throwable) {
        /** The intent holds nothing this parser can read. */
        class IntentParseError(cause: Throwable) : LocationExtractorError(cause)

        /** The geocoder knows no place for what the intent holds. */
        class GeocoderError(cause: Throwable) : LocationExtractorError(cause)

        /** The geocoder could not be reached. */
        class NetworkError(cause: Throwable) : LocationExtractorError(cause)
    }
}
