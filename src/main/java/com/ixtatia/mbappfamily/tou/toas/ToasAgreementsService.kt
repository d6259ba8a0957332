/*
 * The TOAS registration agreements: the documents and the checkboxes that cover them.
 */
package com.ixtatia.mbappfamily.tou.toas

import com.ixtatia.mbingresskit.login.UserService

class ToasAgreementsService(private val userService: UserService) {

    fun loadAgreements(countryCode: String, locale: String) = userService.fetchToasTermsAndConditions(countryCode, locale)
}
