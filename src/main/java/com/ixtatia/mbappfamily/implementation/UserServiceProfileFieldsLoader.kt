package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbingresskit.login.UserService

/** Loads the profile fields from the user server. */
class UserServiceProfileFieldsLoader(private val userService: UserService) : ProfileFieldsLoader() {
    override fun loadFields(countryCode: String, locale: String) = userService.fetchProfileFields(countryCode, locale)
}
