/*
 * Turns SOE agreements into list rows; rows of agreements with a document get a read link when
 * reading is allowed.
 */
package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ColorProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbingresskit.common.SoeUserAgreement

class SoeItemsCreator(private val strings: StringProvider, private val colors: ColorProvider) {

    fun createSoeItems(agreements: List<SoeUserAgreement>, events: SoeAgreementItem.Events, allowReading: Boolean): List<SoeRecyclerItem> {
        val readText = strings.getString(R.string.agreements_read_document)
        val linkColor = colors.getColor(R.color.account_link)
        return agreements.map {
            SoeAgreementItem(it, events, readText.takeIf { _ -> allowReading && !it.href.isNullOrBlank() }, linkColor)
        }
    }
}
