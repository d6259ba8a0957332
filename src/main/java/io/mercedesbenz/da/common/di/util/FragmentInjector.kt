/*
 * Injects fragments, using a factory registered for the fragment's exact class when one exists and
 * the wrapped default injector otherwise. Registered factories are built from the activity
 * component supplied at construction.
 */
package io.mercedesbenz.da.common.di.util

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent

class FragmentInjector<C : ActivityComponent> constructor(
    private val activityComponent: C,
    private val map: Map<Class<out Fragment>, ActivityGenericComponent<out Fragment, out C>>,
    private val decoratedAndroidInjector: AndroidInjector<Fragment>
) : AndroidInjector<Fragment> {

    override fun inject(instance: Fragment) {
        if (map.containsKey(instance.javaClass)) {
            inject(instance, instance.javaClass)
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }

    private fun <T : Fragment> inject(instance: Fragment, clazz: Class<out T>) {
        // Casts the erased entry back. The factory is rebuilt from the activity component on every
        // call, and the fragment is injected by the injector it creates.
        @Suppress("UNCHECKED_CAST")
        (map[clazz] as ActivityGenericComponent<Fragment, C>).block(activityComponent).create(instance).inject(instance)
    }
}
