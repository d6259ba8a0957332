/*
 * The Natcon countries as the user server lists them.
 */
package com.ixtatia.mbappfamily.registration.locale

class NatconCountriesLocaleService(private val natconCountries: List<String>) : LocaleService {
    override fun isNatconCountry(countryCode: String): Boolean = countryCode in natconCountries
}
