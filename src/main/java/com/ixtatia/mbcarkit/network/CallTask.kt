/*
 * Runs a Retrofit call as a task: a 2xx answer completes it with the body mapped by [map], anything else fails
 * it with the ResponseError the default error mapping gives.
 */
package com.ixtatia.mbcarkit.network

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal fun <T, R> Call<T>.task(map: (T?) -> R): FutureTask<R, ResponseError<out RequestError>> {
    val task = TaskObject<R, ResponseError<out RequestError>>()
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (!response.isSuccessful) return task.fail(defaultErrorMapping(HttpException(response)))
            val result = try {
                map(response.body())
            } catch (e: RuntimeException) {
                return task.fail(defaultErrorMapping(e))
            }
            task.complete(result)
        }

        override fun onFailure(call: Call<T>, t: Throwable) = task.fail(defaultErrorMapping(t))
    })
    return task.futureTask()
}
