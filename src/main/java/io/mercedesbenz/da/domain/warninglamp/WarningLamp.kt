/*
 * Groups a lamp's title, description, icon link, causes, solutions and variants, and data class
 * equality compares every one of these fields.
 */
package io.mercedesbenz.da.domain.warninglamp

import io.mercedesbenz.da.domain.uri.Uri

data class WarningLamp(
    val title: String,
    val description: String,
    val iconUrl: Uri,
    val causes: WarningCauses,
    val solutions: WarningSolutions,
    val variants: List<WarningVariant>
)
