/*
 * Completes with Unit only for status codes 200, 202 or 204, whether or not a body is present, and
 * otherwise fails through failEmptyBody with the code.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

/**
 * This task maps the response code of biometric confirmation requests to success or error.
 */
internal class BiometricRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {

    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        when {
            responseCode.validResponse() -> complete(Unit)
            else -> failEmptyBody(responseCode)
        }
    }

    /**
     * Any other code fails, including other 2xx codes such as 201.
     */
    private fun Int.validResponse() = this in arrayOf(200, 202, 204)
}
