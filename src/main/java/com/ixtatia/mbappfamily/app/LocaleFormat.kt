/*
 * Writes a locale the way the agreement and profile servers take it: language and country joined
 * by a hyphen ("de_DE" becomes "de-DE").
 */
package com.ixtatia.mbappfamily.app

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

fun format(locale: String): String = locale.replace('_', '-')

@JvmName("formatLocale")
fun String.format(): String = com.ixtatia.mbappfamily.app.format(this)

fun format(localeSettings: UserLocaleSettings): String = format(localeSettings.locale)
