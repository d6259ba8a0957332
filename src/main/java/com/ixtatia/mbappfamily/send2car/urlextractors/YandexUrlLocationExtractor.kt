/*
 * Reads a Yandex Maps link (a yandex.* host): the point "pt", else the map centre "ll", both written longitude
 * first. Other links give null.
 */
package com.ixtatia.mbappfamily.send2car.urlextractors

import android.location.Location
import com.ixtatia.mbappfamily.send2car.GeoUtils
import okhttp3.HttpUrl

object YandexUrlLocationExtractor : UrlLocationExtractor {

    override fun fromUrl(url: HttpUrl): Location? {
        if (!url.host.split('.').contains("yandex")) return null
        return listOf("pt", "ll").firstNotNullOfOrNull { GeoUtils.parseCoordinates(url.queryParameter(it), longitudeFirst = true) }
    }
}
