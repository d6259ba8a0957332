/*
 * Supplies the tracking switch, backed by Firebase Analytics.
 */
package com.ixtatia.da.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.tracking.FirebaseTrackingSettings
import io.mercedesbenz.da.common.tracking.TrackingSettings
import kotlin.jvm.JvmStatic

@Module
object TrackingSettingsModule {

    /**
     * FirebaseAnalytics.getInstance returns one instance per process. Each new wrapper therefore
     * acts on the same analytics object, including the isTrackingEnabled switch that App.onCreate
     * sets.
     */
    @Provides
    @JvmStatic
    fun provideTrackingSettings(context: Context): TrackingSettings =
        FirebaseTrackingSettings(FirebaseAnalytics.getInstance(context))
}
