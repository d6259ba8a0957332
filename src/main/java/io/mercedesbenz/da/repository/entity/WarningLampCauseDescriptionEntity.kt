/*
 * Holds one warning-lamp cause description text with an optional configuration string.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampCauseDescriptionEntity(
    val description: String,
    val configuration: String?
)
