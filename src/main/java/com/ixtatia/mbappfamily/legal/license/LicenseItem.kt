/*
 * A library's row in the licences list: its name and version; a tap reports the licence.
 */
package com.ixtatia.mbappfamily.legal.license

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class LicenseItem(val license: LicenseDetail, private val events: Events) : MBBaseRecyclerItem() {

    val title: String = "${license.libraryTitle} ${license.libraryVersion}"

    fun onClick() = events.onLicenseSelected(license)

    override fun getLayoutRes(): Int = R.layout.item_license

    override fun getModelId(): Int = BR.model

    interface Events {
        fun onLicenseSelected(license: LicenseDetail)
    }
}
