/*
 * Holds the non-null text of one hint within a warning-lamp cause.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampCauseHintEntity(
    val hint: String
)
