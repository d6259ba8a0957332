/*
 * Binds AddressFormatter to SimpleAddressFormatter, which Dagger builds through its injected
 * constructor.
 */
package io.mercedesbenz.da.screen.mobility.ui

import dagger.Module
import dagger.Provides

@Module
object UiModule {
    @Provides
    @JvmStatic
    fun provideAddressFormatter(impl: SimpleAddressFormatter): AddressFormatter = impl
}
