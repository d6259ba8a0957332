/*
 * Describes one variant of a lamp, where the consequence may be null but the solutions may not.
 */
package io.mercedesbenz.da.domain.warninglamp

data class WarningVariant(
    val title: String,
    val description: String,
    val consequence: String?,
    val solutions: WarningSolutions
)
