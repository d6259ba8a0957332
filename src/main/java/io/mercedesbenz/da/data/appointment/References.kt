package io.mercedesbenz.da.data.appointment

import io.mercedesbenz.da.repository.entity.oab.ReferenceEntity

private const val OAB_ORIGIN = "OAB"

/** The booking's reference in the online appointment booking, if the response names one. */
fun getOabReference(references: List<ReferenceEntity>): String? =
    references.firstOrNull { it.origin == OAB_ORIGIN }?.reference
