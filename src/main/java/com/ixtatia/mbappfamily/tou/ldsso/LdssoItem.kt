/*
 * A legal list item that passes its agreement to the listener when clicked. A click does nothing
 * if either the agreement or the listener is null.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbingresskit.common.LdssoUserAgreement

class LdssoItem(title: String, private val agreement: LdssoUserAgreement?, private val listener: Events?, id: Int?) :
    BaseLdssoLegalItem(title, id) {

    override fun handleClick() {
        agreement?.let {
            listener?.onItemSelected(agreement = it)
        }
    }

    interface Events {
        fun onItemSelected(agreement: LdssoUserAgreement)
    }
}
