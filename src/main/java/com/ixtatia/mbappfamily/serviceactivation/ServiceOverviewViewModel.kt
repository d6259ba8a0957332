/*
 * Builds and maintains a service activation list: loaded service groups become one flat list of
 * separator, category, service and purchase items, which is then kept in step with socket status
 * pushes, refreshes and the results of activation requests. Toggling an item marks it busy and
 * sends a desire through requestServiceDesire. The overridden callbacks for checked, failed,
 * errored or cancelled desires then clear that busy state, and may flip the switch back or mark
 * the item pending. A feature listener, registered in init and removed in onCleared, recomputes
 * which items can open details. Socket updates arrive only between onRegisterObservers and
 * onDisposeObservers.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Application
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.OnFeatureChangedListener
import com.ixtatia.mbappfamily.featuretoggling.isFeatureToggleEnabled
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.toServiceDetails
import com.ixtatia.mbappfamily.utils.extensions.needsPurchase
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.AssignmentPendingState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.socket.observable.ServiceActivationObserver
import com.ixtatia.mbcommonkit.extensions.replaceAt
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.socket.message.Observables
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class ServiceOverviewViewModel(
    private val app: Application,
    vehicle: VehicleInfo,
    isRegistration: Boolean
) : BaseServiceActivationViewModel(app, vehicle, isRegistration), BaseServiceItem.Events {

    /**
     * Structural changes made below are always followed by dispatchChange; changes made through an
     * item's own methods are not.
     */
    val serviceItems = MutableLiveArrayList<BaseServiceItem>()

    /** Events **/
    val serviceSelectedEvent = MutableLiveEvent<ServiceDetails>()
    val serviceNotChangeableEvent = MutableLiveEvent<String>()
    val purchaseServiceEvent = MutableLiveEvent<String>()
    val serviceDesireError = MutableLiveEvent<String>()

    val titleText = app.getStringForCPDLocale(R.string.activate_services_headline)
    val descriptionText = app.getStringForCPDLocale(R.string.activate_services_description)
    val nextButtonText = app.getStringForCPDLocale(R.string.verification_btn_next)
    val activateAllButtonText =
        app.getStringForCPDLocale(R.string.activate_services_activate_all_services_button_title)

    /**
     * Every status message goes to onServicesChanged, which refreshes only the ids named in that
     * message.
     */
    private val serviceSocketObserver = ServiceActivationObserver.ServiceStatus(
        onAnyMessageReceived = ::onServicesChanged
    )

    /**
     * Only the service activation detail key matters here; other keys are ignored. A flip
     * re-evaluates selectability on the existing items without reloading them.
     */
    private val detailsAvailableListener = object : OnFeatureChangedListener {
        override fun onFeatureChanged(key: String) {
            if (key == "ris-sdk-show-service-activation-detail") {
                updateServicesSelectableState()
            }
        }
    }

    /**
     * The registration flow uses loadServices; otherwise fetchServices gets true only when the
     * assignment state is ASSIGN.
     */
    init {
        if(isRegistration) {
            loadServices()
        } else {
            fetchServices(vehicle.assignmentState == AssignmentPendingState.ASSIGN)
        }
        MBAppFamily
            .featureToggleService()
            .registerFeatureListener("ris-sdk-show-service-activation-detail", detailsAvailableListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Items are destroyed before the view model goes away, and the listener is removed with
        // the same key and the same instance that init registered.
        serviceItems.value.forEach { it.destroy() }
        MBAppFamily
            .featureToggleService()
            .unregisterFeatureListener("ris-sdk-show-service-activation-detail", detailsAvailableListener)
    }

    override fun onRegisterObservers(observables: Observables) {
        super.onRegisterObservers(observables)
        observables.observe(
            ServiceActivationStatusUpdateWrapper::class.java,
            serviceSocketObserver
        )
    }

    override fun onDisposeObservers(observables: Observables) {
        super.onDisposeObservers(observables)
        observables.dispose(
            ServiceActivationStatusUpdateWrapper::class.java,
            serviceSocketObserver
        )
    }

    override fun onServicesLoadSuccess(services: List<ServiceGroup>) {
        // Example: groups A (two services) and B (one service) give [category A, A1, A2 last,
        // separator, category B, B1 last]. A separator is added only when the accumulator is not
        // empty, so the list never starts with one. A group with no services still gets its
        // category, and since lastIndex is -1 no item is marked last.
        val serviceItems = services.fold(ArrayList<BaseServiceItem>()) { accumulator, element ->
            accumulator.apply {
                val idx = element.services.lastIndex
                if(size > 0) {
                    add(ServiceElevatedSeparatorItem())
                }

                add(ServiceCategoryItem(element.group))
                addAll(element.services.mapIndexed { i, service -> mapServiceToServiceItem(service, i == idx) })
            }
        }
        // The list is refilled in place and announced once, so observers see a single change.
        this.serviceItems.value.clear()
        this.serviceItems.value.addAll(serviceItems)
        this.serviceItems.dispatchChange()
    }

    override fun onServicesLoadFailed(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(defaultErrorMessage(error))

    }

    /**
     * Clears the busy state and flips the affected switches again, undoing the toggle the user
     * made.
     */
    override fun onServiceActivationError(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?) {
        setItemProgress(desires, false)
        toggleItems(desires)
    }

    /**
     * Items are matched by service id. Ids not in the list give indexOfFirst -1, so getOrNull
     * yields null and they are skipped. If the item kind (type 1 or 3) is unchanged, the item
     * updates itself. Otherwise it is replaced by an item of the other kind that keeps its
     * last-in-group flag, and only then is a list change dispatched.
     */
    override fun onServicesUpdated(services: List<Service>) {
        var needsUpdate = false
        services.forEach { updatedService ->
            val idx = serviceItems.value.indexOfFirst { it.serviceId == updatedService.id }
            serviceItems.value.getOrNull(idx)?.let { oldItem ->
                if(oldItem.type == serviceItemType(updatedService)) {
                    oldItem.updateService(updatedService, getServiceHint(updatedService))
                } else {
                    val newItem = mapServiceToServiceItem(updatedService, oldItem.isLast())
                    serviceItems.value.replaceAt(idx, newItem)
                    needsUpdate = true
                }
            }
        }

        if(needsUpdate) {
            serviceItems.dispatchChange()
        }
    }

    override fun onServicesUpdateFailed(error: ResponseError<out RequestError>?) {
        MBLoggerKit.re("Failed to update services.", error)
    }

    /**
     * After a passed check, items show the pending state; in registration the activation is
     * finished right away.
     */
    override fun onPreconditionsChecked(desires: List<ServiceStatusDesire>) {
        setItemProgress(desires, false)
        updateServiceForDesires(desires)
        if(isRegistration) {
            finishServiceActivation()
        }
    }

    /**
     * Unlike the error and cancel paths, the switch is not flipped back; only the busy state is
     * cleared.
     */
    override fun onPreconditionCheckFailed(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?) {
        setItemProgress(desires, false)
    }

    override fun onServiceActivationCancelled(desires: List<ServiceStatusDesire>) {
        setItemProgress(desires, false)
        toggleItems(desires)
    }

    override fun onServiceToggled(service: Service, isChecked: Boolean) {
        MBLoggerKit.d("Trying to toggle service with id ${service.id}.")
        // The busy state is set before the request, so the item shows progress until one of the
        // desire callbacks clears it.
        val desire = ServiceStatusDesire(service.id, isChecked)
        setItemProgress(listOf(desire), true)
        requestServiceDesire(desire)
    }

    override fun onServiceSelected(service: Service) {
        // With the detail feature off, taps on a service do nothing.
        if(isFeatureToggleEnabled("ris-sdk-show-service-activation-detail")) {
            serviceSelectedEvent.sendEvent(service.toServiceDetails(vehicle.finOrVin))
        }
    }

    override fun onPurchaseService(service: Service) {
        purchaseServiceEvent.sendEvent(service.name)
    }

    fun onNextClicked() {
        finishServiceActivation()
    }

    private fun getServiceHint(service: Service) = getServiceHintForActivationState(service.activationStatus)

    private fun onServicesChanged(update: ServiceActivationStatusUpdate) {
        val servicesRequested = update.updates.map { it.id }
        refreshServicesForIdsSilent(servicesRequested)
    }

    private fun setItemProgress(
        desires: List<ServiceStatusDesire>,
        isProcessing: Boolean,
        forceToggle: Boolean = false
    ) {
        // Only ServiceItem entries whose id is in the desires are touched; category, separator and
        // purchase items never are. Example: desires for ids 4 and 7 with only 4 listed affect
        // just item 4.
        val ids = desires.map { it.serviceId }
        serviceItems.value
            .asSequence()
            .filterIsInstance<ServiceItem>()
            .filter { ids.contains(it.serviceId) }
            .forEach {
                it.setProgress(isProcessing)
                if(forceToggle) {
                    it.toggle()
                }
            }
    }

    private fun toggleItems(desires: List<ServiceStatusDesire>) {
        // Each matching item is flipped once, so applying the same desires twice restores the
        // original state.
        val ids = desires.map { it.serviceId }
        serviceItems.value
            .asSequence()
            .filterIsInstance<ServiceItem>()
            .filter { ids.contains(it.serviceId) }
            .forEach {
                it.toggle()
            }
    }

    // Item type 3 marks services that have to be purchased first.
    private fun mapServiceToServiceItem(service: Service, lastInGroup: Boolean): BaseServiceItem =
        if (serviceItemType(service) != 3) {
            // Selectability is fixed here at creation; later feature changes reach the item
            // through updateServicesSelectableState.
            ServiceItem(
                service,
                0,
                getServiceHint(service),
                lastInGroup,
                isServiceSelectable(service),
                this
            )
        } else {
            // Purchase items get no hint, only a localized purchase button label.
            ServicePurchaseItem(
                service,
                0,
                null,
                app.getStringForCPDLocale(R.string.activate_services_purchase_button),
                lastInGroup,
                this
            )
        }

    /**
     * onServicesUpdated compares these values to tell whether an existing item must be replaced by
     * one of the other kind.
     */
    private fun serviceItemType(service: Service) = when (service.needsPurchase()) {
        true -> 3
        false -> 1
    }

    /**
     * Only the first item with the desire's id is updated, and only if it is a ServiceItem.
     */
    private fun updateServiceForDesires(desires: List<ServiceStatusDesire>) {
        desires.forEach { desire ->
            (serviceItems.value.firstOrNull { it.serviceId == desire.serviceId } as? ServiceItem)?.let { item ->
                val updated = copyForDesire(item.service, desire)
                item.updateService(updated, getServiceHint(updated))
            }
        }
    }

    /**
     * The status becomes ACTIVATION_PENDING for an activate desire and DEACTIVATION_PENDING
     * otherwise. A desire for another id returns the service unchanged.
     */
    private fun copyForDesire(service: Service, desire: ServiceStatusDesire): Service {
        return when(desire.serviceId) {
            service.id -> service.copy(activationStatus = if(desire.activate) ServiceStatus.ACTIVATION_PENDING else ServiceStatus.DEACTIVATION_PENDING)
            else -> service
        }
    }

    /**
     * True only when the description has non-blank text and the detail feature is on. For example,
     * a description of only spaces gives false.
     */
    private fun isServiceSelectable(service: Service) =
        !(service.description.isNullOrBlank() || !isFeatureToggleEnabled("ris-sdk-show-service-activation-detail"))

    private fun updateServicesSelectableState() {
        // Only ServiceItem entries are re-evaluated; purchase items have no selectable state here.
        serviceItems.value.asSequence().filterIsInstance<ServiceItem>().forEach {
            it.updateSelectableState(isServiceSelectable(it.service))
        }
    }
}
