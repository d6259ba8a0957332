/*
 * A Retrofit callback and task whose subclasses decide from the status code and the (possibly
 * missing) body of a 2xx response how the task settles. Responses outside 2xx fail with
 * retrofit2.HttpException, calls without a response with their Throwable.
 */
package com.ixtatia.mbnetworkkit.networking

import com.ixtatia.mbnetworkkit.task.TaskObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRetrofitTask<B, R> : TaskObject<R, Throwable>(), Callback<B> {

    abstract fun onHandleResponseBody(body: B?, responseCode: Int)

    override fun onResponse(call: Call<B>, response: Response<B>?) {
        when {
            response == null -> fail(IllegalStateException("No response"))
            response.isSuccessful -> onHandleResponseBody(response.body(), response.code())
            else -> fail(HttpException(response))
        }
    }

    override fun onFailure(call: Call<B>, t: Throwable) = fail(t)

    /**
     * Fails the task for a response with the given code whose body was missing or not the expected one.
     */
    protected fun failEmptyBody(responseCode: Int) = fail(EmptyBodyException(responseCode))
}
