/*
 * Reads coordinates out of the intent (a geo: URI, "geo:48.78,9.18" or "geo:0,0?q=48.78,9.18(Name)", else a
 * shared text starting with them) and asks Android's Geocoder for the address there; the result comes back on
 * the main thread. The coordinates suffice to send: without an address (none known, or the
 * geocoder unreachable) the place keeps its coordinates and the label of the URI. No coordinates: a parse error.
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

class CoordinateGeocoderIntentLocationParser(private val context: Context) : LocationParser {

    override fun fromIntent(intent: Intent): FutureTask<SharedLocation, LocationExtractorError> {
        val task = TaskObject<SharedLocation, LocationExtractorError>()
        val uri = intent.data
        val query = uri?.takeIf { it.scheme == "geo" }?.let { GeoUtils.geoUriQuery(it) }
        val text = if (uri?.scheme == "geo") uri.schemeSpecificPart else intent.getStringExtra(Intent.EXTRA_TEXT)
        val location = GeoUtils.parseCoordinates(query)
            ?: GeoUtils.parseCoordinates(text)?.takeUnless { it.latitude == 0.0 && it.longitude == 0.0 }
        if (location == null) {
            task.fail(LocationExtractorError.IntentParseError(IllegalArgumentException("No coordinates in $intent")))
            return task
        }
        val label = query?.substringAfter('(', "")?.substringBefore(')')?.takeIf { it.isNotBlank() }
        Geocoder(context).request(
            { getFromLocation(location.latitude, location.longitude, 1, it) },
            { getFromLocation(location.latitude, location.longitude, 1) }
        ) { address, _ ->
            val shared = address?.toSharedLocation(PROVIDER) ?: SharedLocation(PROVIDER)
            shared.latitude = location.latitude
            shared.longitude = location.longitude
            label?.let { shared.poiName = it }
            task.complete(shared)
        }
        return task
    }

    private companion object {
        const val PROVIDER = "geocoder.coordinates"
    }
}
