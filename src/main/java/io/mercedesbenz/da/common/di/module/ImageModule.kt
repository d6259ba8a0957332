/*
 * Provides the app-wide image loader, backed by Picasso.
 */
package io.mercedesbenz.da.common.di.module

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.image.PicassoImageLoader
import io.mercedesbenz.da.domain.di.AppScope

@Module
object ImageModule {
    @Provides
    @AppScope
    @JvmStatic
    fun provideImageLoader(): ImageLoader = PicassoImageLoader
}
