/*
 * Converts a TOAS checkbox into an AgreementCheckbox whose entries keep only each document's id
 * and label.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.ixtatia.mbingresskit.common.AgreementCheckbox

internal fun ApiToasCheckbox.toCheckbox(): AgreementCheckbox = AgreementCheckbox(
    caption = caption,
    entries = mapAgreements()
)

/**
 * A null document list stays null, not empty, and a null display name becomes an empty label.
 */
private fun ApiToasCheckbox.mapAgreements(): List<AgreementCheckbox.Entry>? = documents?.map {
    AgreementCheckbox.Entry(
        it.documentId,
        it.displayName ?: ""
    )
}
