/*
 * Wraps a topic title, and equality and hashing use that title alone.
 */
package io.mercedesbenz.da.domain.warninglamp

@JvmInline
value class WarningLampTopic(
    val title: String
)
