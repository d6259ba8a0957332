/*
 * Groups one warning-lamp cause: an optional title plus non-null lists of descriptions, hints,
 * solutions and variants.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampCauseEntity(
    val title: String?,
    val cause_descriptions: List<WarningLampCauseDescriptionEntity>,
    val cause_hints: List<WarningLampCauseHintEntity>,
    val warning_solutions: List<WarningLampSolutionEntity>,
    val warning_variants: List<WarningLampVariantEntity>
)
