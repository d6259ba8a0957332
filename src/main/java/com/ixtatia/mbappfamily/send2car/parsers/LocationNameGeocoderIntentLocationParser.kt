/*
 * Reads a place name out of the intent (the query of a geo: URI, else the shared text less its links) and asks
 * Android's Geocoder for that place; the result comes back on the main thread. No name: a
 * parse error; the geocoder knows no such place: a geocoder error; the geocoder unreachable: a network error.
 */
package com.ixtatia.mbappfamily.send2car.parsers

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import com.ixtatia.mbappfamily.send2car.GeoUtils
import com.ixtatia.mbappfamily.send2car.SharedLocation
import com.ixtatia.mbappfamily.send2car.parsers.LocationParser.LocationExtractorError
import com.ixtatia.mbappfamily.send2car.toSharedLocation
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class LocationNameGeocoderIntentLocationParser(private val context: Context) : LocationParser {

    override fun fromIntent(intent: Intent): FutureTask<SharedLocation, LocationExtractorError> {
        val task = TaskObject<SharedLocation, LocationExtractorError>()
        val name = locationName(intent)
        if (name == null) {
            task.fail(LocationExtractorError.IntentParseError(IllegalArgumentException("No location name in $intent")))
            return task
        }
        Geocoder(context).request({ getFromLocationName(name, 1, it) }, { getFromLocationName(name, 1) }) { address, error ->
            when {
                error != null -> task.fail(LocationExtractorError.NetworkError(error))
                address != null -> task.complete(address.toSharedLocation(PROVIDER))
                else -> task.fail(LocationExtractorError.GeocoderError(IllegalArgumentException("No place named $name")))
            }
        }
        return task
    }

    private fun locationName(intent: Intent): String? {
        val uri = intent.data
        val name = if (uri?.scheme == "geo") {
            GeoUtils.geoUriQuery(uri)?.takeIf { GeoUtils.parseCoordinates(it) == null }
        } else {
            intent.getStringExtra(Intent.EXTRA_TEXT)?.replace(LINK, " ")
        }
        return name?.trim()?.takeIf { it.isNotEmpty() }
    }

    private companion object {
        const val PROVIDER = "geocoder.name"
        val LINK = Regex("""\S+://\S+""")
    }
}
