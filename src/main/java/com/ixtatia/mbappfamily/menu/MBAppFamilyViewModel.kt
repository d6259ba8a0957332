/*
 * Drives the app's side menu by turning user, garage and feature-toggle data from several
 * interactors into LiveData fields and one-shot events that the menu views observe. Construction
 * starts everything in a fixed order: the user load, the vehicle load, deep links, vehicle change
 * observation, push registration, the agreements worker and feature toggles. Vehicle data reaches
 * updateGarageVehicleData either from the garage's current selection or from an API load through
 * applyVehicles. Between those full updates, vehicle callbacks patch only tank, energy and lock
 * state. The loadingData flag is shared state: while it is true, loadVehicleData returns early.
 * onCleared releases the interactors started in init.
 */
package com.ixtatia.mbappfamily.menu

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.menu.interactor.AgreementsInteractor
import com.ixtatia.mbappfamily.menu.interactor.DeepLinkInteractor
import com.ixtatia.mbappfamily.menu.interactor.LogoutInteractor
import com.ixtatia.mbappfamily.menu.interactor.MenuVisibilityInteractor
import com.ixtatia.mbappfamily.menu.interactor.PushRegistrationInteractor
import com.ixtatia.mbappfamily.menu.interactor.UserInteractor
import com.ixtatia.mbappfamily.menu.interactor.VehicleImageInteractor
import com.ixtatia.mbappfamily.menu.interactor.VehicleInteractor
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.utils.extensions.doorLockStateOverall
import com.ixtatia.mbappfamily.utils.extensions.energyLevel
import com.ixtatia.mbappfamily.utils.extensions.formatName
import com.ixtatia.mbappfamily.utils.extensions.isLocked
import com.ixtatia.mbappfamily.utils.extensions.tankLevel
import com.ixtatia.mbappfamily.vehicleselection.Garage
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.getCount
import com.ixtatia.mbappfamily.vehicleselection.isEmpty
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader
import com.ixtatia.mbcarkit.business.model.vehicle.DoorLockOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.Tank
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.viewmodels.MBBaseMenuViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf
import com.ixtatia.mbuikit.utils.extensions.toDefault

/**
 * ### Mercedes me App behaviour specific implementation.
 * It serves the purpose of a ViewModel on the apps menu screen.
 * @param app [Application]
 * @param allowLogOverlay flag if log overlay can be shown on long click on logo in the toolbar
 * @param pushRegistrationInteractor [PushRegistrationInteractor]
 * @param userInteractor [UserInteractor]
 * @param deepLinkInteractor [DeepLinkInteractor]
 * @param agreementsInteractor [AgreementsInteractor]
 * @param vehicleInteractor [VehicleInteractor]
 * @param vehicleImageInteractor [VehicleImageInteractor]
 * @param menuVisibilityInteractor [MenuVisibilityInteractor]
 * @param logoutInteractor [LogoutInteractor]
 */
class MBAppFamilyViewModel(
    app: Application,
    private val allowLogOverlay: Boolean,
    private val pushRegistrationInteractor: PushRegistrationInteractor,
    private val userInteractor: UserInteractor,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val agreementsInteractor: AgreementsInteractor,
    private val vehicleInteractor: VehicleInteractor,
    private val vehicleImageInteractor: VehicleImageInteractor,
    private val menuVisibilityInteractor: MenuVisibilityInteractor,
    private val logoutInteractor: LogoutInteractor
) : MBBaseMenuViewModel(app), VehicleInteractor.VehicleDataCallback {

    /**
     * showToolbarLogo and showToolbarTitle always set these two flags as a pair, so after either
     * call one is true and the other false.
     */
    val titleVisible = MutableLiveData<Boolean>()
    val logoVisible = MutableLiveData<Boolean>()
    /**
     * Starts at the toDefault value and is replaced by applyUserForMenuHeader, which posts the
     * formatted name here and the email into userId.
     */
    val userName = MutableLiveData<String>().apply { toDefault() }
    val userId = MutableLiveData<String>().apply { toDefault() }
    /**
     * Filled by fetchProfilePicture after the initial user load, or directly by
     * onUserPictureChanged.
     */
    val profilePictureBytes = MutableLiveData<ByteArray>()

    /**
     * Model and license plate; garageVehicleUnselected resets both to the default value.
     */
    val vehicleModel = MutableLiveData<String>().apply { toDefault() }
    val vehicleInfo = MutableLiveData<String>().apply { toDefault() }
    /**
     * Set from the full garage vehicle and again by onTankChanged whenever the tank reports a
     * change.
     */
    val vehicleTankLevel = MutableLiveData<Int>()
    val vehicleEnergyLevel = MutableLiveData<Int>()
    val vehicleFuelType = MutableLiveData<FuelType>()
    /**
     * Null means unknown; it is posted when no vehicle is selected or when the overall door lock
     * state is missing.
     */
    val vehicleLocked = MutableLiveData<Boolean>()
    /**
     * One-based position for display: garage index 1 of 3 vehicles posts vehicleIndex 2 and
     * vehicleCount 3.
     */
    val vehicleIndex = MutableLiveData<Int>()
    val vehicleCount = MutableLiveData<Int>()
    val vehicleSelected = mutableLiveDataOf(false)

    val isProcessing = mutableLiveDataOf(false)
    /**
     * Guard for loadVehicleData: set true by initialGarageVehicleDataLoading and set false again
     * by updateGarageVehicleData, an empty garage or a failed load.
     */
    val loadingData = mutableLiveDataOf(false)

    /**
     * Carries one of the EVENT_CLICK_* or EVENT_MENU_ICON_CLICKED codes from the companion object.
     */
    internal val clickEvent = MutableLiveEvent<Int>()
    /**
     * Sent once per loadUser run, on success and on failure.
     */
    internal val userLoadedEvent = MutableLiveEvent<UserLoadingResult>()
    internal val garageVehiclesLoadedEvent = MutableLiveEvent<GarageVehiclesLoadingResult>()
    internal val logoutEvent = MutableLiveEvent<Boolean>()
    internal val showLogOverlayEvent = MutableLiveUnitEvent()
    internal val showNewLdssoAgreementsEvent = MutableLiveEvent<UserLocaleSettings>()
    internal val showNewVersionAgreementsEvent = MutableLiveUnitEvent()
    /**
     * Carries either the loaded image bytes or the interactor's fallback image when no vehicle is
     * shown.
     */
    internal val vehicleImageChangedEvent = MutableLiveEvent<ByteArray>()
    internal val vehicleSelectedEvent = MutableLiveEvent<VehicleInfo>()

    /**
     * These availability flags are written only by the callback registered in setupToggleObserver.
     */
    internal val chargingAvailable = MutableLiveData<Boolean>()
    internal val appFamilyAvailable = MutableLiveData<Boolean>()

    internal val paymentAvailable = MutableLiveData<Boolean>()
    internal val accountLinkageAvailable = MutableLiveData<Boolean>()
    /**
     * Sent only when startVehicleAssignment has both a URL and a VIN.
     */
    internal val showExternalUrlAssignmentEvent = MutableLiveEvent<UrlAssignmentEvent>()

    companion object {
        // Resize bounds for the vehicle image request, 480 by 270.
        private const val MAX_IMAGE_WIDTH = 480
        private const val MAX_IMAGE_HEIGHT = 270

        const val EVENT_CLICK_PROFILE = 1
        const val EVENT_CLICK_VEHICLE = 2
        const val EVENT_MENU_ICON_CLICKED = 3
    }

    /**
     * loadVehicleData(true) marks the first load, so the loading state is shown if the garage has
     * no selection yet; the vehicle callback is registered right after that first load request.
     */
    init {
        // Load initial user data
        loadUser()
        // Load initial vehicle data
        loadVehicleData(true)
        // Load possible apps and deep links
        loadAppsAndDeepLinks()
        // Init and observe vehicle subscriptions
        observeVehicleData()
        // Register for pushes
        registerForPushes()
        // Initialize agreements worker
        setupAgreementsWorker()
        // Observe all visibilities for menu items
        setupToggleObserver()
    }

    /**
     * Reads the VIN that updateGarageVehicleData last stored in the vehicle interactor.
     */
    internal val currentVehicle: String?
        get() = vehicleInteractor.currentVehicleVin

    /**
     * Releases the push, agreements, vehicle and menu visibility interactors that init started.
     */
    override fun onCleared() {
        super.onCleared()
        pushRegistrationInteractor.destroy()
        agreementsInteractor.destroy()
        vehicleInteractor.dispose()
        menuVisibilityInteractor.dispose()
    }

    /**
     * Click listener for profile header menu item.
     * @return [MBProfileMenuHeader.OnHeaderClickedListener]
     */
    fun getOnProfileClickedListener(): MBProfileMenuHeader.OnHeaderClickedListener {
        // Header image and profile text both send the same profile event.
        return object : MBProfileMenuHeader.OnHeaderClickedListener {

            override fun onHeaderImageClicked() {
                clickEvent.sendEvent(EVENT_CLICK_PROFILE)
            }

            override fun onHeaderProfileClicked() {
                clickEvent.sendEvent(EVENT_CLICK_PROFILE)
            }

            override fun onVehicleClicked() {
                clickEvent.sendEvent(EVENT_CLICK_VEHICLE)
            }
        }
    }

    /**
     * LongClick listener for toolbar logo.
     * Requests the log overlay if [allowLogOverlay] is set.
     * @return [Boolean] whether the log overlay was requested.
     */
    fun onToolbarLogoLongClicked(): Boolean {
        // The long click counts as handled only when the overlay was actually requested.
        if (allowLogOverlay) {
            showLogOverlayEvent.sendEvent()
        }

        return allowLogOverlay
    }

    /**
     * Called through the VehicleDataCallback registered in observeVehicleData.
     */
    override fun onTankChanged(tank: Tank) {
        updateTank(tank)
    }

    override fun onEnergyLevelChanged(vehicleData: VehicleData) {
        updateEnergy(vehicleData)
    }

    override fun onLockedStateChanged(doors: Doors) {
        // doorLockStateOverall may give null, which ends up as a null lock state.
        updateLockedState(doors.doorLockStateOverall())
    }

    /**
     * A vehicle list update always reloads the garage from the API, without the initial loading
     * state.
     */
    override fun onVehiclesUpdated() {
        updateMasterData()
    }

    /**
     * Uses loadVehicleData, so a cached garage selection is applied before any API call.
     */
    override fun onSelectedVehicleChangedSilently() {
        loadVehicleData(false)
    }

    /**
     * Toggle toolbar state to icon.
     */
    fun showToolbarLogo() {
        // postValue lets these toolbar toggles be called from any thread.
        titleVisible.postValue(false)
        logoVisible.postValue(true)
    }

    /**
     * Toggle toolbar state to simple text title.
     * @param title [String]
     */
    fun showToolbarTitle(title: String) {
        logoVisible.postValue(false)
        titleVisible.postValue(true)
        // setToolbarTitle comes from the base menu view model.
        setToolbarTitle(title)
    }

    internal fun startVehicleAssignment(
        countryCode: String,
        finOrVin: String?,
        fullUrl: String?,
        isInitialAssignment: Boolean
    ) {
        // ifNotNull runs the block only when both values are non-null; otherwise no event is sent.
        // countryCode is passed through unchanged.
        ifNotNull(fullUrl, finOrVin) { url, vin ->
            showExternalUrlAssignmentEvent.sendEvent(
                UrlAssignmentEvent(
                    vin,
                    url,
                    isInitialAssignment,
                    countryCode
                )
            )
        }
    }

    internal fun onVehicleSelected() {
        loadVehicleData()
    }

    internal fun onUserChanged(user: User) {
        // Passes false so the picture is not fetched again; picture changes arrive separately
        // through onUserPictureChanged.
        applyUserForMenuHeader(user, false)
    }

    internal fun onUserPictureChanged(pictureBytes: ByteArray) {
        profilePictureBytes.postValue(pictureBytes)
    }

    internal fun onLogoutStateChanged(state: ProfileLogoutState) {
        // logoutEvent fires with true only once the interactor reports the logout as finalized.
        logoutInteractor.handleLogoutState(state, object : LogoutInteractor.Callback {
            override fun onLogoutFinalized() {
                logoutEvent.sendEvent(true)
            }
        })
    }

    /**
     * Loads initial user to show menu header and also tries to load the profile picture.
     */
    private fun loadUser() {
        // On success the header is filled and the picture fetched, then the result carries the
        // interactor's wasRequested flag. On failure the result has a null user, wasRequested true
        // and the error.
        userInteractor
            .loadUser()
            .onComplete {
                applyUserForMenuHeader(it.user, true)
                notifyUserResult(UserLoadingResult(it.user, it.wasRequested))
            }
            .onFailure {
                notifyUserResult(UserLoadingResult(null, true, it))
            }
    }

    /**
     * Loads vehicle data and chooses the vehicle that is currently selected in vehicle repository.
     */
    private fun loadVehicleData(isInitial: Boolean = false) {
        // Skips the call while loadingData is true, so a second load cannot start during an
        // initial one.
        if (loadingVehicleData()) {
            return
        }

        // If the garage already has a selection, its fields and image are used without an API
        // call; for index 0 among 2 vehicles this posts index 1 and count 2.
        val garage = vehicleInteractor.garage
        val selection = garage.selection
        if (selection != null) {
            updateGarageVehicleData(selection.vehicle, selection.index, garage.vehicles.size)
            loadVehicleImage(selection.vehicle)
            return
        }

        // Only reached when the garage has no selection.
        loadVehicleDataFromApi(isInitial)
    }

    /**
     * Comparing with true treats a null value as not loading.
     */
    private fun loadingVehicleData(): Boolean = loadingData.value == true

    /**
     * Let others observe about possibly available apps or deep links.
     */
    private fun loadAppsAndDeepLinks() = deepLinkInteractor.loadAppsAndDeepLinks()

    /**
     * Register for vehicle subscriptions. In case a new vehicle was selected, fetch its data.
     */
    private fun observeVehicleData() = vehicleInteractor.observeVehicleChanges(this)

    /**
     * Updates all vehicle attributes after receiving a new vehicle.
     * @param vehicle [GarageVehicle]
     * @param index [Int]?
     */
    private fun updateGarageVehicleData(
        vehicle: GarageVehicle,
        index: Int?,
        count: Int?
    ) {
        // The VIN is stored first so that currentVehicle reports the new vehicle from this point
        // on.
        vehicleInteractor.currentVehicleVin = vehicle.finOrVin

        // Clearing the flag ends the loading state and lets loadVehicleData run again.
        loadingData.postValue(false)
        vehicleSelected.postValue(vehicle.selected)
        vehicleModel.postValue(vehicle.model)
        vehicleInfo.postValue(vehicle.licensePlate)
        vehicleLocked.postValue(vehicle.locked)
        vehicleTankLevel.postValue(vehicle.tankLevel)
        vehicleEnergyLevel.postValue(vehicle.energyLevel)
        vehicleFuelType.postValue(vehicle.fuelType)
        // A null index posts null rather than a position.
        vehicleIndex.postValue(index?.plus(1))
        vehicleCount.postValue(count)
    }

    /**
     * Update vehicle's tank level attribute based on incoming vehicle data.
     * @param tank [Tank]
     */
    private fun updateTank(tank: Tank) {
        vehicleTankLevel.postValue(tankLevel(tank))
    }

    /**
     * Update vehicle's energy level attribute based on incoming vehicle data.
     * @param vehicleData [VehicleData]
     */
    private fun updateEnergy(vehicleData: VehicleData) {
        vehicleEnergyLevel.postValue(energyLevel(vehicleData))
    }

    /**
     * Update vehicle's locked state attribute based on incoming vehicle data.
     * @param doorLockState [DoorLockOverallStatus]
     */
    private fun updateLockedState(doorLockState: DoorLockOverallStatus?) {
        // A null lock state posts null instead of a boolean.
        vehicleLocked.postValue(doorLockState?.isLocked())
    }

    /**
     * Updates all vehicle relevant data.
     */
    private fun updateMasterData() {
        MBLoggerKit.d("Updating master data.")
        loadVehicleDataFromApi()
    }

    /**
     * This assures the "no vehicle" state.
     */
    private fun garageVehicleUnselected() {
        // Posts the fallback image, so the previous vehicle's picture is replaced.
        vehicleSelected.postValue(false)
        vehicleModel.toDefault()
        vehicleInfo.toDefault()
        vehicleLocked.postValue(null)
        vehicleTankLevel.postValue(null)
        notifyVehicleImage(vehicleImageInteractor.fallbackImage())
    }

    fun unselectVehicleMenu() {
        // Clears the header, then reloads. If the garage still has a selection, it is shown again
        // at once.
        garageVehicleUnselected()
        loadVehicleData(false)
    }

    /**
     * Updates the UI in a way that loading data for a vehicle is displayed.
     */
    private fun initialGarageVehicleDataLoading() {
        // The flag is set before clearing the fields, so calls to loadVehicleData during the API
        // request return early.
        loadingData.postValue(true)

        garageVehicleUnselected()
    }

    /**
     * Loads the data for the current vehicle.
     */
    private fun loadVehicleDataFromApi(isInitial: Boolean = false) {
        // Only the initial load shows the loading and no-vehicle state; later reloads keep the
        // current fields until the result arrives.
        if (isInitial) {
            initialGarageVehicleDataLoading()
        }

        vehicleInteractor
            .loadGarageVehicles()
            .onComplete {
                // Vehicle fields are posted before the loaded event is sent.
                applyVehicles(it)
                notifyGarageVehiclesResult(GarageVehiclesLoadingResult(it.vehicles))
            }
            .onFailure {
                // A failure result carries only the error; its vehicle list stays null.
                notifyGarageVehiclesResult(GarageVehiclesLoadingResult(error = it))
                loadingData.value = false
            }
    }

    /**
     * Applies the master data and initial vehicle data to all vehicle relevant attributes.
     */
    private fun applyVehicles(garage: Garage) {
        // There are three cases: use the garage's selection, let the interactor choose a vehicle,
        // or show the no-vehicle state for an empty garage.
        if (!garage.isEmpty()) {
            garage.selection?.let {
                updateGarageVehicleData(it.vehicle, it.index, garage.getCount())
                loadVehicleImage(it.vehicle)
            } ?: run {
                // If selectVehicleFromGarage returns null, no vehicle fields or image are updated.
                vehicleInteractor.selectVehicleFromGarage(garage)?.let { vehicleToChoose ->
                    notifyVehicleSelection(vehicleToChoose.vehicle.finOrVin)
                    // The chosen vehicle is announced before its fields are posted.
                    updateGarageVehicleData(vehicleToChoose.vehicle, vehicleToChoose.index, garage.getCount())
                    loadVehicleImage(vehicleToChoose.vehicle)
                }
            }
            // Menu visibility is refreshed only after a non-empty garage has been applied.
            menuVisibilityInteractor.refresh()
        } else {
            // An empty garage ends loading and falls back to the no-vehicle state.
            loadingData.postValue(false)
            garageVehicleUnselected()
        }
    }

    /**
     * Load image of the current vehicle.
     */
    private fun loadVehicleImage(vehicle: GarageVehicle) {
        // Requests the front view within the 480 by 270 bounds. A failure is only logged, so
        // whatever image was last sent stays visible.
        vehicleImageInteractor
            .loadVehicleImage(
                vehicle.finOrVin,
                VehicleImageInteractor.ImageResize(MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT),
                true,
                VehicleImageInteractor.Mode.FRONT
            )
            .onComplete {
                notifyVehicleImage(it)
            }
            .onFailure {
                MBLoggerKit.e("Failed to load vehicle image.")
            }
    }

    /**
     * Makes sure that everyone listens to current vehicle selection.
     * @param finOrVin [String]
     */
    private fun notifyVehicleSelection(finOrVin: String) {
        // If no vehicle is found for the VIN, no selection event is sent.
        vehicleInteractor.loadVehicleByVin(finOrVin)?.let {
            vehicleSelectedEvent.sendEvent(it)
        }
    }

    /**
     * Informing all listeners that the vehicle image was changed and should be updated.
     * @param bytes [ByteArray]
     */
    private fun notifyVehicleImage(bytes: ByteArray) {
        vehicleImageChangedEvent.sendEvent(bytes)
    }

    /**
     * Setup and initialize agreements worker which checks in background for agreements relevant updates.
     */
    private fun setupAgreementsWorker() {
        // Each agreements callback is turned into its matching one-shot event for the views.
        agreementsInteractor.scheduleAgreementsWorker(object : AgreementsInteractor.Callback {
            override fun onNewLdssoAgreements(userLocaleSettings: UserLocaleSettings) {
                showNewLdssoAgreementsEvent.sendEvent(userLocaleSettings)
            }

            override fun onNewVersionAgreements() {
                showNewVersionAgreementsEvent.sendEvent()
            }
        })
    }

    /**
     * Observing all feature toggles.
     */
    private fun setupToggleObserver() {
        // Each availability change is posted to its flag and may arrive from any thread.
        menuVisibilityInteractor.observeFeatures(object : MenuVisibilityInteractor.Callback {
            override fun onChargingAvailabilityChanged(available: Boolean) {
                chargingAvailable.postValue(available)
            }

            override fun onAppFamilyAvailabilityChanged(available: Boolean) {
                appFamilyAvailable.postValue(available)
            }

            override fun onPaymentAvailabilityChanged(available: Boolean) {
                paymentAvailable.postValue(available)
            }

            override fun onAccountLinkageAvailabilityChanged(available: Boolean) {
                accountLinkageAvailable.postValue(available)
            }
        })
    }

    /**
     * Init all push dependencies.
     */
    private fun registerForPushes() = pushRegistrationInteractor.handlePushRegistration()

    /**
     * Apply all menu header relevant attributes based on user.
     * @param user [User] from Mercedes me API.
     * @param fetchPicture [Boolean] whether picture should be fetched.
     */
    private fun applyUserForMenuHeader(user: User, fetchPicture: Boolean = false) {
        // The email doubles as the user id shown in the header.
        userName.postValue(user.formatName())
        userId.postValue(user.email)

        if (fetchPicture) {
            fetchProfilePicture()
        }

        // The feature toggle user is swapped on every header update, both on the initial load and
        // on onUserChanged.
        updateUserContextForFeatureToggling(user)
    }

    private fun updateUserContextForFeatureToggling(user: User) = userInteractor.swapUserForFeatureToggling(user)

    /**
     * Fetches the profile picture of the user.
     */
    private fun fetchProfilePicture() {
        userInteractor
            .loadProfilePicture()
            .onComplete {
                // A failed picture load is only logged and leaves profilePictureBytes unchanged.
                profilePictureBytes.postValue(it)
            }
            .onFailure {
                MBLoggerKit.e("Failed to load profile picture.")
            }
    }

    /**
     * Make sure that listeners and potential listeners can observe the user loading state.
     * @param result [UserLoadingResult]
     */
    private fun notifyUserResult(result: UserLoadingResult) = userLoadedEvent.sendEvent(result)

    /**
     * Make sure that listeners and potential listeners can observe the vehicle loading state.
     * @param result [GarageVehiclesLoadingResult]
     */
    private fun notifyGarageVehiclesResult(result: GarageVehiclesLoadingResult) =
        garageVehiclesLoadedEvent.sendEvent(result)

    /**
     * On success user is set and error null; on failure user is null and error holds the cause.
     */
    data class UserLoadingResult(
        val user: User? = null,
        val wasRequested: Boolean,
        val error: Throwable? = null
    )

    /**
     * loadVehicleDataFromApi sets either vehicles on success or error on failure, never both.
     */
    data class GarageVehiclesLoadingResult(
        val vehicles: List<GarageVehicle>? = null,
        val error: ResponseError<out RequestError>? = null
    )
}
