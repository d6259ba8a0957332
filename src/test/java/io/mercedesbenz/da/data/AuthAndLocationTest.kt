/*
 * Sends a dealership request with an expired access token through the assembled data layer and
 * expects exactly one refresh before the answer comes. Also runs the fused location manager
 * without the location permission and expects the not-authorized result.
 */
package io.mercedesbenz.da.data

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import io.mercedesbenz.da.common.location.FusedUserLocationManager
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.permission.AndroidPermissionsManager
import io.mercedesbenz.da.domain.dealership.DealershipId
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class AuthAndLocationTest {

    @Test
    fun `a call refused for an expired token is sent again with a refreshed one`() = runBlocking {
        val backend = Backend()
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // Builds an unsigned JWT whose payload has exp 1, a second after the epoch, so the token
        // is long expired.
        backend.tokens.token = listOf("{\"alg\":\"none\"}", "{\"exp\":1}", "sig").joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        assertEquals("Autohaus Wien", backend.dealerships.getDealershipById(DealershipId("GS0101")).name)
        // The refused call must lead to exactly one refresh.
        assertEquals(1, backend.tokens.refreshes)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun `without the location permission the user's location is not authorized`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = FusedUserLocationManager(AndroidPermissionsManager(context), FusedLocationProviderClient(context))
        // Runs the lookup off the test thread, because blocking this thread would stop the main
        // looper from being idled.
        val location = GlobalScope.async { manager.getLastKnownLocation() }
        // Idles Robolectric's main looper until the deferred completes, so work posted there can
        // finish.
        while (!location.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // No permission is granted in this test, so the manager must answer LocationNotAuthorized.
        assertEquals(LocationNotAvailable.LocationNotAuthorized, runBlocking { location.await() })
    }
}
