package com.ixtatia.mbuikit.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows [fragment] in [containerViewId] in place of the current one, optionally on the back stack
 * and with enter/exit [animations] (anim resources).
 */
fun FragmentActivity.replaceFragment(
    @IdRes containerViewId: Int,
    fragment: Fragment,
    tag: String? = null,
    addToBackStack: Boolean = false,
    animations: Pair<Int, Int>? = null
) {
    supportFragmentManager.beginTransaction().apply {
        animations?.let { setCustomAnimations(it.first, it.second) }
        replace(containerViewId, fragment, tag)
        if (addToBackStack) addToBackStack(tag)
    }.commit()
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
