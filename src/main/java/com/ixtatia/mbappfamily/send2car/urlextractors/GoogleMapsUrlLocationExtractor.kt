/*
 * Reads a Google Maps link (a google.* or maps.google.* host with a maps path): coordinates in the q, query,
 * destination, daddr or ll parameter, else the place marker "!3d<lat>!4d<lng>", else the map centre "@<lat>,<lng>".
 * Other links give null.
 */
package com.ixtatia.mbappfamily.send2car.urlextractors

import android.location.Location
import com.ixtatia.mbappfamily.send2car.GeoUtils
import okhttp3.HttpUrl

object GoogleMapsUrlLocationExtractor : UrlLocationExtractor {

    private val PARAMETERS = listOf("q", "query", "destination", "daddr", "ll")
    private val MARKER = Regex("""!3d(-?\d+(?:\.\d+)?)!4d(-?\d+(?:\.\d+)?)""")
    private val CENTRE = Regex("""@(-?\d+(?:\.\d+)?,-?\d+(?:\.\d+)?)""")

    override fun fromUrl(url: HttpUrl): Location? {
        val isMaps = url.host.startsWith("maps.google.") ||
            (url.host.matches(Regex("""(www\.)?google\.[a-z.]+""")) && url.pathSegments.firstOrNull() == "maps")
        if (!isMaps) return null
        PARAMETERS.firstNotNullOfOrNull { GeoUtils.parseCoordinates(url.queryParameter(it)) }?.let { return it }
        val decoded = url.toDecodedString()
        MARKER.find(decoded)?.let { return GeoUtils.parseCoordinates("${it.groupValues[1]},${it.groupValues[2]}") }
        return CENTRE.find(decoded)?.let { GeoUtils.parseCoordinates(it.groupValues[1]) }
    }
}
