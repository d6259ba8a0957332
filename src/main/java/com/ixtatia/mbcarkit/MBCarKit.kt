/*
 * Entry point of the car kit: the user's vehicles and the selected one, their cached states, the vehicle
 * services of the backend, and the car web socket (OkHttp, to the vehicle command server) whose messages reach the
 * app through Observables. init must run first (the app's setup hands in the backend's base URL and the socket's).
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
import com.ixtatia.mbcarkit.proto.VehicleEvents.PushMessage
import com.ixtatia.mbcarkit.socket.ReceivedServiceMessageCallback
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.socket.ConnectionConfig
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.MessageType
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage
import com.ixtatia.mbnetworkkit.socket.message.Observables
import io.realm.Realm
import java.util.UUID
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds process-wide state; init must run before any service getter or selection call, or the
 * lateinit fields throw UninitializedPropertyAccessException.
 */
object MBCarKit {

    private const val PREFERENCES = "mbcarkit"
    private const val KEY_SELECTED_FIN_OR_VIN = "selected.finOrVin"
    private const val HEADER_AUTHORIZATION = "Authorization"
    private const val HEADER_SESSION_ID = "X-SessionId"
    private const val CLOSE_NORMAL = 1000

    private lateinit var preferences: SharedPreferences
    private lateinit var vehicleService: VehicleService
    private lateinit var vehicleImageService: VehicleImageService
    private lateinit var serviceService: ServiceService
    private lateinit var userManagementService: VehicleUserManagementService
    private lateinit var sendToCarService: SendToCarService
    private lateinit var merchantService: OutletsService
    private lateinit var accountLinkageService: AccountLinkageService
    private lateinit var assignmentService: VehicleAssignmentService

    /**
     * Three default Realm instances are opened on the first access of this object; Realm binds
     * each instance to the thread that opened it.
     */
    private val statusCache = RealmStatusCache(Realm.getDefaultInstance())
    private val vehicleCache = RealmVehicleCache(Realm.getDefaultInstance())
    private val serviceCache = RealmServiceCache(Realm.getDefaultInstance())

    private lateinit var mainExecutor: Executor
    private lateinit var socketUrl: String
    private val socketClient = OkHttpClient()
    /**
     * One id for the whole process, sent in the X-SessionId header on every socket connection.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val socketListeners = mutableSetOf<SocketConnectionListener>()
    /**
     * Volatile because onMessage reads socket on OkHttp's reader thread without taking the lock.
     */
    @Volatile
    private var socket: WebSocket? = null
    /**
     * Non-null only between onOpen and disposal; connectToWebSocket treats its presence as "socket
     * open".
     */
    private var observables: Observables? = null
    private val serviceMessageParser = ServiceProtoMessageParser()

    fun init(context: Context, baseUrl: String, socketUrl: String) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        mainExecutor = context.mainExecutor
        this.socketUrl = socketUrl
        // With the callback executor set to the main executor, Retrofit delivers every response
        // callback on the main thread.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(context.mainExecutor)
            .build()
        val api = retrofit.create(VehicleApi::class.java)
        // Passing onVehiclesFetched lets each vehicle fetch correct the selection and notify
        // socket observers.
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

    /**
     * Null when no vehicle was ever selected or after logout.
     */
    fun selectedFinOrVin(): String? = preferences.getString(KEY_SELECTED_FIN_OR_VIN, null)

    fun selectFinOrVin(finOrVin: String?) {
        // apply writes to disk in the background, but selectedFinOrVin sees the new value at once;
        // a null value removes the key.
        preferences.edit().putString(KEY_SELECTED_FIN_OR_VIN, finOrVin).apply()
    }

    /** The cached vehicles, as the last fetch gave them. */
    fun loadVehicles(): List<VehicleInfo> = vehicleCache.loadVehicles()

    /**
     * Null when the vehicle is not cached.
     */
    fun loadVehicleByVin(finOrVin: String): VehicleInfo? = vehicleCache.loadVehicle(finOrVin)

    /** The cached state of the vehicle; without one, every attribute reads NO_VALUE. */
    fun loadCurrentVehicleState(carId: String): VehicleStatus =
        statusCache.loadVehicleState(carId)
            ?: statusCache.mapRealmStateToVehicleState(RealmVehicleState().apply { finOrVin = carId })

    /**
     * True before the first connect and after disposal, false while the socket is still opening.
     */
    val isSocketDisposed: Boolean
        get() = socket == null

    /**
     * Tells [listener] Connected with the socket's observables (on the main thread) once the socket is open, opening it
     * with [jwt] first if needed; Disconnected when the server refuses or drops it.
     */
    @Synchronized
    fun connectToWebSocket(jwt: String, listener: SocketConnectionListener) {
        // The listener is kept even while the socket is opening: if open it hears Connected now,
        // if opening it waits for onOpen, and with no socket a new one is opened.
        socketListeners += listener
        val opened = observables
        if (opened != null) listener.connectionStateChanged(ConnectionState.Connected(opened))
        else if (socket == null) openSocket(ConnectionConfig(jwt, sessionId, MessageType.BINARY))
    }

    /**
     * The JWT and session id travel as request headers on the upgrade request.
     */
    private fun openSocket(config: ConnectionConfig) {
        val request = Request.Builder().url(socketUrl)
            .header(HEADER_AUTHORIZATION, config.jwtToken)
            .header(HEADER_SESSION_ID, config.sessionId)
            .build()
        // socket is assigned here, and every callback below compares its WebSocket with it to
        // ignore events from a socket already disposed or replaced.
        socket = socketClient.newWebSocket(request, object : WebSocketListener() {
            // Hops to the main thread and takes the lock so the listener set does not change
            // mid-notification.
            override fun onOpen(webSocket: WebSocket, response: Response) = mainExecutor.execute {
                synchronized(this@MBCarKit) {
                    if (socket != webSocket) return@execute
                    val opened = Observables().also { observables = it }
                    // Iterates a copy, since a listener may unregister inside its callback and
                    // change the set.
                    socketListeners.toList().forEach { it.connectionStateChanged(ConnectionState.Connected(opened)) }
                }
            }

            // Runs on OkHttp's reader thread, not the main thread; text frames fall to the
            // library's default listener, which ignores them.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                if (socket == webSocket) onSocketMessage(DataSocketMessage.ByteSocketMessage(bytes.toByteArray()))
            }

            // A close begun by the server is treated like a drop; the close code goes into the
            // log.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket, "closed by the server ($code)")

            // The reason is the HTTP status code when the server answered, such as a refused
            // handshake, and the throwable otherwise.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket, "${response?.code ?: t}")
        })
    }

    /** The server refused or dropped the socket: its listeners are told Disconnected. */
    private fun closed(webSocket: WebSocket, reason: String) = mainExecutor.execute {
        MBLoggerKit.e("The car socket is closed: $reason")
        // The identity check keeps a late close of an old socket from disposing a newer one.
        synchronized(this) { if (socket == webSocket) disposeSocket() }
    }

    /** The socket closes when its last listener leaves. */
    @Synchronized
    fun unregisterFromSocket(listener: SocketConnectionListener) {
        // remove returns false for an unknown listener, so unregistering twice never closes the
        // socket for the others.
        if (socketListeners.remove(listener) && socketListeners.isEmpty()) disposeSocket()
    }

    /** The user logged out: the socket closes and the cached vehicles, states, services, images and selection go. */
    fun sendLogoutMessage() {
        // Only the socket teardown is under the lock; the cache clears run after it.
        synchronized(this) { disposeSocket() }
        vehicleCache.clear()
        statusCache.clearVehicleStates()
        serviceCache.clear()
        vehicleImageService.clear()
        selectFinOrVin(null)
    }

    /**
     * Callers hold the lock. Closes, clears the state, tells a copy of the listeners Disconnected,
     * then drops them all, so each listener must connect again to hear from a new socket.
     */
    private fun disposeSocket() {
        // 1000 is the WebSocket protocol's normal closure code.
        socket?.close(CLOSE_NORMAL, null)
        socket = null
        observables = null
        socketListeners.toList().forEach { it.connectionStateChanged(ConnectionState.Disconnected) }
        socketListeners.clear()
    }

    /** A service status update goes to the service cache and its observers, a vehicle update to the vehicle observers. */
    private fun onSocketMessage(message: DataSocketMessage.ByteSocketMessage) {
        // The bytes are first read as a PushMessage; a parse failure yields null and the message
        // falls through to the service parser.
        val push = runCatching { PushMessage.parseFrom(message.bytes) }.getOrNull()
        if (push?.msgCase == PushMessage.MsgCase.VEHICLE_UPDATE) {
            // Observers receive the vehicle ids listed in the push; this only reaches them while
            // the socket is open.
            observables?.notifyChange(VehicleUpdate::class.java, VehicleUpdate(push.vehicleUpdate.finOrVinsList))
            return
        }
        serviceMessageParser.parseReceivedMessage(message, object : ReceivedServiceMessageCallback {
            override fun onServiceStatusUpdate(updates: ServiceActivationStatusUpdates) {
                // For each vehicle in the update the cache is written before observers are
                // notified, so an observer reading the cache sees the new status.
                updates.updates.values.forEach {
                    updateServiceStatus(it.finOrVin, it.updates)
                    observables?.notifyChange(ServiceActivationStatusUpdateWrapper::class.java, ServiceActivationStatusUpdateWrapper(it))
                }
            }

            override fun onError(message: DataSocketMessage, error: String) {
                // An unreadable message is logged and dropped; the socket stays open.
                MBLoggerKit.e("Could not read a socket message: $error")
            }
        })
    }

    /** Keeps the selection on a vehicle the user has, and tells the socket observers of a changed list. */
    private fun onVehiclesFetched(vehicles: List<VehicleInfo>, changed: Boolean) {
        // Selected "A" with fetched [B, C] moves the selection to B; an empty list removes it;
        // with no selection the first vehicle is chosen.
        if (vehicles.none { it.finOrVin == selectedFinOrVin() }) selectFinOrVin(vehicles.firstOrNull()?.finOrVin)
        // Observers hear of the list only when changed is true and the socket is open.
        if (changed) observables?.notifyChange(VehicleUpdate::class.java, VehicleUpdate(vehicles.map { it.finOrVin }))
    }
}
