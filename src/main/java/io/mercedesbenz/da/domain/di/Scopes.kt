package io.mercedesbenz.da.domain.di

import javax.inject.Qualifier
import javax.inject.Scope

/** One instance for the application. Also qualifies the application [android.content.Context]. */
@Scope
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/** One instance per activity component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

/** One instance per screen (fragment) component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope

/** Marks what belongs to the activity rather than the application, e.g. its Context. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityOwned
