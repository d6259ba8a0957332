/*
 * Supplies the app's date-time formatter, localized to the device's default locale.
 */
package io.mercedesbenz.da.common.di.module

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.time.LocalizedAppDateTimeFormatter

import java.util.Locale

@Module
object DateTimeModule {

    /**
     * Unscoped, so each injection builds a new formatter and reads the default locale at that
     * moment.
     */
    @Provides
    @JvmStatic
    fun provideAppDateTimeFormatter(): AppDateTimeFormatter = LocalizedAppDateTimeFormatter(Locale.getDefault())
}
