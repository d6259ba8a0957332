/*
 * Fetches view models by reified type through ViewModelProvider, so repeated calls within the same
 * fragment or activity return the same instance.
 */
package com.ixtatia.mbreachmekit.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity

inline fun <reified T : ViewModel> Fragment.viewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}

inline fun <reified T : ViewModel> MBToolbarActivity<T>.viewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}
