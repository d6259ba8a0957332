/*
 * Loads the profile picture by taking over the raw Retrofit onResponse instead of the body
 * callback, so the status code and headers can be read directly. Successful responses are
 * dispatched by status code, while other cases go back to BaseRetrofitTask. A 200 completes with
 * the body bytes and the ETag header, and a body-less 200 fails.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * The task loading the profile picture, completing with its bytes and ETag or as not modified
 */
internal class ProfilePictureRetrofitTask : BaseRetrofitTask<ResponseBody, ProfilePictureRetrofitTask.Result>() {

    override fun onHandleResponseBody(body: ResponseBody?, responseCode: Int) {
        // this callback is not used
    }

    /**
     * Responses for which isSuccessful is false (outside 200..299), except a 304, and a null
     * response, fall back to the base handling.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
        if (response != null) {
            if (!response.isSuccessful && response.code() != HttpURLConnection.HTTP_NOT_MODIFIED) {
                super.onResponse(call, response)
                return
            }
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> completeWithPictureOrFail(response)
                HttpURLConnection.HTTP_NOT_MODIFIED -> complete(Result.NotModified)
                else -> failEmptyBody(response.code())
            }
        } else {
            super.onResponse(call, response)
        }
    }

    /**
     * bytes() reads the whole body into memory. A missing body fails with the response code
     * instead of completing.
     */
    @Suppress("UnsafeCast")
    private fun completeWithPictureOrFail(response: Response<ResponseBody>) =
        response.body()?.bytes()?.let { complete(Result.Picture(it, response.eTag())) }
            ?: failEmptyBody(response.code())

    /**
     * Yields null when the header is absent, and that null becomes Picture.eTag.
     */
    private fun Response<ResponseBody>.eTag() = headers()[HEADER_ETAG]

    internal sealed class Result {
        class Picture(val bytes: ByteArray, val eTag: String?) : Result()
        object NotModified : Result()
    }

    private companion object {
        private const val HEADER_ETAG = "ETag"
    }
}
