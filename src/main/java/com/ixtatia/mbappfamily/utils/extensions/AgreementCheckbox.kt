/*
 * Converts an agreement checkbox into its displayable form, with caption placeholders filled by
 * entry display names and entries turned into tags.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox.Tag
import com.ixtatia.mbingresskit.common.AgreementCheckbox
import com.ixtatia.mbingresskit.common.AgreementCheckbox.Entry

/**
 * A null entries list becomes an empty tag list.
 */
fun AgreementCheckbox.toDisplayableAgreementCheckbox() =
    DisplayableAgreementCheckbox(
        caption = formatCaption(),
        entries = entries?.map { it.toTag() } ?: emptyList()
    )

/**
 * Replaces the caption's placeholders with the related [AgreementCheckbox.Entry.displayName]
 *
 * @see [AgreementCheckbox.caption] for more details on the format
 */
private fun AgreementCheckbox.formatCaption(): String {
    // we cast to nullable string to be able to use the elvis operator, because java values might be null
    val captionWithDisplayNames: String? = entries?.foldIndexed(caption ?: "") { index, placeholder: String, entry: Entry ->
        placeholder.replace("{$index}", entry.displayName)
    }
    // The fold swaps {index} for that entry's displayName, so caption "Accept {0}" with entry
    // "Terms" gives "Accept Terms". Null entries return an empty string even when a caption
    // exists.
    return captionWithDisplayNames ?: ""
}

private fun Entry.toTag() = Tag(
    displayName = displayName,
    documentId = documentId
)
