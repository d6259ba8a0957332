/*
 * The gap between two groups of services.
 */
package com.ixtatia.mbappfamily.serviceactivation

import com.ixtatia.mbappfamily.R

class ServiceElevatedSeparatorItem : BaseServiceItem(2, false) {

    override fun getLayoutRes(): Int = R.layout.item_elevated_sections_separator
}
