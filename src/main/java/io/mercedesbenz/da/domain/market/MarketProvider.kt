package io.mercedesbenz.da.domain.market

/**
 * Provides a market.
 */
interface MarketProvider {

    /** Provides the market to be used by the application. */
    suspend fun getMarket(): Market

}
