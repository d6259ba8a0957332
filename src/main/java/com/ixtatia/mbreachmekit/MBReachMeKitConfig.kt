/*
 * Builds the kit configuration in one step. The Builder collects the context, API key, token
 * provider, region, stage and theme. build() then wraps a Retrofit service in a cache-backed inbox
 * service. The private constructor means a config can only be created through the Builder.
 */
package com.ixtatia.mbreachmekit

import android.content.Context
import com.ixtatia.mbreachmekit.business.CachedInboxMessageService
import com.ixtatia.mbreachmekit.business.InboxCache
import com.ixtatia.mbreachmekit.business.InboxMessageServiceCache
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.TokenProvider
import com.ixtatia.mbreachmekit.network.implementation.RetrofitService

class MBReachMeKitConfig private constructor (internal val inboxMessageService: InternalMessageService,
                                              internal val tokenProvider: TokenProvider,
                                              internal val theme: MBReachMeKitTheme,
                                              internal val cache: InboxMessageServiceCache) {


    /**
     * Theme defaults to LIGHT; every other argument is required.
     */
    class Builder(
            private val context: Context,
            private val apiKey: String,
            private val tokenProvider: TokenProvider,
            private val region: MBReachMeKitRegion,
            private val stage: MBReachMeKitStage,
            private val theme: MBReachMeKitTheme = MBReachMeKitTheme.LIGHT) {

        fun build(): MBReachMeKitConfig {
            // The URL comes from region plus stage, and stage is also handed to the Retrofit
            // service separately.
            val endpoint = MBReachMeKitEndpoint(region, stage)
            // This one cache instance goes both into the service and into the config. That way
            // clearLocalCache reaches the object the service was built with.
            val localCache: InboxMessageServiceCache = InboxCache(context)
            val inboxMessageService: InternalMessageService = CachedInboxMessageService(localCache,
                    RetrofitService(context, endpoint.getUrl(), apiKey, tokenProvider, stage))
            return MBReachMeKitConfig(inboxMessageService, tokenProvider, theme, localCache)
        }

    }
}
