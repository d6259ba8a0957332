/*
 * The user's locale settings, read anew at each call (the dealer search uses the country of the moment).
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

internal fun createLocaleSettingsProvider(): () -> UserLocaleSettings = { MBAppFamily.userLocaleSettings() }
