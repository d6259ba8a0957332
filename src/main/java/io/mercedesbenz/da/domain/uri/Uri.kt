/*
 * Wraps a URI in one of three private forms (a raw string, an Android Uri, or scheme, authority,
 * path and query parts), and these are created only through the companion factories. Each form can
 * turn itself into an Android Uri, building it lazily and caching it where conversion takes work.
 * Ordering between any two URIs goes by their string forms.
 */
package io.mercedesbenz.da.domain.uri

import android.net.Uri as AndroidUri
import android.net.Uri.Builder as AndroidUriBuilder

sealed class Uri : Comparable<Uri> {

    override fun equals(other: Any?): Boolean {
        return this.toString() == (other as? Uri)?.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun compareTo(other: Uri): Int {
        return toString().compareTo(other.toString())
    }

    abstract fun toAndroidUri(): AndroidUri

    private data class StringUri(val value: String) : Uri() {

        /**
         * Parsed on the first toAndroidUri call, then reused for every later call.
         */
        private val androidUri: AndroidUri by lazy {
            AndroidUri.parse(value)
        }

        override fun toAndroidUri(): AndroidUri {
            return androidUri
        }

        override fun toString(): String {
            return value
        }

    }

    private data class PlatformUri(val value: AndroidUri) : Uri() {

        override fun toAndroidUri(): AndroidUri {
            return value
        }

        override fun toString(): String {
            return value.toString()
        }

    }

    private data class ComponentUri(
        val scheme: String,
        val authority: String,
        val path: String,
        val queryParameters: Map<String, String>
    ) : Uri() {

        /**
         * The path is appended as already encoded, so its slashes and escapes stay as given. Each
         * query key and value is encoded by the builder, in the map's iteration order.
         */
        private val androidUri: AndroidUri by lazy {
            AndroidUriBuilder()
                .scheme(scheme)
                .authority(authority)
                .appendEncodedPath(path)
                .addQueryParameters(queryParameters)
                .build()
        }

        override fun toAndroidUri(): AndroidUri {
            return androidUri
        }

        override fun toString(): String {
            return androidUri.toString()
        }

        private fun AndroidUriBuilder.addQueryParameters(queryParameters: Map<String, String>): AndroidUriBuilder {
            for (entry in queryParameters.entries) {
                appendQueryParameter(entry.key, entry.value)
            }
            return this
        }
    }

    companion object {

        val EMPTY: Uri = StringUri("")

        fun parse(uriString: String): Uri {
            return StringUri(uriString)
        }

        fun fromAndroidUri(androidUri: AndroidUri): Uri {
            return PlatformUri(androidUri)
        }

        fun componentUri(
            scheme: String,
            authority: String,
            path: String,
            queryParameters: Map<String, String>
        ): Uri {
            return ComponentUri(scheme, authority, path, queryParameters)
        }
    }
}
