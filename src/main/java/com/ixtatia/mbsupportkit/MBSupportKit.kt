/*
 * Entry point of the support kit: set up once with the support backend's base URL, it hands out the
 * services for the support bot, mails, feedback and CAC call data.
 */
package com.ixtatia.mbsupportkit

import com.ixtatia.mbnetworkkit.MBNetworkKit
import com.ixtatia.mbsupportkit.network.BotService
import com.ixtatia.mbsupportkit.network.CacPhoneService
import com.ixtatia.mbsupportkit.network.SupportApi
import com.ixtatia.mbsupportkit.network.SupportApiService
import com.ixtatia.mbsupportkit.repository.CacMessageRepository
import com.ixtatia.mbsupportkit.repository.CacMessageService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MBSupportKit {

    private lateinit var api: SupportApi

    fun init(baseUrl: String) {
        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(MBNetworkKit.headerService()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SupportApi::class.java)
    }

    fun cacMessageService(): CacMessageService = CacMessageRepository(SupportApiService(api), BotService(api))

    fun cacPhoneService() = CacPhoneService(api)
}
