/*
 * Lets a fragment declare a view binding as a delegated property that is rebuilt whenever the
 * fragment's view changes.
 */
package io.mercedesbenz.da.common.view.binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A binding of the fragment's view, made by [bind] once per view.
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            // The check is by identity, so a recreated view gets a new binding while repeat reads
            // of the same view reuse the cached one. requireView throws when there is no view.
            if (current !== view) {
                binding = bind(current)
                view = current
            }
            // The cast is needed because binding is nullable, though it is always set once view
            // matches.
            @Suppress("UNCHECKED_CAST")
            return binding as T
        }
    }
