/*
 * Loads the vehicle's service groups and flattens them into display items for the information
 * screen. Loading starts in init: progress is shown and fetchData is handed to the action queue
 * with MAX_FETCH_DELAY_MILLIS, while onUserVehiclesChanged can call fetchData sooner. The loading
 * flag and servicesLoaded let only one fetch start, and both load callbacks clear the flag and
 * servicesLoading. Clicks either finish activation or send legalEvent for the fragment to show the
 * legal screen.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.business.ActionQueue
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class ServiceInformationViewModel(
    app: Application,
    vehicle: VehicleInfo,
    private val actionQueue: ActionQueue,
    initial: Boolean
) :
    BaseServiceActivationViewModel(app, vehicle, false) {

    val legalEvent = MutableLiveUnitEvent()
    val serviceItems = MutableLiveArrayList<BaseServiceItem>()
    val servicesLoading = MutableLiveData(true)
    val pairingInfoVisible = MutableLiveData(initial)
    val buttonContainerVisible = MutableLiveData(initial)

    /**
     * True from the start of fetchServices until either load callback runs, which blocks duplicate
     * fetches.
     */
    private var loading = false

    init {
        initServiceLoading()
    }

    override fun onServicesUpdateFailed(error: ResponseError<out RequestError>?) {

    }

    override fun onServicesUpdated(services: List<Service>) {

    }

    override fun onPreconditionCheckFailed(
        desires: List<ServiceStatusDesire>,
        error: ResponseError<out RequestError>?
    ) {

    }

    override fun onPreconditionsChecked(desires: List<ServiceStatusDesire>) {

    }

    override fun onServiceActivationCancelled(desires: List<ServiceStatusDesire>) {

    }

    override fun onServiceActivationError(
        desires: List<ServiceStatusDesire>,
        error: ResponseError<out RequestError>?
    ) {

    }

    private fun initServiceLoading() {
        showProgress()
        actionQueue.post({ fetchData() }, MAX_FETCH_DELAY_MILLIS)
    }

    private fun fetchData() {
        // Runs on every entry, whether from the queued action or from onUserVehiclesChanged, so
        // the queue is disposed before any fetch is considered.
        actionQueue.dispose()
        if (!loading && !servicesLoaded) {
            loading = true
            fetchServices()
        }
    }

    fun onNextClicked() {
        finishServiceActivation()
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    override fun onServicesLoadSuccess(services: List<ServiceGroup>) {
        val newItems = ArrayList<BaseServiceItem>()
        // Example: group A with a1 and a2, then group B with b1, gives Category A, Info a1, Info
        // a2 (last), Separator, Category B, Info b1 (last). An empty group adds only its category
        // item, since lastServiceIdx is then -1.
        services.forEachIndexed { groupIdx, group ->
            val lastServiceIdx = group.services.size - 1
            if (groupIdx > 0) {
                newItems.add(ServiceElevatedSeparatorItem())
            }
            newItems.add(ServiceCategoryItem(group.group))
            val items = group.services.mapIndexed { serviceIdx, service ->
                ServiceInfoItem(service, serviceIdx == lastServiceIdx, getServiceHintForActivationState(service.activationStatus))
            }
            newItems.addAll(items)
        }
        // The backing list is changed in place, and observers are told only once, through
        // dispatchChange, after the whole list is rebuilt.
        serviceItems.value.clear()
        serviceItems.value.addAll(newItems)
        serviceItems.dispatchChange()
        servicesLoading.postValue(false)
        loading = false
    }

    override fun onServicesLoadFailed(error: ResponseError<out RequestError>?) {
        servicesLoading.postValue(false)
        // The spinner is cleared and the error is sent as a message, while the list keeps its
        // previous items.
        errorEvent.sendEvent(defaultErrorMessage(error))
        loading = false
    }

    override fun onUserVehiclesChanged() {
        super.onUserVehiclesChanged()
        fetchData()
    }

    override fun onCleared() {
        super.onCleared()
        actionQueue.dispose()
    }

    private companion object {
        private const val MAX_FETCH_DELAY_MILLIS = 3000L
    }
}
