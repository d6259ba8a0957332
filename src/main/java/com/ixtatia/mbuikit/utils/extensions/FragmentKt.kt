/*
 * Permission helpers for fragments: a grant check and a single-permission request.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while attached.
 */
fun Fragment.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

/** Asks for [permission]; the answer arrives in onRequestPermissionsResult with [requestCode]. */
fun Fragment.requestPermission(permission: String, requestCode: Int) {
    requestPermissions(arrayOf(permission), requestCode)
}
