package io.mercedesbenz.da.screen.dealership.state

import io.mercedesbenz.da.domain.dealership.Dealership

/**
 * Wraps `dealership` to be used as a regular dealership,
 * to render it differently from a preferred dealership.
 */
data class RegularDealership(val value: Dealership)
