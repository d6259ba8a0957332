/*
 * One SOE agreement as a checkbox row; with a read text it also links to the agreement's document.
 */
package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.SoeUserAgreement

/**
 * A null readText means the row shows no read link. linkColor is the colour of that link.
 */
class SoeAgreementItem(
    private val agreement: SoeUserAgreement,
    private val events: Events,
    val readText: String?,
    val linkColor: Int
) : SoeRecyclerItem() {

    /**
     * Falls back to the document id when there is no display name.
     */
    val title: String = agreement.displayName ?: agreement.documentId

    /**
     * Starts from the server's acceptance state. Only onCheckedChanged changes it afterwards.
     */
    var checked: Boolean = agreement.acceptanceState == AgreementAcceptanceState.ACCEPTED
        private set

    fun onCheckedChanged(checked: Boolean) {
        // A repeat of the current state is dropped, so re-binding the same value reports nothing.
        // A change reports this single id as a one-element list.
        if (this.checked == checked) return
        this.checked = checked
        events.onAcceptanceStateChanged(listOf(agreement.documentId), checked)
    }

    fun onReadClicked() = events.onReadAgreement(agreement.documentId)

    override fun getLayoutRes(): Int = R.layout.item_soe_agreement

    override fun getModelId(): Int = BR.model

    interface Events {
        fun onAcceptanceStateChanged(ids: List<String>, checked: Boolean)
        fun onReadAgreement(id: String)
    }
}
