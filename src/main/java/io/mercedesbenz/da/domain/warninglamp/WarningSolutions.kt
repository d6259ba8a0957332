/*
 * Holds the ordered solution texts, a type used by both lamps and their variants.
 */
package io.mercedesbenz.da.domain.warninglamp

data class WarningSolutions(
    val items: List<String>
)
