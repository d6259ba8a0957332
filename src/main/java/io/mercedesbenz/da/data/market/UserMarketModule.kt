/*
 * Tells Dagger to satisfy MarketProvider requests with an injected UserMarketProvider, with no
 * factory method to write.
 */
package io.mercedesbenz.da.data.market

import dagger.Binds
import dagger.Module

import io.mercedesbenz.da.domain.market.MarketProvider

@Module
abstract class UserMarketModule {

    @Binds
    abstract fun provideMarketProvider(impl: UserMarketProvider): MarketProvider
}
