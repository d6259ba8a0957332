/*
 * A device locale as the user locale settings of the agreement and profile servers.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import java.util.Locale

fun Locale.toUserLocaleSettings(): UserLocaleSettings = UserLocaleSettings(toString(), country)
