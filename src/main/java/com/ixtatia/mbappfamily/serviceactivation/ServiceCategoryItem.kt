/*
 * The heading of a group of services.
 */
package com.ixtatia.mbappfamily.serviceactivation

import com.ixtatia.mbappfamily.R

class ServiceCategoryItem(val title: String) : BaseServiceItem(0, false) {

    override fun getLayoutRes(): Int = R.layout.item_service_category
}
