/*
 * Reports whether a user who has never logged in also cannot reach a given URL. Users who have
 * logged in before short-circuit to false with no network call. Otherwise a HEAD request with a
 * 5000 ms connect timeout runs on the IO dispatcher. Only an I/O failure counts as offline, and
 * the connection is disconnected whichever way the request ends.
 */
package com.ixtatia.mbappfamily.offlinewarning

import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbloggerkit.MBLoggerKit
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the user has never been logged in before and the given
 * verification URL cannot be reached.
 */
public class OfflineOnFirstLoginCheckerTask(private val userSettings: UserSettings) {
    public suspend fun isFirstLoginAndOffline(verificationUrl: String): Boolean {
        // A user who has logged in before is never treated as offline, whatever the network state.
        if (userSettings.hasBeenLoggedInAtLeastOnce.get()) {
            return false
        }
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            var isOffline = false
            try {
                connection = URL(verificationUrl).openConnection() as HttpURLConnection
                connection.requestMethod =
                    OfflineOnFirstLoginCheckerTask.CONNECTIVITY_CHECK_HTTP_METHOD
                connection.connectTimeout =
                    OfflineOnFirstLoginCheckerTask.CONNECTIVITY_CHECK_TIMEOUT
                // Return value is skipped since an exception is thrown
                // on connection error, code is neglected
                connection.responseCode
            } catch (e: MalformedURLException) {
                // MalformedURLException is a subclass of IOException, so this catch must stay
                // first; a bad URL then leaves the result false rather than reporting offline.
                MBLoggerKit.w("Invalid url: \"$verificationUrl\"")
            } catch (e: IOException) {
                MBLoggerKit.e("Url \"$verificationUrl\" is not reachable: $e")
                // Any HTTP status, including 4xx or 5xx, counts as reachable; only a thrown
                // IOException sets this.
                isOffline = true
            } finally {
                connection?.disconnect()
            }
            isOffline
        }
    }

    public companion object {
        // Connect timeout in milliseconds
        const val CONNECTIVITY_CHECK_TIMEOUT = 5000
        const val CONNECTIVITY_CHECK_HTTP_METHOD = "HEAD"
    }
}
