/*
 * Routes the Tracker interface to the Firebase-backed implementation and supplies the
 * FirebaseAnalytics instance it can depend on.
 */
package io.mercedesbenz.da.common.di.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.tracking.FirebaseTracker
import io.mercedesbenz.da.common.tracking.Tracker

@Module
object TrackingModule {

    @Provides
    @JvmStatic
    fun provideTracker(impl: FirebaseTracker): Tracker = impl

    /**
     * getInstance returns Firebase's process-wide instance, so leaving this provider unscoped
     * creates no extra objects.
     */
    @Provides
    @JvmStatic
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
