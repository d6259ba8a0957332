/*
 * Makes Dagger supply OneWebDamageReportUriProvider wherever a DamageReportUriProvider is
 * injected.
 */
package io.mercedesbenz.da.feature.dealership.damagereport

import dagger.Binds
import dagger.Module

@Module
internal interface DamageReportModule {

    @Binds
    fun provideDamageReportUriProvider(impl: OneWebDamageReportUriProvider): DamageReportUriProvider
}
