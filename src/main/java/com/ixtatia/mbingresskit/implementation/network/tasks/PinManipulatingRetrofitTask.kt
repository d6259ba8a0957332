/*
 * Turns a PIN change response into a Unit result, with failEmptyBody reporting the response code
 * when a non-204 response arrives without a body; the body itself is never read.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

/**
 * This task completes PIN manipulation requests on a 204 or on any response with a body.
 */
internal class PinManipulatingRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {
    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        when {
            responseCode == 204 -> complete(Unit)
            body != null -> complete(Unit)
            else -> failEmptyBody(responseCode)
        }
    }
}
