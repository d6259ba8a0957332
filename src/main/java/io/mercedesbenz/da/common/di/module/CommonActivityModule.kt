/*
 * Bundles the activity-level modules so that an activity component installs one module to get
 * activity types, coordinators, date-time formatting, tracking and Android injector support.
 */
package io.mercedesbenz.da.common.di.module

import dagger.Module
import dagger.android.AndroidInjectionModule

import io.mercedesbenz.da.common.navigation.AppCoordinatorModule

/**
 * Dagger module that provides common dependencies to all activity components.
 */
@Module(
        includes = [
            ActivityModule::class,
            AppCoordinatorModule::class,
            DateTimeModule::class,
            TrackingModule::class,
            AndroidInjectionModule::class
        ]
)
interface CommonActivityModule
