/*
 * Holds the ordered list of cause texts attached to one warning lamp.
 */
package io.mercedesbenz.da.domain.warninglamp

data class WarningCauses(
    val items: List<String>
)
