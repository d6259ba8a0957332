/*
 * A service shown read-only: its name and its state hint.
 */
package com.ixtatia.mbappfamily.serviceactivation

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.services.Service

class ServiceInfoItem(val service: Service, last: Boolean, val hint: String?) : BaseServiceItem(4, last) {

    override val serviceId: Int
        get() = service.id

    override fun getLayoutRes(): Int = R.layout.item_service_info
}
