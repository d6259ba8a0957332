/*
 * The user name typed on the credentials screen (a mail address or a phone number) with the locale
 * settings the sign-in and the registration go on with.
 */
package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

data class LoginUser(
    val identification: String,
    val isMail: Boolean,
    val userLocaleSettings: UserLocaleSettings
)
