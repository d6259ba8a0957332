/*
 * Feeds ProfilePictureRetrofitTask a 304 response directly through onResponse, with no request
 * actually sent, and expects the task to complete with the NotModified result.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbingresskit.implementation.network.api.UserApi
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit

class ProfilePictureRetrofitTaskTest {

    @Test
    fun completesUnchangedPictureAsNotModified() {
        // The call is only built from UserApi with an etag and is never executed; onResponse just
        // receives it as its first argument.
        val call = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(UserApi::class.java)
            .fetchProfilePicture("jwt", "session", "tracking", "etag-1")
        val notModified = okhttp3.Response.Builder().code(304).message("Not Modified").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/").build()).build()
        val task = ProfilePictureRetrofitTask()
        var result: ProfilePictureRetrofitTask.Result? = null
        task.onComplete { result = it }
        task.onResponse(call, Response.error("".toResponseBody(), notModified))
        // assertSame requires the very NotModified instance, not an equal one.
        assertSame(ProfilePictureRetrofitTask.Result.NotModified, result)
    }
}
