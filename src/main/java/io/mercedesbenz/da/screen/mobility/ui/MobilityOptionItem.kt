/*
 * Pairs a mobility option with whether it is the chosen one.
 */
package io.mercedesbenz.da.screen.mobility.ui

import io.mercedesbenz.da.domain.mobility.MobilityOption

data class MobilityOptionItem(
    val mobilityOption: MobilityOption,
    val isSelected: Boolean
)
