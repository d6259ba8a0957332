/*
 * Settles a unit-preferences update as Unit on a 204 or on any response with a body, otherwise
 * failing through failEmptyBody with the code; the body's content is never read.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

internal class UpdateUnitPreferencesRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {

    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        when {
            // a 204 is expected without a response body; any other response with a body is accepted as well
            responseCode == 204 -> complete(Unit)
            body != null -> complete(Unit)
            else -> failEmptyBody(responseCode)
        }
    }
}
