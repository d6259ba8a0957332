package com.ixtatia.mbappfamily.registration.locale

/** Facts about the countries a user may sign up in. */
interface LocaleService {
    /** Whether the country's users must give the national consent (Natcon). */
    fun isNatconCountry(countryCode: String): Boolean
}
