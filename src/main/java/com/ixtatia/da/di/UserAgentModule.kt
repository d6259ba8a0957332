/*
 * Supplies the User-Agent string that every HTTP client of the app sends.
 */
package com.ixtatia.da.di

import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
object UserAgentModule {

    @Provides
    @JvmStatic
    @Named("USER_AGENT_STRING")
    fun provideUserAgentString(): String = "DigitalAssistant (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
