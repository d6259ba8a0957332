/*
 * Top-level warning-lamp result holding the list of WarningLampTopicEntity topics.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampResponse(
    val topics: List<WarningLampTopicEntity>
)
