/*
 * Enqueues a support API call and hands its outcome to a task: the mapped body, or the failure
 * turned into a ResponseError. Calls answered with 2xx and no body count as accepted.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody
import retrofit2.Call

internal fun <B, R> Call<B>.enqueueMapped(map: (B) -> R): FutureTask<R, ResponseError<out RequestError>> {
    val task = TaskObject<R, ResponseError<out RequestError>>()
    enqueue(RetrofitTask<B>()
        .onComplete { task.complete(map(it)) }
        .onFailure { task.fail(defaultErrorMapping(it)) })
    return task.futureTask()
}

internal fun Call<ResponseBody>.enqueueAccepted(): FutureTask<Boolean, ResponseError<out RequestError>> {
    val task = TaskObject<Boolean, ResponseError<out RequestError>>()
    val retrofitTask = object : BaseRetrofitTask<ResponseBody, Boolean>() {
        override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) = complete(true)
    }
    retrofitTask.onComplete { task.complete(it) }.onFailure { task.fail(defaultErrorMapping(it)) }
    enqueue(retrofitTask)
    return task.futureTask()
}
