/*
 * Injects activities, routing each to a factory registered for its exact class, or otherwise to a
 * wrapped default injector. Registered factories are built from the application component on every
 * injection. The resulting injector is handed to the activity when both sides support it.
 */
package io.mercedesbenz.da.common.di.util

import android.app.Activity

import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentHolder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent

class ActivityInjector constructor(
    private val applicationComponent: ApplicationComponent,
    private val map: Map<Class<out Activity>, (ApplicationComponent) -> AndroidInjector.Factory<out Activity>>,
    private val decoratedAndroidInjector: AndroidInjector<Activity>) : AndroidInjector<Activity> {

    override fun inject(instance: Activity) {
        // Lookup uses the exact runtime class, so a subclass of a registered activity goes to the
        // decorated injector.
        if (map.containsKey(instance.javaClass)) {
            inject(instance, instance.javaClass)
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }

    private fun <T : Activity> inject(instance: Activity, clazz: Class<out T>) {
        // The cast widens the factory so it accepts a plain Activity instance.
        val factory = map[clazz]?.invoke(applicationComponent) as AndroidInjector.Factory<Activity>
        val injector = factory.create(instance)

        // The component is set before injection runs, so the activity already holds it when its
        // members are injected.
        if (injector is ActivityComponent && instance is ActivityComponentHolder) {
            instance.component = injector
        }

        injector.inject(instance)
    }
}
