/*
 * Checks how defaultErrorMapping turns failures into request or network errors, and that a
 * TaskObject settles only once.
 */
package com.ixtatia.mbnetworkkit.networking

import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.task.TaskState
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

class DefaultErrorMappingTest {

    private class OwnError(val code: String) : RequestError

    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun failuresMapToHttpNetworkOrOwnErrors() {
        // A 409 becomes HttpError.Conflict carrying the message from the body, and a socket
        // timeout becomes NetworkError.TIMEOUT. When an error class is passed, a 400 body is read
        // into that class, here OwnError with code E1.
        val conflict = defaultErrorMapping(http(409, """{"message":"Taken"}""")).requestError
        assertTrue(conflict is HttpError.Conflict)
        assertEquals("Taken", (conflict as HttpError).description.message)
        assertEquals(NetworkError.TIMEOUT, SocketTimeoutException().defaultErrorMapping().networkError)
        val own = defaultErrorMapping(http(400, """{"code":"E1"}"""), OwnError::class.java).requestError
        assertEquals("E1", (own as OwnError).code)
    }

    @Test
    fun taskSettlesOnceAndServesLateHandlers() {
        val task = TaskObject<String, Int>()
        val seen = mutableListOf<Any?>()
        task.onComplete { seen += it }.onAlways { state, result, _ -> seen += state; seen += result }
        // Only the first settle counts: complete b and fail 1 change nothing. The late onComplete
        // runs at once with a, and onFailure never runs, which gives a, COMPLETED, a, late a.
        task.complete("a")
        task.complete("b")
        task.fail(1)
        task.onComplete { seen += "late $it" }.onFailure { seen += it }
        assertEquals(listOf("a", TaskState.COMPLETED, "a", "late a"), seen)
    }
}
