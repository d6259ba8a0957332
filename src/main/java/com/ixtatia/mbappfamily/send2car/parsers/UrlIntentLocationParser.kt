/*
 * Reads the shared place out of a link: the intent's http(s) data, or the first http(s) link in its shared
 * text. The extractors are asked in their order; the first location found wins. The place's name is the shared
 * subject, else the first line of text before the link (map apps share "Name\nAddress\nlink").
 */
package com.ixtatia.mbappfamily.send2car.parsers

import android.content.Intent
import com.ixtatia.mbappfamily.send2car.SharedLocation
import com.ixtatia.mbappfamily.send2car.parsers.LocationParser.LocationExtractorError
import com.ixtatia.mbappfamily.send2car.urlextractors.UrlLocationExtractor
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class UrlIntentLocationParser(private val extractors: List<UrlLocationExtractor>) : LocationParser {

    override fun fromIntent(intent: Intent): FutureTask<SharedLocation, LocationExtractorError> {
        val task = TaskObject<SharedLocation, LocationExtractorError>()
        val text = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        val link = intent.dataString?.takeIf { it.startsWith("http") } ?: URL.find(text)?.value
        val url = link?.toHttpUrlOrNull()
        val location = url?.let { extractors.asSequence().mapNotNull { extractor -> extractor.fromUrl(it) }.firstOrNull() }
        if (location == null) {
            task.fail(LocationExtractorError.IntentParseError(IllegalArgumentException("No location in link $link")))
        } else {
            task.complete(SharedLocation(PROVIDER).apply {
                latitude = location.latitude
                longitude = location.longitude
                poiName = intent.getStringExtra(Intent.EXTRA_SUBJECT)
                    ?: text.substringBefore(link).lineSequence().map { it.trim() }.firstOrNull { it.isNotEmpty() }
            })
        }
        return task
    }

    private companion object {
        const val PROVIDER = "url"
        val URL = Regex("""https?://\S+""")
    }
}
