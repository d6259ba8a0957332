/*
 * Contract for reading an Android Location out of an HttpUrl, returning null on failure, with a
 * helper that UTF-8-decodes the whole URL string.
 */
package com.ixtatia.mbappfamily.send2car.urlextractors

import android.location.Location

import java.net.URLDecoder

import okhttp3.HttpUrl

interface UrlLocationExtractor {
    /**
     * Extracts location data from the URL
     *
     * @return a Location, or null if the location data is missing or couldn't be extracted.
     */
    fun fromUrl(url: HttpUrl): Location?

    fun HttpUrl.toDecodedString(): String = URLDecoder.decode(toString(), "UTF-8")
}
