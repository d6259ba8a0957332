package io.mercedesbenz.da.screen.dealership.state

import io.mercedesbenz.da.domain.dealership.Dealership

/**
 * Wraps `dealership` to be used as a preferred dealership,
 * to render it differently from a regular dealership.
 */
data class PreferredDealership(val value: Dealership)
