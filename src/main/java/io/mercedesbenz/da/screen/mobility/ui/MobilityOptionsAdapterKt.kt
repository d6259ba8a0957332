/*
 * Turns an option into a list row. With a null selectedOptionId, an option is marked only if its
 * own id is also null.
 */
@file:JvmName("MobilityOptionsAdapterKt")

package io.mercedesbenz.da.screen.mobility.ui

import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.mobility.MobilityOptionId

fun MobilityOption.toMobilityOptionItem(selectedOptionId: MobilityOptionId?) =
    MobilityOptionItem(this, id == selectedOptionId)
