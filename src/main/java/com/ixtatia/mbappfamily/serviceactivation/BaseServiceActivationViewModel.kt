/*
 * Drives service activation for one vehicle. It loads the vehicle's services from the MBCarKit
 * cache or the backend, keeps only the readable ones in a live list, and sends enable or disable
 * requests for them. Every backend call first refreshes the token through MBIngressKit and then
 * uses the finOrVin of the current vehicle. That vehicle is replaced when a socket VehicleUpdate
 * arrives and the vehicle list is fetched again. Single and non-batch requests pass through a
 * precondition process that may ask the UI for agreements or an identity check and then waits for
 * updateAgreementsResult or updateJumioResult. Outcomes reach subclasses through the abstract
 * hooks at the end, while the UI observes the LiveData fields and one-shot events.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.serviceactivation.precondition.ServiceActivationCheck
import com.ixtatia.mbappfamily.serviceactivation.precondition.ServicePreconditionListener
import com.ixtatia.mbappfamily.serviceactivation.precondition.ServicePreconditionProcess
import com.ixtatia.mbappfamily.serviceactivation.precondition.SoeAcceptanceCheck
import com.ixtatia.mbappfamily.socket.MyCarSocketAndroidViewModel
import com.ixtatia.mbappfamily.utils.brand
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbappfamily.utils.extensions.isActivationAllowed
import com.ixtatia.mbappfamily.utils.extensions.listNotEmptyMediatorOf
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.vehicleselection.VehicleImageLoader
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbcarkit.business.model.services.ServiceRight
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleUpdate
import com.ixtatia.mbcarkit.socket.observable.VehicleObserver
import com.ixtatia.mbcommonkit.extensions.replace
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.socket.message.Observables
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.image.background.Brand
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Base view model class responsible for establishing a socket connection used for real-time updates of information (car image, vin, licensplate).
 * It also contains all services for a vehicle and performs service activation requests for all or a single service.
 *
 * Subclasses react on the events that happen during service activation (network operation results, socket updates).
 */
abstract class BaseServiceActivationViewModel(app: Application, vehicle: VehicleInfo, val isRegistration: Boolean) : MyCarSocketAndroidViewModel(app) {

    companion object {
        /**
         * Wait used when fetchServices(delay = true) is called. The delayed request is posted on
         * handler, and onCleared drops it if it is still pending.
         */
        private const val FETCH_SERVICES_DELAY_MILLIS = 1000L
    }

    /**
     * True only while no request is in progress and at least one loaded service allows activation.
     * It is recomputed from both progressVisible and services; see
     * setupServiceActivatableLiveData.
     */
    val servicesActivatable = MediatorLiveData<Boolean>()
    /**
     * Holds only services that carry the READ right. executeFetchServices,
     * refreshServicesForIdsSilent and loadServices rewrite it in place and then notify observers.
     */
    val services = MutableLiveArrayList<Service>()
    /**
     * Derived from services by listNotEmptyMediatorOf; servicesLoaded reads its value and treats
     * null as false.
     */
    val servicesAvailable = services.listNotEmptyMediatorOf()
    val carImage = MutableLiveData<Bitmap>()
    /**
     * Written directly by onLoading and onLoadingFinished, or posted by showProgress. It is also a
     * source of servicesActivatable, so every change here re-evaluates that value.
     */
    val progressVisible = MutableLiveData<Boolean>()
    val servicesNotAvailableError = MutableLiveEvent<String>()
    val errorEvent = MutableLiveEvent<String>()
    val showAgreementsEvent = MutableLiveUnitEvent()
    val showJumioEvent = MutableLiveUnitEvent()
    /**
     * Carries the finOrVin of the managed vehicle when finishServiceActivation runs.
     */
    val finishEvent = MutableLiveEvent<String>()

    /**
     * Seeded from the constructor vehicle. onLicensePlateEntered compares its current value with
     * vehicle.licensePlate, and updateVehicleInformation overwrites it when the vehicle changes.
     */
    val licensePlate = MutableLiveData<String?>(vehicle.licensePlate)
    val vehicleModel = MutableLiveData<String?>(vehicle.model)
    val brand = MutableLiveData<Brand>(vehicle.brand)

    /**
     * Triggered after the services were successfully requested to be enabled or disabled.
     */
    val serviceActivationSentEvent = MutableLiveEvent<List<ServiceStatusDesire>>()

    /**
     * Keeps the desires of the current precondition run in statusDesires. checkForPreconditions
     * starts a run, updateAgreementsResult and updateJumioResult continue or end it, and onCleared
     * destroys it.
     */
    private val preconditionProcess = ServicePreconditionProcess(ServiceActivationCheck(
            SoeAcceptanceCheck,
            MBIngressKit.userService(),
            MBAppFamily.jumioSettings()
    ))

    /**
     * Bridges the precondition process to the UI and subclasses. The two show callbacks only emit
     * events and leave progress as it is, while the final and error callbacks first hide progress
     * and then forward the desires.
     */
    private val preconditionObserver = object : ServicePreconditionListener {
        override fun onShowAgreements() {
            showAgreementsEvent.sendEvent()
        }

        override fun onShowIdentityCheck() {
            showJumioEvent.sendEvent()
        }

        override fun onPreconditionsFinalized(desires: List<ServiceStatusDesire>) {
            onLoadingFinished()
            onPreconditionsChecked(desires)
        }

        override fun onPreconditionCheckError(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>) {
            onLoadingFinished()
            onPreconditionCheckFailed(desires, error)
        }
    }

    /**
     * Any VehicleUpdate message triggers onVehiclesChanged, which fetches the whole vehicle list
     * again instead of reading the message content.
     */
    private val vehicleUpdateObserver = VehicleObserver.VehicleUpdate { onVehiclesChanged() }

    // spawn a handler to communicate between the main thread and the background threads
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Returns the currently managed vehicle.
     */
    var vehicle = vehicle
        /**
         * Replaced only by updateVehicleInformation. Every request reads vehicle.finOrVin from
         * here inside its token-refresh callback, so the request uses whichever vehicle is current
         * at that moment.
         */
        private set

    /**
     * Checks if services were loaded and at least one of them is available.
     */
    protected val servicesLoaded: Boolean
        get() = servicesAvailable.value == true

    /**
     * The mediator sources are wired first, before anything can change progress or services. Then
     * the car image load starts and the inherited connect() is called.
     */
    init {
        setupServiceActivatableLiveData()
        loadCarImage()
        connect()
    }

    /**
     * Subscribes vehicleUpdateObserver to VehicleUpdate messages. The same instance is passed to
     * dispose in onDisposeObservers so that the pair matches.
     */
    override fun onRegisterObservers(observables: Observables) {
        observables.observe(VehicleUpdate::class.java, vehicleUpdateObserver)
    }

    override fun onDisposeObservers(observables: Observables) {
        observables.dispose(VehicleUpdate::class.java, vehicleUpdateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes any pending delayed executeFetchServices so it cannot run after clearing, then
        // tears down the precondition process.
        handler.removeCallbacksAndMessages(null)
        preconditionProcess.destroy()
    }

    /**
     * Called when all services should be enabled.
     */
    fun onActivateAllClicked() {
        // Delegates to the overridable onActivateAllServices so that subclasses can replace the
        // default batch activation.
        onActivateAllServices()
    }

    /**
     * Triggered by the user confirming or cancelling the message dialog. Is only called for the
     * initial agreement check, not for invalidated agreements.
     */
    fun updateAgreementsResult(mandatoryAccepted: Boolean) {
        MBLoggerKit.d("updateAgreementsResult: $mandatoryAccepted")

        // true resumes the paused precondition checks, which later end in onPreconditionsFinalized
        // or onPreconditionCheckError on preconditionObserver.
        if (mandatoryAccepted) {
            preconditionProcess.continueChecks()
        } else {
            // cancel activation, user did not want to agree to the conditions
            val statusDesires = preconditionProcess.statusDesires
            // All desires of the run are reset to INACTIVE in the MBCarKit cache. Then progress is
            // hidden, subclasses get the cancelled desires, and the process is destroyed.
            setCachedServiceStatesToInactive(statusDesires)
            onLoadingFinished()
            onServiceActivationCancelled(statusDesires)
            preconditionProcess.destroy()
        }
    }

    /**
     * Triggered by the jumio process reporting whether the user has successfully verified himself. On
     * failure we need to continue requesting the services states, but have to filter the services for which
     * the jumio activation should take place first.
     */
    fun updateJumioResult(wasSuccessful: Boolean) {
        MBLoggerKit.d("updateJumioResult: $wasSuccessful")

        if (wasSuccessful) {
            preconditionProcess.continueChecks()
        } else {
            // cancel activation, user failed to verify himself to use the service
            val statusDesires = preconditionProcess.statusDesires
            // Example: desires for services 1, 2 and 3, where only service 2 allows
            // UPDATE_TRUST_LEVEL. Service 2 is reset to INACTIVE and reported cancelled, while 1
            // and 3 go on to onPreconditionsChecked. A desire whose service is not in services
            // counts as remaining.
            val jumioFailedDesires = statusDesires
                    .filter { desire ->
                        services.value!!.any {
                            it.id == desire.serviceId && it.allowedActions.contains(ServiceAction.UPDATE_TRUST_LEVEL)
                        }
                    }
            // minus removes every desire equal to a failed one, so duplicates of a failed desire
            // are dropped too.
            val remainingDesires = statusDesires
                    .minus(jumioFailedDesires)

            // reset the state of the failed desires to inactive again, we failed at jumio activation
            setCachedServiceStatesToInactive(jumioFailedDesires)
            onLoadingFinished()
            onServiceActivationCancelled(jumioFailedDesires)
            // Continue with processing all the other service desires as normal. The jumio status is ignored for them.
            onPreconditionsChecked(remainingDesires)
            preconditionProcess.destroy()
        }
    }

    /**
     * Invoked when the user has entered a license plate.
     * Sends the new license plate to the backend if it differs from the vehicle's current one.
     */
    fun onLicensePlateEntered() {
        // null is compared as well: a null plate against a null vehicle.licensePlate counts as no
        // change. A null plate that differs is sent as an empty string.
        val newLicensePlate = licensePlate.value
        if (newLicensePlate == vehicle.licensePlate) {
            // No change, no need for further action
            return
        }

        // Only a token failure raises errorEvent; a failed plate update is just logged. vehicle is
        // not changed here, so the next entry is compared with the plate the vehicle had before.
        MBIngressKit.refreshTokenIfRequired()
                .onComplete { ingressData ->
                    MBCarKit.vehicleService()
                            .updateLicensePlate(
                                    token = ingressData.jwtToken.plainToken,
                                    country = MBAppFamily.userLocale().countryCode,
                                    finOrVin = vehicle.finOrVin,
                                    licensePlate = newLicensePlate ?: ""
                            )
                            .onComplete { MBLoggerKit.d("Updated license plate to $newLicensePlate.") }
                            .onFailure { MBLoggerKit.re("Failed to update license plate.", it) }
                }
                .onFailure {
                    MBLoggerKit.e("Failed to refresh token.", throwable = it)
                    errorEvent.sendEvent(defaultErrorMessage(it))
                }


    }

    /**
     * Called when all loaded services should be enabled.
     */
    protected open fun onActivateAllServices() {
        activateAllLoadedServices()
    }

    /**
     * Called when the user services should be loaded from the backend. The method fetches the service information for a given vehicle and triggers any
     * UI modifications by calling a method in the implementation. Upon successfully loading the services for the vehicle the callback [onServicesLoadSuccess] is called,
     * while [onServicesLoadFailed] is called upon failure.
     */
    protected fun fetchServices(delay: Boolean = false) {
        // Progress is shown before the token refresh. On token failure only progress is cleared,
        // and neither onServicesLoadSuccess nor onServicesLoadFailed is called.
        onLoading()

        MBIngressKit.refreshTokenIfRequired()
                .onComplete { ingressData ->
                    val jwtToken = ingressData.jwtToken.plainToken

                    // With delay, the request waits FETCH_SERVICES_DELAY_MILLIS (1000 ms) on the
                    // main-looper handler, and progress stays visible during the wait.
                    if (delay) {
                        // delayed execution of the services request
                        handler.postDelayed({ executeFetchServices(jwtToken) }, FETCH_SERVICES_DELAY_MILLIS)
                    } else {
                        executeFetchServices(jwtToken)
                    }
                }
                .onFailure {
                    MBLoggerKit.e("Could not refresh token.", throwable = it)

                    onLoadingFinished()
                }
    }

    /**
     * Shows the progress bar inside the UI.
     */
    protected fun showProgress() {
        // Uses postValue, so it can be called off the main thread, unlike onLoading, which sets
        // the value directly.
        progressVisible.postValue(true)
    }

    /**
     * Fetches the service groups of the managed vehicle and publishes the readable services.
     */
    internal fun executeFetchServices(jwt: String) {
        // Requests category groups with diagnostic services in the user's locale. The list content
        // is then replaced by the readable services of all groups, in group order.
        MBCarKit.serviceService()
                .fetchServices(
                        token = jwt,
                        finOrVin = vehicle.finOrVin,
                        strategy = ServiceGroupOption.CATEGORY,
                        locale = MBAppFamily.userLocaleSettings().locale.format(),
                        includeDiagnosticServices = true
                )
                .onComplete { services ->
                    val readableOnlyServices = readableServiceGroupsOnly(services)
                    MBLoggerKit.d("Found ${services.size} service groups, visible: ${readableOnlyServices.size} groups.")
                    // The underlying list is cleared and filled without notifications, and the
                    // single dispatchChange below gives observers one update for the whole reload.
                    this.services.value.clear()
                    readableOnlyServices.forEach { group ->
                        this.services.value.addAll(group.services)
                    }
                    this.services.dispatchChange()

                    // Subclasses get the filtered groups, not the raw response. onAlways hides
                    // progress after both success and failure.
                    onServicesLoadSuccess(readableOnlyServices)
                }
                .onFailure {
                    MBLoggerKit.re("Could not request services.", it)
                    onServicesLoadFailed(it)
                }
                .onAlways { _, _, _ ->
                    onLoadingFinished()
                }
    }

    /**
     * Returns the readable groups and the services contained in that group.
     */
    fun readableServiceGroupsOnly(groups: List<ServiceGroup>): List<ServiceGroup> {
        // Example: a group with service A (READ) and B (no READ) becomes a group with only A, and
        // a group with no READ service is dropped, so the result may be empty.
        return groups.mapNotNull { group ->
            val readableServices = readableServicesOnly(group.services)
            if (readableServices.isEmpty()) null else ServiceGroup(group.group, readableServices)
        }
    }

    private fun readableServicesOnly(services: List<Service>): List<Service> {
        // Keeps a service only if its rights contain READ, preserving order.
        return services.filter { it.rights.contains(ServiceRight.READ) }
    }

    /**
     * Fetches the services with the given [ids] for the managed vehicle without showing a progress
     * and replaces the matching entries in [services]. Calls [onServicesUpdated] on success and
     * [onServicesUpdateFailed] on failure.
     */
    protected fun refreshServicesForIdsSilent(ids: List<Int>) {
        // Never touches progress. A token failure is only logged, and no hook is called.
        MBLoggerKit.d("Refreshing services.")
        MBIngressKit.refreshTokenIfRequired()
                .onComplete { ingressData ->
                    val jwtToken = ingressData.jwtToken.plainToken
                    // Only the given ids are requested, without locale or diagnostic flags.
                    MBCarKit.serviceService()
                            .fetchServices(
                                    token = jwtToken,
                                    finOrVin = vehicle.finOrVin,
                                    servicesIds = ids,
                                    strategy = ServiceGroupOption.CATEGORY
                            )
                            .onComplete { services ->
                                val readableOnlyServices = readableServiceGroupsOnly(services).flatMap { it.services }
                                MBLoggerKit.d("Fetched ${readableOnlyServices.size} updated services.")

                                // Each readable updated service is passed to replace with a
                                // predicate matching on id. Services that come back without READ
                                // are skipped, so their list entries stay as they were.
                                readableOnlyServices.forEach { updatedService ->
                                    this.services.value.replace(updatedService) {
                                        it.id == updatedService.id
                                    }
                                }
                                this.services.dispatchChange()

                                onServicesUpdated(readableOnlyServices)
                            }
                            .onFailure {
                                MBLoggerKit.re("Could not request services.", it)
                                onServicesUpdateFailed(it)
                            }
                }
                .onFailure {
                    MBLoggerKit.e("Could not refresh token.", throwable = it)
                }
    }

    /**
     * Loads all services for the [vehicle] from the MBCarKit cache to avoid unnecessary roundtrips to the backend.
     *
     * If there are no services stored inside the MBCarKit, run a normal service fetch request as in [fetchServices] to load the services from the backend instead.
     */
    protected fun loadServices() {
        // Reads the MBCarKit cache directly, and no progress is shown when the cache has data.
        val backendServices = MBCarKit.loadServicesForVin(vehicle.finOrVin)

        if (backendServices != null) {
            // services will be displayed, add services to list and dispatch to view model
            val readableOnlyServices = readableServicesOnly(backendServices)
            // Observers are notified of the cleared list and then of the filled one.
            services.clearAndDispatch()
            services.addAllAndDispatch(readableOnlyServices)

            // group and send back through listener
            val groupedServices = readableOnlyServices
                    .groupBy { it.categoryName }
                    .map { ServiceGroup(it.key ?: "", it.value) }

            // Groups are rebuilt from categoryName in order of first appearance, and services with
            // a null category share one group named with an empty string. Progress is never
            // switched on this path.
            onServicesLoadSuccess(groupedServices)
        } else {
            // perform usual fetchServices call to backend
            fetchServices()
        }
    }

    /**
     * Triggers the finish event with the FIN/VIN of the managed vehicle.
     */
    protected fun finishServiceActivation() {
        finishEvent.sendEvent(vehicle.finOrVin)
    }

    /**
     * Returns a human readable message depending on the current activation state.
     */
    protected fun getServiceHintForActivationState(activationState: ServiceStatus): String {
        // The when covers every ServiceStatus value; a new status needs its own string mapping
        // here or the expression stops compiling.
        return getApplication<Application>().getStringForCPDLocale(when (activationState) {
            ServiceStatus.UNKNOWN -> R.string.services_initialization
            ServiceStatus.ACTIVE -> R.string.services_activated
            ServiceStatus.INACTIVE -> R.string.services_disabled
            ServiceStatus.ACTIVATION_PENDING -> R.string.activate_services_pending_active
            ServiceStatus.DEACTIVATION_PENDING -> R.string.activate_services_pending_inactive
        })
    }

    private fun activateAllLoadedServices() {
        // Only services passing isActivationAllowed are requested. With none, nothing happens, not
        // even progress.
        val activatableServices = services.value!!.filter { it.isActivationAllowed() }

        if (activatableServices.isNotEmpty()) {
            // Example: two activatable services give two activate desires, which take the batch
            // path in doRequestDesires and skip preconditions. A single activatable service still
            // goes through preconditions.
            val serviceDesires = activatableServices
                    .map { ServiceStatusDesire(serviceId = it.id, activate = true) }

            requestServiceDesires(serviceDesires, true)
        }
    }

    /**
     * Invokes the service status desire with the given [desire] value.
     */
    protected fun requestServiceDesire(desire: ServiceStatusDesire) {
        // A single desire never shows general progress and, after a successful request, always
        // goes through checkForPreconditions.
        requestServiceDesires(listOf(desire), false)
    }

    /**
     * Enables all services in the backend. In case of failure the callback [onServiceActivationError] is called. In case of a successful activation
     * [onServiceActivationSent] is triggered.
     */
    protected fun forceActivateAllServices() {
        // Calls the activate-all endpoint. The empty list is what onServiceActivationSent receives
        // on success.
        doRequestDesires(emptyList(), true, true)
    }

    /**
     * Invokes a request to activate or deactivate all [desires]. It listens to any failure cases in the callback. Upon success, the desires are either
     * passed to [onServiceActivationSent] or checked for preconditions.
     */
    private fun requestServiceDesires(desires: List<ServiceStatusDesire>, showGeneralProgress: Boolean) {
        doRequestDesires(desires, showGeneralProgress, false)
    }

    private fun doRequestDesires(desires: List<ServiceStatusDesire>, showGeneralProgress: Boolean, forceActivateAll: Boolean) {
        // Progress is switched on only for batch requests, but onLoadingFinished runs on every
        // outcome.
        if (showGeneralProgress) {
            onLoading()
        }

        MBIngressKit.refreshTokenIfRequired()
                .onComplete { ingressData ->
                    val request = if (forceActivateAll) {
                        MBCarKit.serviceService()
                                .activateAllServices(
                                        token = ingressData.jwtToken.plainToken,
                                        finOrVin = vehicle.finOrVin
                                )
                    } else {
                        MBCarKit.serviceService()
                                .requestServiceUpdate(
                                        token = ingressData.jwtToken.plainToken,
                                        finOrVin = vehicle.finOrVin,
                                        statusDesires = desires

                                )
                    }
                    request
                            .onComplete {
                                onLoadingFinished()

                                // Example: [A activate, B deactivate] has size 2 and an activate,
                                // so it is reported as sent. [A deactivate, B deactivate] or a
                                // single [A activate] goes to checkForPreconditions after progress
                                // has already been hidden.
                                if (forceActivateAll) {
                                    onServiceActivationSent(desires)
                                } else if (desires.size > 1 && desires.any { it.activate }) {
                                    // if there's more than one desire and any of them has a positive value (activate), activation is
                                    // demanded for a batch action (e.g. activate all) and no separate preconditions must be checked
                                    onServiceActivationSent(desires)
                                } else {
                                    // if there's only a desire for a single service, or none of the previous conditions apply, those requests
                                    // have to be processed by the precondition wizard to check if the user needs to see precondition messages
                                    // for the given desires
                                    checkForPreconditions(desires)
                                }
                            }
                            .onFailure {
                                MBLoggerKit.re("Failed to update service states.", it)

                                // A failed request fires both the generic errorEvent and the
                                // subclass hook, while a token failure below only raises
                                // errorEvent.
                                onLoadingFinished()
                                errorEvent.sendEvent(defaultErrorMessage(it))
                                onServiceActivationError(desires, it)
                            }
                }
                .onFailure {
                    onLoadingFinished()
                    errorEvent.sendEvent(defaultErrorMessage(it))
                }
    }

    fun checkForPreconditions(desires: List<ServiceStatusDesire>) {
        // Passes the user locale and the current vehicle. The process reports back only through
        // preconditionObserver.
        preconditionProcess.checkPreconditions(desires, MBAppFamily.userLocale(), vehicle, preconditionObserver)
    }

    private fun setupServiceActivatableLiveData() {
        // A progress change is combined with the latest services list, and a list change with the
        // latest progress value. postValue means the mediator's value updates asynchronously.
        servicesActivatable.addSource(progressVisible) {
            servicesActivatable.postValue(canAllServicesActivated(it == true, services.value!!))
        }
        servicesActivatable.addSource(services) {
            servicesActivatable.postValue(canAllServicesActivated(progressVisible.value == true, it))
        }
    }

    /**
     * Example: not loading with one service allowing activation gives true. Loading, an empty
     * list, or no allowed service gives false.
     */
    private fun canAllServicesActivated(isLoading: Boolean, services: List<Service>) = !isLoading && services.any { it.isActivationAllowed() }

    private fun onVehiclesChanged() {
        // Fetches all vehicles and picks the one with the managed finOrVin. If it is missing from
        // the list, nothing is updated.
        MBIngressKit.refreshTokenIfRequired()
                .onComplete { ingressData ->
                    MBCarKit.vehicleService()
                            .fetchVehicles(ingressData.jwtToken.plainToken)
                            .onComplete {
                                // find the managed vehicle and forward the vehicle info to the sub class
                                val updatedVehicleInfo = it.find { vinInfo -> vinInfo.finOrVin == vehicle.finOrVin }
                                if (updatedVehicleInfo != null) {
                                    updateVehicleInformation(updatedVehicleInfo)
                                }
                            }
                            .onFailure { MBLoggerKit.re("Failed to load vehicles.", it) }
                }
                .onFailure { MBLoggerKit.e("Failed to refresh token.", throwable = it) }

        // Runs once the token refresh has been started, whether or not the vehicle fetch later
        // succeeds.
        onUserVehiclesChanged()
    }

    /**
     * Default does nothing; subclasses override it to react to vehicle changes.
     */
    protected open fun onUserVehiclesChanged() {
        // noop
    }

    /**
     * Updates the managed vehicle and its displayed information and reloads the car image.
     */
    internal fun updateVehicleInformation(vehicle: VehicleInfo) {
        // vehicle is replaced first so that loadCarImage uses the new finOrVin. The live fields
        // use postValue.
        this.vehicle = vehicle
        licensePlate.postValue(vehicle.licensePlate)
        vehicleModel.postValue(vehicle.model)
        loadCarImage()
    }

    private fun loadCarImage() {
        // Only the first perspective's bytes are decoded. An empty result or missing bytes leaves
        // carImage unchanged, and a failure is only logged.
        VehicleImageLoader(vehicle.finOrVin)
                .loadPerspective()
                .onComplete {
                    it.firstOrNull()?.imageBytes?.let { imageBytes ->
                        carImage.postValue(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
                    }
                }
                .onFailure { MBLoggerKit.re("Could not load vehicle image.", it) }
    }

    private fun setCachedServiceStatesToInactive(desires: List<ServiceStatusDesire>) {
        // Changes only the MBCarKit cache, not the backend. Every desire becomes INACTIVE
        // regardless of its activate flag.
        MBCarKit.updateServiceStatus(vehicle.finOrVin, desires.map { desire -> ServiceUpdate(desire.serviceId, ServiceStatus.INACTIVE) })
    }

    private fun onLoading() {
        // Direct setValue, so this must run on the main thread, unlike showProgress.
        this.progressVisible.value = true
    }

    internal fun onLoadingFinished() {
        this.progressVisible.value = false
    }

    /**
     * Emitted for batch and activate-all results. Single desires reach subclasses through
     * onPreconditionsChecked instead.
     */
    internal fun onServiceActivationSent(desires: List<ServiceStatusDesire>) {
        serviceActivationSentEvent.sendEvent(desires)
    }

    /**
     * Receives readable groups only, from either the backend fetch or the regrouped cache.
     */
    abstract fun onServicesLoadSuccess(services: List<ServiceGroup>)
    abstract fun onServicesLoadFailed(error: ResponseError<out RequestError>?)
    /**
     * Receives desires whose preconditions passed, or those left over after a failed identity
     * check.
     */
    abstract fun onPreconditionsChecked(desires: List<ServiceStatusDesire>)
    abstract fun onPreconditionCheckFailed(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?)
    abstract fun onServiceActivationError(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?)
    /**
     * Receives desires already reset to INACTIVE after declined agreements or a failed identity
     * check.
     */
    abstract fun onServiceActivationCancelled(desires: List<ServiceStatusDesire>)
    /**
     * Called only by refreshServicesForIdsSilent, with the readable services that were passed to
     * replace.
     */
    abstract fun onServicesUpdated(services: List<Service>)
    abstract fun onServicesUpdateFailed(error: ResponseError<out RequestError>?)
}
