/*
 * Per-device state of the user's identity check, kept in one private preferences file: whether a
 * finished check still waits for its approval.
 */
package com.ixtatia.mbappfamily.preferences.jumio

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

class IdentityVerificationSettings(context: Context) {

    private val preferences = context.getSharedPreferences("mb.sdk.settings.jumio", Context.MODE_PRIVATE)

    val pendingApproval: Preference<Boolean> = preferences.booleanPreference("mb.sdk.jumio.pending.approval", false)
}
