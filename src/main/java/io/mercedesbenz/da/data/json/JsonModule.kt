/*
 * Supplies the shared JSON tools: one Moshi built by MoshiProvider with the custom adapters, and a
 * JsonPersister backed by private SharedPreferences, both marked @AppScope.
 */
package io.mercedesbenz.da.data.json

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.domain.di.AppScope

import kotlin.jvm.JvmStatic

@Module
object JsonModule {

    @Provides
    @AppScope
    @JvmStatic
    fun provideMoshi(): Moshi {
        return MoshiProvider.buildMoshi()
    }

    @Provides
    @AppScope
    @JvmStatic
    fun provideJsonPersister(@AppScope context: Context): JsonPersister =
        JsonPersisterPrefsImpl(context)

}
