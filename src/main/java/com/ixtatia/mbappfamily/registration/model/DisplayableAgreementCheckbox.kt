package com.ixtatia.mbappfamily.registration.model

/** A registration agreement checkbox: its caption and the documents it names, each a tag. */
data class DisplayableAgreementCheckbox(
    val caption: String,
    val entries: List<Tag>
) {
    data class Tag(
        val displayName: String,
        val documentId: String
    )
}
