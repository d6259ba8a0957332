/*
 * Whether this device can sign the user in with a fingerprint or face: hardware present and at
 * least one enrolled.
 */
package com.ixtatia.mbappfamily.biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

fun Context.biometricsPreconditionsFulfilled(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        getSystemService(BiometricManager::class.java)?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
