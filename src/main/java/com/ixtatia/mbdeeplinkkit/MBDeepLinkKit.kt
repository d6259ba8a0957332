/*
 * Entry point of the deep link kit: set up once with the backend's base URL, it hands out the
 * service for the family apps (the other apps of the family, their store links and deep links).
 */
package com.ixtatia.mbdeeplinkkit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MBDeepLinkKit {

    private lateinit var appService: FamilyAppsService

    fun init(baseUrl: String) {
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FamilyAppsApi::class.java)
        appService = FamilyAppsService(api)
    }

    fun appService(): FamilyAppsService = appService
}
