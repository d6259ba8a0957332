/*
 * A Retrofit callback and task for calls whose success carries no body of interest (delete, read
 * flag, web action): any 2xx answer completes the task with Unit; other answers fail it as in
 * BaseRetrofitTask.
 */
package com.ixtatia.mbreachmekit.network.implementation

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody

internal class HttpNoContentRetrofitTask : BaseRetrofitTask<ResponseBody, Unit>() {

    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        body?.close()
        complete(Unit)
    }

    override fun onComplete(callback: (Unit) -> Unit): HttpNoContentRetrofitTask {
        super.onComplete(callback)
        return this
    }

    override fun onFailure(callback: (Throwable) -> Unit): HttpNoContentRetrofitTask {
        super.onFailure(callback)
        return this
    }
}
