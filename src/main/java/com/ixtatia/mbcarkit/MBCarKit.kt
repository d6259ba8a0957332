/*
 * Entry point of the car kit: the user's vehicles and the selected one, their cached states, the vehicle
 * services of the backend, and the car web socket whose messages reach the app through Observables.
 * init must run first (the app's setup hands in the backend's base URL).
 */
package com.ixtatia.mbcarkit

import android.content.Context
import android.content.SharedPreferences
import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.OutletsService
import com.ixtatia.mbcarkit.business.SendToCarService
import com.ixtatia.mbcarkit.business.ServiceService
import com.ixtatia.mbcarkit.business.VehicleAssignmentService
import com.ixtatia.mbcarkit.business.VehicleImageService
import com.ixtatia.mbcarkit.business.VehicleService
import com.ixtatia.mbcarkit.business.VehicleUserManagementService
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdates
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleUpdate
import com.ixtatia.mbcarkit.network.AccountLinkageApi
import com.ixtatia.mbcarkit.network.AssignmentApi
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.VehicleApi
import com.ixtatia.mbcarkit.persistance.RealmServiceCache
import com.ixtatia.mbcarkit.persistance.RealmStatusCache
import com.ixtatia.mbcarkit.persistance.RealmVehicleCache
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState
import com.ixtatia.mbcarkit.proto.ServiceProtoMessageParser
import com.ixtatia.mbcarkit.socket.ReceivedServiceMessageCallback
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage
import com.ixtatia.mbnetworkkit.socket.message.Observables
import io.realm.Realm
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.VehicleCommandServer

object MBCarKit {

    private const val PREFERENCES = "mbcarkit"
    private const val KEY_SELECTED_FIN_OR_VIN = "selected.finOrVin"

    private lateinit var preferences: SharedPreferences
    private lateinit var vehicleService: VehicleService
    private lateinit var vehicleImageService: VehicleImageService
    private lateinit var serviceService: ServiceService
    private lateinit var userManagementService: VehicleUserManagementService
    private lateinit var sendToCarService: SendToCarService
    private lateinit var merchantService: OutletsService
    private lateinit var accountLinkageService: AccountLinkageService
    private lateinit var assignmentService: VehicleAssignmentService

    private val statusCache = RealmStatusCache(Realm.getDefaultInstance())
    private val vehicleCache = RealmVehicleCache(Realm.getDefaultInstance())
    private val serviceCache = RealmServiceCache(Realm.getDefaultInstance())

    private val socketListeners = mutableSetOf<SocketConnectionListener>()
    private var observables: Observables? = null
    private val serviceMessageParser = ServiceProtoMessageParser()
    private val onSocketFrame: (ByteArray) -> Unit = { onSocketMessage(DataSocketMessage.ByteSocketMessage(it)) }

    fun init(context: Context, baseUrl: String) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(context.mainExecutor)
            .build()
        val api = retrofit.create(VehicleApi::class.java)
        vehicleService = VehicleService(api, vehicleCache, statusCache, ::onVehiclesFetched)
        vehicleImageService = VehicleImageService(api)
        val serviceApi = retrofit.create(ServiceApi::class.java)
        serviceService = ServiceService(serviceApi, serviceCache)
        userManagementService = VehicleUserManagementService(serviceApi)
        sendToCarService = SendToCarService(serviceApi)
        merchantService = OutletsService(serviceApi)
        accountLinkageService = AccountLinkageService(retrofit.create(AccountLinkageApi::class.java))
        assignmentService = VehicleAssignmentService(retrofit.create(AssignmentApi::class.java))
    }

    fun vehicleService(): VehicleService = vehicleService

    fun vehicleImageService(): VehicleImageService = vehicleImageService

    fun serviceService(): ServiceService = serviceService

    fun userManagementService(): VehicleUserManagementService = userManagementService

    fun sendToCarService(): SendToCarService = sendToCarService

    fun merchantService(): OutletsService = merchantService

    fun accountLinkageService(): AccountLinkageService = accountLinkageService
    fun assignmentService(): VehicleAssignmentService = assignmentService

    /** The cached services of the vehicle, or null when none are cached. */
    fun loadServicesForVin(finOrVin: String): List<Service>? = serviceCache.loadServices(finOrVin)

    /** Changes the cached statuses only (the backend reports its own over the socket). */
    fun updateServiceStatus(finOrVin: String, updates: List<ServiceUpdate>) = serviceCache.updateStatus(finOrVin, updates)

    fun selectedFinOrVin(): String? = preferences.getString(KEY_SELECTED_FIN_OR_VIN, null)

    fun selectFinOrVin(finOrVin: String?) {
        preferences.edit().putString(KEY_SELECTED_FIN_OR_VIN, finOrVin).apply()
    }

    /** The cached vehicles, as the last fetch gave them. */
    fun loadVehicles(): List<VehicleInfo> = vehicleCache.loadVehicles()

    fun loadVehicleByVin(finOrVin: String): VehicleInfo? = vehicleCache.loadVehicle(finOrVin)

    /** The cached state of the vehicle; without one, every attribute reads NO_VALUE. */
    fun loadCurrentVehicleState(carId: String): VehicleStatus =
        statusCache.loadVehicleState(carId)
            ?: statusCache.mapRealmStateToVehicleState(RealmVehicleState().apply { finOrVin = carId })

    val isSocketDisposed: Boolean
        get() = observables == null

    /** Tells [listener] Connected with the socket's observables, connecting first if needed. */
    @Synchronized
    fun connectToWebSocket(jwt: String, listener: SocketConnectionListener) {
        val connected = observables ?: Observables().also {
            VehicleCommandServer.connect(jwt, onSocketFrame)
            observables = it
        }
        socketListeners += listener
        listener.connectionStateChanged(ConnectionState.Connected(connected))
    }

    /** The socket closes when its last listener leaves. */
    @Synchronized
    fun unregisterFromSocket(listener: SocketConnectionListener) {
        if (socketListeners.remove(listener) && socketListeners.isEmpty()) disposeSocket()
    }

    /** The user logged out: the socket closes and the cached vehicles, states, services, images and selection go. */
    fun sendLogoutMessage() {
        synchronized(this) { disposeSocket() }
        vehicleCache.clear()
        statusCache.clearVehicleStates()
        serviceCache.clear()
        vehicleImageService.clear()
        selectFinOrVin(null)
    }

    private fun disposeSocket() {
        VehicleCommandServer.disconnect(onSocketFrame)
        observables = null
        socketListeners.toList().forEach { it.connectionStateChanged(ConnectionState.Disconnected) }
        socketListeners.clear()
    }

    private fun onSocketMessage(message: DataSocketMessage) {
        serviceMessageParser.parseReceivedMessage(message, object : ReceivedServiceMessageCallback {
            override fun onServiceStatusUpdate(updates: ServiceActivationStatusUpdates) {
                updates.updates.values.forEach {
                    updateServiceStatus(it.finOrVin, it.updates)
                    observables?.notifyChange(ServiceActivationStatusUpdateWrapper::class.java, ServiceActivationStatusUpdateWrapper(it))
                }
            }

            override fun onError(message: DataSocketMessage, error: String) {
                MBLoggerKit.e("Could not read a socket message: $error")
            }
        })
    }

    /** Keeps the selection on a vehicle the user has, and tells the socket observers of a changed list. */
    private fun onVehiclesFetched(vehicles: List<VehicleInfo>, changed: Boolean) {
        if (vehicles.none { it.finOrVin == selectedFinOrVin() }) selectFinOrVin(vehicles.firstOrNull()?.finOrVin)
        if (changed) observables?.notifyChange(VehicleUpdate::class.java, VehicleUpdate(vehicles.map { it.finOrVin }))
    }
}
