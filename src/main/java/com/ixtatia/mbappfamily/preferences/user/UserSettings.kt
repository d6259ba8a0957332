/*
 * Per-device flags about the user's sign-in history and consents, kept in one private preferences file.
 */
package com.ixtatia.mbappfamily.preferences.user

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

class UserSettings(context: Context) {

    /**
     * All four flags share this file and default to false, so a fresh install or cleared app data
     * reads as never logged in, no consent, not prompted and nothing pending.
     */
    private val preferences = context.getSharedPreferences("mb.sdk.settings.user", Context.MODE_PRIVATE)

    val hasBeenLoggedInAtLeastOnce: Preference<Boolean> = preferences.booleanPreference("mb.sdk.user.logged.in.once", false)

    val requiredConsentApproved: Preference<Boolean> = preferences.booleanPreference("mb.sdk.user.required.consent", false)

    /**
     * UserPinFragment.promptForBiometrics sets this to true when it shows the biometrics offer.
     */
    val promptedForBiometrics: Preference<Boolean> = preferences.booleanPreference("mb.sdk.user.biometrics.prompted", false)

    val pendingPhoneVerification: Preference<Boolean> = preferences.booleanPreference("mb.sdk.user.pending.phone", false)
}
