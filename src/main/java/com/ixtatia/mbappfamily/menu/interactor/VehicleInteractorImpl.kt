/*
 * The menu's vehicles: loads them from the vehicle service into a Garage whose selection is the
 * car kit's selected vehicle, and keeps the car socket open while the app is in the foreground, so
 * that a changed vehicle list reaches the callback.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.app.ForegroundObservable
import com.ixtatia.mbappfamily.implementation.BaseSocketInteractor
import com.ixtatia.mbappfamily.vehicleselection.Garage
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.VehicleService
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleUpdate
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.socket.message.Observables
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * The two socket hooks below register and dispose the same vehicleUpdateObserver, so a
 * VehicleUpdate received while connected becomes onVehiclesUpdated on the current callback.
 */
internal class VehicleInteractorImpl(
    carKit: MBCarKit,
    tokenProvider: TokenProvider,
    private val foregroundObservable: ForegroundObservable,
    private val vehicleService: VehicleService
) : BaseSocketInteractor(carKit, tokenProvider), VehicleInteractor {

    override var currentVehicleVin: String? = null

    /**
     * Null until observeVehicleChanges and again after dispose; updates and silent selections
     * arriving then are dropped by the safe calls.
     */
    private var callback: VehicleInteractor.VehicleDataCallback? = null

    /**
     * Kept as one instance so onDisposeObservers hands back the very object onRegisterObservers
     * added.
     */
    private val vehicleUpdateObserver: (VehicleUpdate) -> Unit = { callback?.onVehiclesUpdated() }

    /**
     * Going to the background closes the socket and returning opens it, so vehicle updates only
     * flow while the app is in the foreground.
     */
    private val foregroundObserver: (Boolean) -> Unit = { inForeground ->
        if (inForeground) connectToSocket() else disposeFromSocket()
    }

    /** The cached vehicles; empty before the first load. */
    override val garage: Garage
        get() = toGarage(carKit.loadVehicles())

    /**
     * Token first, then the vehicle service; both failure paths rebuild a ResponseError from the
     * request and network error, and a null token error leaves both fields null.
     */
    override fun loadGarageVehicles(): FutureTask<Garage, ResponseError<RequestError>> {
        val task = TaskObject<Garage, ResponseError<RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                vehicleService.fetchVehicles(token)
                    .onComplete { task.complete(toGarage(it)) }
                    .onFailure { task.fail(ResponseError(it.requestError, it.networkError)) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                task.fail(ResponseError(error?.requestError, error?.networkError))
            }
        })
        return task.futureTask()
    }

    /** Selects the first vehicle of the garage. */
    override fun selectVehicleFromGarage(garage: Garage): Garage.SelectedVehicle {
        // first() throws on an empty garage, so callers must pass one with at least one vehicle.
        val first = garage.vehicles.first()
        carKit.selectFinOrVin(first.finOrVin)
        // Only the returned copy is marked selected; the garage passed in keeps its flags, and
        // index 0 matches the first vehicle.
        return Garage.SelectedVehicle(first.copy(selected = true), 0)
    }

    override fun loadVehicleByVin(finOrVin: String): VehicleInfo? = carKit.loadVehicleByVin(finOrVin)

    override fun observeVehicleChanges(callback: VehicleInteractor.VehicleDataCallback) {
        this.callback = callback
        foregroundObservable.observe(foregroundObserver)
    }

    override fun selectVehicle(finOrVin: String) {
        carKit.selectFinOrVin(finOrVin)
        // Unlike socket updates, this reports through onSelectedVehicleChangedSilently, and only
        // if a callback is set.
        callback?.onSelectedVehicleChangedSilently()
    }

    override fun dispose() {
        // The callback goes first so that no update arriving during teardown reaches it.
        callback = null
        foregroundObservable.dispose(foregroundObserver)
        disposeFromSocket()
    }

    override fun onRegisterObservers(observables: Observables) {
        observables.observe(VehicleUpdate::class.java, vehicleUpdateObserver)
    }

    override fun onDisposeObservers(observables: Observables) {
        observables.dispose(VehicleUpdate::class.java, vehicleUpdateObserver)
    }

    /**
     * Each vehicle gets its cached state and a selected flag from the car kit's selection; with A,
     * B, C and B selected the index is 1 and the selection is (B, 1), while no match gives index
     * -1, getOrNull returns null and the garage has no selection.
     */
    private fun toGarage(vehicles: List<VehicleInfo>): Garage {
        val selected = carKit.selectedFinOrVin()
        val garageVehicles = vehicles.map {
            GarageVehicle.of(it, carKit.loadCurrentVehicleState(it.finOrVin), it.finOrVin == selected)
        }
        val index = garageVehicles.indexOfFirst { it.selected }
        return Garage(garageVehicles, garageVehicles.getOrNull(index)?.let { Garage.SelectedVehicle(it, index) })
    }
}
