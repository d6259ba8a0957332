/*
 * A service that has to be bought before it can be used: its name and a purchase button.
 */
package com.ixtatia.mbappfamily.serviceactivation

import androidx.annotation.DrawableRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.services.Service

/**
 * A type 3 row; once destroy clears events, purchase taps are dropped rather than reported.
 */
class ServicePurchaseItem(
    service: Service,
    @DrawableRes val icon: Int,
    hint: String?,
    val buttonText: String,
    last: Boolean,
    private var events: BaseServiceItem.Events?
) : BaseServiceItem(3, last) {

    var service = service
        private set
    var hint = hint
        private set

    override val serviceId: Int
        get() = service.id

    /**
     * Only the service and its hint change, and then the bound views are told to refresh; unlike
     * ServiceItem, there is no switch state to recompute.
     */
    override fun updateService(service: Service, hint: String?) {
        this.service = service
        this.hint = hint
        notifyChange()
    }

    /**
     * Reports the service as last set by updateService.
     */
    fun onPurchaseClicked() {
        events?.onPurchaseService(service)
    }

    override fun destroy() {
        events = null
    }

    override fun getLayoutRes(): Int = R.layout.item_service_purchase
}
