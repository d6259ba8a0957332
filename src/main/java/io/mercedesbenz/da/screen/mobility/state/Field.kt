/*
 * Pairs a form value with an optional error message; null means no error.
 */
package io.mercedesbenz.da.screen.mobility.state

data class Field(val value: String, val error: String? = null)
