/*
 * The agreements last loaded per subsystem, locale and country, for reading without a request.
 */
package com.ixtatia.mbingresskit.implementation

import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds one agreements list per subsystem, locale and country in a concurrent map, so reads and
 * writes from different threads need no extra locking. A list is stored under the locale and
 * country it carries itself, so it is found only when asked with those same two values.
 */
internal class AgreementsCache {
    private val entries = ConcurrentHashMap<String, UserAgreements<*>>()

    fun put(subsystem: AgreementsSubsystem, agreements: UserAgreements<*>) {
        // A later list for the same subsystem, locale and country replaces the earlier one.
        entries[key(subsystem, agreements.locale, agreements.countryCode)] = agreements
    }

    /**
     * The cast is unchecked: nothing verifies T, so the caller must ask with the agreement type
     * that was stored for that subsystem, or the error surfaces only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : UserAgreement> get(subsystem: AgreementsSubsystem, locale: String, countryCode: String): UserAgreements<T>? =
        entries[key(subsystem, locale, countryCode)] as UserAgreements<T>?

    fun clear() = entries.clear()

    /**
     * Joins the subsystem's string form, locale and country with slashes; for locale de_DE and
     * country DE the key ends in "/de_DE/DE".
     */
    private fun key(subsystem: AgreementsSubsystem, locale: String, countryCode: String) = "$subsystem/$locale/$countryCode"
}
