/*
 * A service with its state hint and a switch. The switch shows the service active or activating;
 * while a request for it runs, the row shows progress and the switch can't be used. A tap on the
 * row opens the service's details when it is selectable.
 */
package com.ixtatia.mbappfamily.serviceactivation

import androidx.annotation.DrawableRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.isActiveOrActivating
import com.ixtatia.mbappfamily.utils.extensions.isChangeable
import com.ixtatia.mbcarkit.business.model.services.Service

class ServiceItem(
    service: Service,
    @DrawableRes val icon: Int,
    hint: String?,
    last: Boolean,
    selectable: Boolean,
    private var events: BaseServiceItem.Events?
) : BaseServiceItem(1, last) {

    var service = service
        private set
    var hint = hint
        private set
    var selectable = selectable
        private set
    var checked = service.isActiveOrActivating()
        private set
    var inProgress = false
        private set

    override val serviceId: Int
        get() = service.id

    val switchEnabled: Boolean
        get() = !inProgress && service.isChangeable()

    fun setProgress(isProcessing: Boolean) {
        inProgress = isProcessing
        notifyChange()
    }

    /** Flips the switch without reporting it. */
    fun toggle() {
        checked = !checked
        notifyChange()
    }

    fun updateSelectableState(selectable: Boolean) {
        this.selectable = selectable
        notifyChange()
    }

    override fun updateService(service: Service, hint: String?) {
        this.service = service
        this.hint = hint
        checked = service.isActiveOrActivating()
        notifyChange()
    }

    fun onSwitchClicked(isChecked: Boolean) {
        checked = isChecked
        events?.onServiceToggled(service, isChecked)
    }

    fun onItemClicked() {
        if (selectable) events?.onServiceSelected(service)
    }

    override fun destroy() {
        events = null
    }

    override fun getLayoutRes(): Int = R.layout.item_service
}
