/*
 * Finds the store link for this app and caches the first non-blank link it gets. It prefers the
 * family apps entry whose identifiers contain the package name. If there is none, it falls back to
 * the market URL generator.
 */
package com.ixtatia.mbappfamily.security.certificatepinning.interactor

import com.ixtatia.mbappfamily.business.MarketUrlGenerator
import com.ixtatia.mbdeeplinkkit.FamilyAppsService

class StoreUrlInteractorImpl(
    private val packageName: String,
    private val familyAppsService: FamilyAppsService,
    private val marketUrlGenerator: MarketUrlGenerator
) : StoreUrlInteractor {

    private var url: String? = null

    override fun loadStoreUrl(): String? {
        // A null or blank cache triggers a new lookup. A failed lookup leaves the cache as it was
        // and returns null.
        return url?.takeIf { it.isNotBlank() } ?: findUrl()?.also { url = it }
    }

    private fun findUrl(): String? {
        return findUrlFromApps() ?: marketUrlGenerator.generateUrl().takeIf { it.isNotBlank() }
    }

    private fun findUrlFromApps(): String? {
        val familyApps = familyAppsService.loadAppsAndDeepLinks() ?: return null
        val familyApp = familyApps.find { packageName in it.appIdentifiers }
        return familyApp?.storeLink?.takeIf { it.isNotBlank() }
    }
}
