/*
 * A row of the service lists. type tells the kinds apart (0 category, 1 service, 2 separator,
 * 3 service to purchase, 4 read-only service); rows that show a service carry its id, the others
 * none. Events are what the rows report back to the list's owner.
 */
package com.ixtatia.mbappfamily.serviceactivation

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class BaseServiceItem(val type: Int, private val last: Boolean) : MBBaseRecyclerItem() {

    open val serviceId: Int? = null

    /** Whether the row is the last of its group. */
    fun isLast() = last

    /** Shows [service] in its new state, described by [hint]; rows without a service ignore it. */
    open fun updateService(service: Service, hint: String?) = Unit

    open fun destroy() = Unit

    override fun getModelId(): Int = BR.model

    interface Events {

        fun onServiceToggled(service: Service, isChecked: Boolean)

        fun onServiceSelected(service: Service)

        fun onPurchaseService(service: Service)
    }
}
