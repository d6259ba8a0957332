/*
 * Runs a request of Android's Geocoder and hands the first address found (or the IOException of an unreachable
 * geocoder) to the main thread: through the listener API from Android 13 on, before that through the blocking
 * call on a worker thread.
 */
package com.ixtatia.mbappfamily.send2car.parsers

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.ixtatia.mbappfamily.utils.postToMainThread
import java.io.IOException

internal fun Geocoder.request(
    withListener: Geocoder.(Geocoder.GeocodeListener) -> Unit,
    blocking: Geocoder.() -> List<Address>?,
    answer: (Address?, IOException?) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        withListener(object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                postToMainThread { answer(addresses.firstOrNull(), null) }
            }

            override fun onError(errorMessage: String?) {
                postToMainThread { answer(null, IOException(errorMessage)) }
            }
        })
    } else {
        Thread {
            val result = try {
                blocking()?.firstOrNull() to null
            } catch (e: IOException) {
                null to e
            }
            postToMainThread { answer(result.first, result.second) }
        }.start()
    }
}
