/*
 * A Retrofit callback that is also a task: enqueue it and read the body from onComplete. A response
 * outside 2xx or without a body fails the task (with retrofit2.HttpException or an empty-body error),
 * as does a call that never got a response.
 */
package com.ixtatia.mbnetworkkit.networking

import com.ixtatia.mbnetworkkit.task.TaskObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class RetrofitTask<T> : TaskObject<T, Throwable>(), Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        when {
            !response.isSuccessful -> fail(HttpException(response))
            body == null -> fail(EmptyBodyException(response.code()))
            else -> complete(body)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = fail(t)

    override fun onComplete(callback: (T) -> Unit): RetrofitTask<T> {
        super.onComplete(callback)
        return this
    }

    override fun onFailure(callback: (Throwable) -> Unit): RetrofitTask<T> {
        super.onFailure(callback)
        return this
    }
}
