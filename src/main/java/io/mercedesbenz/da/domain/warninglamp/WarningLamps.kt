/*
 * Maps each topic to its lamps, so topics with equal titles share one key.
 */
package io.mercedesbenz.da.domain.warninglamp

@JvmInline
value class WarningLamps(
    val topics: Map<WarningLampTopic, List<WarningLamp>>
)
