/*
 * Reads any other map link: "lat" with "lon" or "lng" parameters, else the first parameter whose value starts
 * with "latitude,longitude". A link without either gives null.
 */
package com.ixtatia.mbappfamily.send2car.urlextractors

import android.location.Location
import com.ixtatia.mbappfamily.send2car.GeoUtils
import okhttp3.HttpUrl

object GenericUrlLocationExtractor : UrlLocationExtractor {

    override fun fromUrl(url: HttpUrl): Location? {
        val latitude = url.queryParameter("lat")
        val longitude = url.queryParameter("lon") ?: url.queryParameter("lng")
        if (latitude != null && longitude != null) GeoUtils.parseCoordinates("$latitude,$longitude")?.let { return it }
        return url.queryParameterNames.firstNotNullOfOrNull { name ->
            url.queryParameterValues(name).firstNotNullOfOrNull { GeoUtils.parseCoordinates(it) }
        }
    }
}
