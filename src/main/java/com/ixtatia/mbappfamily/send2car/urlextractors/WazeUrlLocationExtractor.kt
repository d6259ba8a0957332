/*
 * Takes the URL's "h" query parameter and decodes it with GeoUtils.decodeGeoHash; without that
 * parameter the result is null.
 */
package com.ixtatia.mbappfamily.send2car.urlextractors

import android.location.Location

import com.ixtatia.mbappfamily.send2car.GeoUtils

import okhttp3.HttpUrl

object WazeUrlLocationExtractor : UrlLocationExtractor {

    override fun fromUrl(url: HttpUrl): Location? = url.queryParameter("h")?.let { GeoUtils.decodeGeoHash(it) }

}
