/*
 * Search input; a null vehicleContext falls back to the selected car.
 */
package io.mercedesbenz.da.screen.dealership.usecase

data class SearchParameters(val query: String, val vehicleContext: String?)
