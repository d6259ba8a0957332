/*
 * Dagger module that exposes the MainActivity's carSelectionEventProducer, so injected code
 * receives the producer that activity holds.
 */
package com.ixtatia.da.ui

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer
import kotlin.jvm.JvmStatic

@Module
object CarSelectionEventModule {
    @Provides
    @JvmStatic
    fun provideCarSelectionEventProducer(activity: MainActivity): CarSelectionEventProducer {
        return activity.carSelectionEventProducer
    }
}
