package com.ixtatia.mbappfamily.send2car

import android.content.Intent
import android.net.Uri
import com.ixtatia.da.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The URL extractors' rules, through the parser chain the send-to-car screen reads shared links with. */
@RunWith(RobolectricTestRunner::class)
class IntentLocationParserTest {

    @Test
    fun readsCoordinatesOutOfMapLinks() {
        val cases = listOf(
            // Google: the place marker wins over the map centre; then the q / destination parameters
            "https://www.google.com/maps/place/Schlossplatz/@48.7784,9.18,15z/data=!3m1!4m5!3m4!8m2!3d48.7758!4d9.1829" to "48.7758,9.1829",
            "https://maps.google.com/?q=48.1371,11.5754" to "48.1371,11.5754",
            "https://www.google.com/maps/dir/?api=1&destination=52.52,13.405" to "52.52,13.405",
            "https://www.google.com/maps/search/pizza" to null,
            // Waze: the geohash h
            "https://www.waze.com/ul?h=u0wt8b" to "48.78204,9.17908",
            // Yandex: longitude first; out of range is no place
            "https://yandex.ru/maps/?pt=37.6173,55.7558&z=12" to "55.7558,37.6173",
            "https://yandex.ru/maps/?pt=200,10" to null,
            // any other link: lat with lon, or a parameter holding "lat,lng"
            "https://maps.example.org/show?lat=47.5&lon=8.7" to "47.5,8.7",
            "https://maps.example.org/show?where=40.7128,-74.006" to "40.7128,-74.006",
            "https://example.org/about" to null
        )
        val parser = IntentLocationParser(RuntimeEnvironment.getApplication())
        cases.forEach { (url, expected) ->
            var read: String? = null
            var done = false
            parser.getFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                .onComplete { read = "%.5f,%.5f".format(it.latitude, it.longitude); done = true }
                .onFailure { done = true }
            AppStart.settle { done.takeIf { it } }
            assertEquals(url, expected?.split(',')?.joinToString(",") { "%.5f".format(it.toDouble()) }, read)
        }
    }
}
