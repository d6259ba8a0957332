/*
 * Base Application that serves activity injectors through Dagger. The dispatching injector it
 * injects is wrapped with the application component. A subclass must assign component and run
 * injection before any activity asks for an injector.
 */
package io.mercedesbenz.da.common.app

import android.app.Activity
import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import javax.inject.Inject

/**
 * Application that provides activity injection using an [ApplicationComponent].
 */
abstract class InjectedApp<T : ApplicationComponent> : Application(), HasActivityInjector {

    /**
     * lateinit: reading this before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: T

    @Inject
    lateinit var dispatchingActivityAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> {
        return AppInjector.decorateActivityAndroidInjector(dispatchingActivityAndroidInjector, component)
    }

    protected abstract fun createComponent(): ApplicationComponent
}
