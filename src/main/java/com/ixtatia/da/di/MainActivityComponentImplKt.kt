/*
 * Registers with AppInjector, keyed by MainActivity, a factory that builds the main activity
 * component from the supplied application component for the given activity.
 */
@file:JvmName("MainActivityComponentImplKt")

package com.ixtatia.da.di

import com.ixtatia.da.ui.MainActivity
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector

fun setupDependencyInjection(activity: MainActivity) {
    AppInjector.registerActivityBuilder(MainActivity::class.java) { appComponent: ApplicationComponent ->
        DaggerMainActivityComponentImpl.builder()
            .activity(activity)
            .plus(appComponent)
    }
}
