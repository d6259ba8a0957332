/*
 * Decides a logout outcome: a 204, or any response carrying a body, completes with Unit, and
 * anything else fails via failEmptyBody.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

internal class LogoutRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {

    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        when {
            // a 204 never has a response body, so don't complain about a missing response body
            responseCode == 204 -> complete(Unit)
            // The body's content is not inspected; its presence alone counts as success.
            body != null -> complete(Unit)
            else -> failEmptyBody(responseCode)
        }
    }
}
