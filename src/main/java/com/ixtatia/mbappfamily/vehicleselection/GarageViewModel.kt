/*
 * The garage: the user's vehicles as a carousel with page dots. The vehicle in view shows its
 * information, users and synchronization links (for its owner), a services link (switches for its
 * owner, else the read-only list), its dealers and a remove link; a
 * tapped vehicle becomes the selected one. An empty garage shows how to add a vehicle; a changed vehicle list
 * (the car socket's vehicle update, e.g. after an assignment) shows at once. Screens
 * opened from here go out through navigationEvent, the pick through vehicleSelectedEvent.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtatia.mbappfamily.menu.interactor.VehicleInteractor
import com.ixtatia.mbappfamily.serviceactivation.ServiceActivationActivity
import com.ixtatia.mbappfamily.utils.CenteringItemDecoration
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.usermanagement.UserManagementActivity
import com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationActivity
import com.ixtatia.mbappfamily.views.AssignmentOverviewView
import com.ixtatia.mbappfamily.views.GaragePreferredDealerView
import com.ixtatia.mbappfamily.views.GarageVehicleInformationView
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.Tank
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class GarageViewModel(private val vehicleInteractor: VehicleInteractor) : ViewModel(),
    AssignmentOverviewView.AssignmentOverviewListener,
    GaragePreferredDealerView.GaragePreferredDealerListener,
    GarageVehicleInformationView.VehicleInformationListener {

    val vehicles = MutableLiveArrayList<BaseVehicleGarageItem>()
    val indicators = MediatorLiveData<Int>().apply { addSource(vehicles) { value = it.size } }
    val activeIndicator = MutableLiveData(0)
    val scrollPosition = MutableLiveData(0)
    val currentGarageVehicle = MutableLiveData<GarageVehicle>()
    val loading = MutableLiveData(false)
    val vehicleInformationVisible = MutableLiveData(false)
    val pairingInformationVisible = MutableLiveData(false)

    /** The app has no QR code reader: vehicles are added by their VIN. */
    val qrAssignmentAvailable = MutableLiveData(false)
    val vinAssignmentAvailable = MutableLiveData(true)

    /** Only a vehicle's owner manages its users and its synchronization. */
    val userManagementVisible = MediatorLiveData<Boolean>().apply { addSource(currentGarageVehicle) { value = it?.isOwner() == true } }
    val automaticSyncVisible = MediatorLiveData<Boolean>().apply { addSource(currentGarageVehicle) { value = it?.isOwner() == true } }

    val snapHelper = PagerSnapHelper()
    val itemDecoration = CenteringItemDecoration()

    /** The VIN of the vehicle the user picked, or the selection left after a removal (null: none). */
    internal val vehicleSelectedEvent = MutableLiveEvent<String?>()
    internal val deleteVehicleEvent = MutableLiveEvent<GarageVehicle>()
    internal val navigationEvent = MutableLiveEvent<(Context) -> Intent>()

    private val main = Handler(Looper.getMainLooper())

    private val vehicleChanges = object : VehicleInteractor.VehicleDataCallback {
        override fun onVehiclesUpdated() {
            vehicleInteractor.loadGarageVehicles().onComplete { main.post { show(it) } }
        }

        override fun onSelectedVehicleChangedSilently() = Unit
        override fun onLockedStateChanged(doors: Doors) = Unit
        override fun onTankChanged(tank: Tank) = Unit
        override fun onEnergyLevelChanged(vehicleData: VehicleData) = Unit
    }

    init {
        show(vehicleInteractor.garage)
        vehicleInteractor.observeVehicleChanges(vehicleChanges)
    }

    override fun onCleared() = vehicleInteractor.dispose()

    private fun show(garage: Garage) {
        vehicles.value.clear()
        vehicles.addAllAndDispatch(garage.vehicles.map { VehicleGarageItem(it, ::select) })
        pairingInformationVisible.value = garage.isEmpty()
        val index = garage.selection?.index ?: 0
        scrollPosition.value = index
        onSnapPositionChanged(index)
    }

    fun onSnapPositionChanged(position: Int) {
        val items = vehicles.value.filterIsInstance<VehicleGarageItem>()
        items.forEachIndexed { index, item -> item.userVisible.set(index == position) }
        activeIndicator.value = position
        currentGarageVehicle.value = items.getOrNull(position)?.vehicle
        vehicleInformationVisible.value = currentGarageVehicle.value != null
    }

    private fun select(vehicle: GarageVehicle) {
        vehicles.value.filterIsInstance<VehicleGarageItem>().forEach { it.selected.set(it.vehicle.finOrVin == vehicle.finOrVin) }
        vehicleSelectedEvent.sendEvent(vehicle.finOrVin)
    }

    /** Asks first; see [deleteVehicle]. */
    fun onDeleteVehicleClicked() {
        currentGarageVehicle.value?.let { deleteVehicleEvent.sendEvent(it) }
    }

    /** Removes the vehicle from the user's account, then shows the vehicles that are left. */
    internal fun deleteVehicle(vehicle: GarageVehicle) {
        loading.value = true
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBCarKit.vehicleService().deleteVehicle(token.jwtToken.plainToken, vehicle.finOrVin)
                    .onComplete { vehicleInteractor.loadGarageVehicles().onAlways { _, garage, _ -> main.post { loaded(garage) } } }
                    .onFailure { main.post { loaded(null) } }
            }
            .onFailure { main.post { loaded(null) } }
    }

    private fun loaded(garage: Garage?) {
        loading.value = false
        garage?.let {
            show(it)
            vehicleSelectedEvent.sendEvent(it.selection?.vehicle?.finOrVin)
        }
    }

    override fun onAssignVehicle() = navigationEvent.sendEvent { AssignVehicleActivity.getStartIntent(it) }

    override fun onSearchDealer(vehicle: GarageVehicle, dealerRole: DealerRole) =
        navigationEvent.sendEvent { SearchMerchantActivity.getStartIntent(it, false, vehicle.finOrVin, dealerRole) }

    /** The dealer search shows the vehicle's dealers of that role and lets the owner change them. */
    override fun onShowDealerDetails(vehicle: GarageVehicle, dealer: VehicleDealer) = onSearchDealer(vehicle, dealer.role)

    override fun onShowUserManagement(vehicle: GarageVehicle) =
        navigationEvent.sendEvent { UserManagementActivity.getStartIntent(it, vehicle.finOrVin) }

    override fun onShowAutomaticSync(vehicle: GarageVehicle) =
        navigationEvent.sendEvent { AutomaticSynchronizationActivity.getStartIntent(it, vehicle.finOrVin) }

    override fun onShowServices(vehicle: GarageVehicle) {
        val info = vehicleInteractor.loadVehicleByVin(vehicle.finOrVin) ?: return
        val screen = if (vehicle.isOwner()) ServiceActivationActivity.Screen.OVERVIEW else ServiceActivationActivity.Screen.INFORMATION
        navigationEvent.sendEvent { ServiceActivationActivity.getStartIntent(it, info, screen) }
    }
}
