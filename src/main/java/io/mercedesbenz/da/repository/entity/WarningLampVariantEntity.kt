/*
 * Immutable value for one variant: display texts, an optional consequence and its solutions.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampVariantEntity(
    val title: String,
    val header: String,
    val description: String,
    val consequence: String?,
    val warning_solutions: List<WarningLampSolutionEntity>
)
