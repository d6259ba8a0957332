/*
 * Fetches the family apps of the user's country and keeps the last list fetched.
 */
package com.ixtatia.mbdeeplinkkit

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class FamilyAppsService internal constructor(private val api: FamilyAppsApi) {

    /**
     * Written in the Retrofit callback and read by loadAppsAndDeepLinks on any thread; volatile
     * makes the latest list visible to those readers.
     */
    @Volatile
    private var apps: List<FamilyApp>? = null

    /**
     * Returns at once, and the task completes when the request ends. Only a successful response
     * with a body replaces the kept list, so a failed fetch leaves the previous list in place.
     */
    fun fetchAppsAndDeepLinks(jwt: String, countryCode: String): FutureTask<List<FamilyApp>, ResponseError<out RequestError>> {
        val task = TaskObject<List<FamilyApp>, ResponseError<out RequestError>>()
        api.fetchApps(jwt, countryCode).enqueue(object : Callback<List<FamilyApp>> {
            override fun onResponse(call: Call<List<FamilyApp>>, response: Response<List<FamilyApp>>) {
                val body = response.body()
                // A successful status with a null body also fails the task, mapped like an HTTP
                // error.
                if (response.isSuccessful && body != null) task.complete(body.also { apps = it })
                else task.fail(defaultErrorMapping(HttpException(response)))
            }

            // Reached when no usable response arrived, e.g. a network or conversion failure.
            override fun onFailure(call: Call<List<FamilyApp>>, t: Throwable) = task.fail(defaultErrorMapping(t))
        })
        return task.futureTask()
    }

    /** The apps of the last fetch; null before one succeeded. */
    fun loadAppsAndDeepLinks(): List<FamilyApp>? = apps
}
