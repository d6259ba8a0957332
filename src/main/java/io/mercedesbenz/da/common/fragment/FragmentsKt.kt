/*
 * Fragment and transaction extensions. They request a single permission, check that every given
 * permission is granted, cast the result of findFragmentById generically, and add a shared element
 * under its own transition name.
 */
@file:JvmName("FragmentsKt")

package io.mercedesbenz.da.common.fragment

import android.content.pm.PackageManager
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Requests a permission from the user.
 *
 * @param permission Permission to request
 * @param requestCode Unique code provided to identify a result
 */
fun Fragment.requestPermission(permission: String, requestCode: Int) =
    requestPermissions(arrayOf(permission), requestCode)

/**
 * Checks whether the application was granted certain permissions.
 *
 * @param permissions Array of permissions to check
 * @return true if all permissions are granted.
 */
fun Fragment.hasPermissions(vararg permissions: String): Boolean {
    for (permission in permissions) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        if (ContextCompat.checkSelfPermission(requireContext(), permission)
            != PackageManager.PERMISSION_GRANTED) {
            // Stops at the first permission that is not granted.
            return false
        }
    }
    // An empty permission list also yields true, since no check can fail.
    return true
}

/**
 * Adds `findFragmentByTag`-like generics support.
 *
 * @param fragmentId resId of the fragment.
 * @see [androidx.fragment.app.FragmentManager.findFragmentById]
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Fragment> FragmentManager.findFragmentById(@IdRes fragmentId: Int): T? =
    findFragmentById(fragmentId) as T?

/**
 * Reduces the boilerplate required to fix transition shared element.
 *
 * @param sharedElement View that is animated.
 */
fun FragmentTransaction.addSharedElement(sharedElement: View) {
    // A view without a transition name throws TransitionNameNotFoundException and adds no pair to
    // the transaction.
    addSharedElement(sharedElement, sharedElement.transitionName ?: throw TransitionNameNotFoundException())
}
