/*
 * Immutable value grouping a titled topic with its list of warning entries.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampTopicEntity(
    val title: String,
    val warnings: List<WarningLampWarningEntity>
)
