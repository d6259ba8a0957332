/*
 * Turns a Retrofit call whose body is ignored into a Unit result. It completes on status 200 or
 * 204 and fails on any other status.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

/**
 * A [BaseRetrofitTask] child that returns an [Unit] as result when the response code is 200 or 204.
 * Used for HTTP calls that return an empty body (no content).
 */
internal class HttpNoContentRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {
    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        if (responseCode == 200 || responseCode == 204) {
            complete(Unit)
        } else {
            // Any other status is passed here with its code, including other 2xx codes such as
            // 201.
            failEmptyBody(responseCode)
        }
    }
}
