/*
 * Keeps the kit-wide dependencies in a singleton. init copies the inbox service, token provider,
 * theme and cache out of a config, and the accessors then return those same values. init must run
 * first, because reading an unset lateinit field throws UninitializedPropertyAccessException.
 */
package com.ixtatia.mbreachmekit

import com.ixtatia.mbreachmekit.business.InboxMessageService
import com.ixtatia.mbreachmekit.business.InboxMessageServiceCache
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.TokenProvider

object MBReachMeKit: ReachMeKit {

    private lateinit var inboxCache: InboxMessageServiceCache
    private lateinit var inboxService: InternalMessageService
    private lateinit var tokenProvider: TokenProvider
    private lateinit var theme: MBReachMeKitTheme

    fun init(config: MBReachMeKitConfig) {
        inboxService = config.inboxMessageService
        tokenProvider = config.tokenProvider
        theme = config.theme
        inboxCache = config.cache
    }

    override fun inboxService(): InboxMessageService = inboxService

    /**
     * This is the same instance that inboxService() returns, but typed with the internal
     * interface.
     */
    internal fun internalMessageService(): InternalMessageService = inboxService

    internal fun tokenProvider() : TokenProvider = tokenProvider

    internal fun theme() : MBReachMeKitTheme = theme

    /**
     * Acts on the cache object that the config also passed into the cached inbox service.
     */
    fun clearLocalCache() {
        inboxCache.clearCache()
    }

}
