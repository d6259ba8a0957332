/*
 * One Natcon agreement with its checkbox: its name links to the document, and it shows an error
 * while a mandatory agreement is left unaccepted.
 */
package com.ixtatia.mbappfamily.tou.natcon.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbingresskit.common.NatconUserAgreement

class NatconItem(
    checked: Boolean,
    private val agreement: NatconUserAgreement,
    textLinkCreator: TextLinkCreator,
    private val events: Events
) {

    val checked = ObservableBoolean(checked)

    val error = ObservableBoolean(false)

    val text: CharSequence = (agreement.displayName ?: agreement.documentId).let { name ->
        textLinkCreator.createTextLink(name, name) { events.onReadDocument(agreement.documentId) }
    }

    fun onCheckedChanged(checked: Boolean) {
        if (this.checked.get() == checked) return
        updateCheckedState(checked)
        events.onAcceptanceStateChanged(agreement.documentId, checked)
    }

    /** Shows [checked] and clears an error that acceptance mends. */
    fun updateCheckedState(checked: Boolean) {
        this.checked.set(checked)
        if (checked) setErrorState(false)
    }

    fun setErrorState(error: Boolean) = this.error.set(error)

    fun isSameAgreement(agreement: NatconUserAgreement) = agreement.documentId == this.agreement.documentId

    interface Events {
        fun onAcceptanceStateChanged(id: String, accepted: Boolean)
        fun onReadDocument(id: String)
    }
}
