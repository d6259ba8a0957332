/*
 * Supplies the audience this build is made for; the public build is the one shipped.
 */
package com.ixtatia.da.di

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.app.AppTargetAudience
import kotlin.jvm.JvmStatic

@Module
object AppTargetAudienceModule {

    @Provides
    @JvmStatic
    fun provideAppTargetAudience(): AppTargetAudience = AppTargetAudience.PUBLIC
}
