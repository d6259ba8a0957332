/*
 * Property delegate that stores a fragment property in the fragment's arguments bundle, under a
 * key built from the property name.
 */
package io.mercedesbenz.da.common.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST", "unused")
class FragmentArgumentProperty<T> : ReadWriteProperty<Fragment, T> {

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Reuses the existing arguments so that other entries survive.
        val args = thisRef.arguments ?: Bundle()
        args.putAll(bundleOf(getArgumentName(property) to value))
        thisRef.arguments = args
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments ?: Bundle.EMPTY).get(getArgumentName(property)) as T

    /**
     * For example, a property named id is stored under the key _arg_id.
     */
    private fun getArgumentName(property: KProperty<*>) = "_arg_${property.name}"
}
