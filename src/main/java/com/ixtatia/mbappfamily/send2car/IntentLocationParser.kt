/*
 * Turns an incoming intent into a shared location by trying several parsers in a fixed order. The
 * result goes back through a single task. URL parsing with host-specific extractors runs first,
 * then geocoding by location name, then geocoding by coordinates.
 */
package com.ixtatia.mbappfamily.send2car

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.ixtatia.mbappfamily.send2car.parsers.CoordinateGeocoderIntentLocationParser
import com.ixtatia.mbappfamily.send2car.parsers.LocationNameGeocoderIntentLocationParser
import com.ixtatia.mbappfamily.send2car.parsers.LocationParser
import com.ixtatia.mbappfamily.send2car.parsers.UrlIntentLocationParser
import com.ixtatia.mbappfamily.send2car.urlextractors.GenericUrlLocationExtractor
import com.ixtatia.mbappfamily.send2car.urlextractors.GoogleMapsUrlLocationExtractor
import com.ixtatia.mbappfamily.send2car.urlextractors.UrlLocationExtractor
import com.ixtatia.mbappfamily.send2car.urlextractors.WazeUrlLocationExtractor
import com.ixtatia.mbappfamily.send2car.urlextractors.YandexUrlLocationExtractor
import com.ixtatia.mbappfamily.utils.post
import com.ixtatia.mbnetworkkit.task.FutureTask

class IntentLocationParser(context: Context) {
    private val concreteParsers: List<LocationParser> = listOf(
        UrlIntentLocationParser(listOf<UrlLocationExtractor>(
            GoogleMapsUrlLocationExtractor,
            WazeUrlLocationExtractor,
            YandexUrlLocationExtractor,
            GenericUrlLocationExtractor
        )
        ),
        LocationNameGeocoderIntentLocationParser(context),
        CoordinateGeocoderIntentLocationParser(context)
    )

    fun getFromIntent(intent: Intent): FutureTask<SharedLocation, LocationParser.LocationExtractorError> {
        val resultTask =
            CustomTaskObject<SharedLocation, LocationParser.LocationExtractorError>()
        // Each removeAt(0) takes a parser out of this per-call copy, so the shared list stays
        // whole for later calls.
        val parsers = concreteParsers.toMutableList()

        // Tries each parser in turn until one succeeds or a network error stops the chain
        fun callParsers() {
            // Reached once every parser has failed with a parse or geocoder error. The task then
            // fails with an IntentParseError.
            if (parsers.isEmpty())
                resultTask.fail(
                    LocationParser.LocationExtractorError.IntentParseError(
                        RuntimeException(
                            "Can not found suitable parser for intent"
                        )
                    )
                )
            else
                parsers.removeAt(0).fromIntent(intent)
                    .onComplete {
                        // Success is posted to the main looper, so completion reaches the task on
                        // the main thread even when the parser finished on another thread.
                        post(
                            { resultTask.complete(it) },
                            Looper.getMainLooper()
                        )
                    }.onFailure {
                        // Parse and geocoder errors move on to the next parser. A network error
                        // fails the task at once and skips the rest. For example, a URL parse
                        // error followed by a network error from the name geocoder ends with that
                        // network error, and the coordinate parser never runs.
                        when (it) {
                            is LocationParser.LocationExtractorError.IntentParseError,
                            is LocationParser.LocationExtractorError.GeocoderError -> {
                                callParsers()
                            }
                            is LocationParser.LocationExtractorError.NetworkError -> {
                                resultTask.fail(it)
                            }
                        }

                    }
        }

        callParsers()
        return resultTask
    }
}
