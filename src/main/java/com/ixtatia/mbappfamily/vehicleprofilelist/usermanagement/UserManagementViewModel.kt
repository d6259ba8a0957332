/*
 * The users of a vehicle besides its owner, and the invitation of a new one by QR code or link into one of
 * the car's driver profiles (only while the car has a profile left).
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.usermanagement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleprofilelist.InvitationType
import com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleUsers
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * The activity reads finOrVin, which is public, to start the details and invitation screens for
 * the same vehicle.
 */
class UserManagementViewModel(app: Application, val finOrVin: String) : AndroidViewModel(app) {

    val items = MutableLiveArrayList<VehicleSubUserItem>()
    val noUsersVisible = MutableLiveData(false)
    val inviteEnabled = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)

    val userSelectedEvent = MutableLiveEvent<VehicleAssignedUser>()
    val inviteEvent = MutableLiveEvent<Pair<InvitationType, VehicleUsers>>()
    val errorEvent = MutableLiveEvent<String>()

    /**
     * Holds the users from the last successful load, and stays null until one succeeds.
     * Invitations use this value.
     */
    private var vehicleUsers: VehicleUsers? = null

    /**
     * Refreshes the token first, then fetches the users. The progress flag is cleared in onAlways,
     * or on a token failure, which posts no errorEvent.
     */
    fun loadUsers() {
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().fetchVehicleUsers(token.jwtToken.plainToken, finOrVin)
                .onComplete { users ->
                    vehicleUsers = users
                    // The list is cleared and refilled in place and then published with
                    // dispatchChange. A reload replaces the old rows instead of adding to them.
                    items.value.clear()
                    // Every row gets a callback that sends its user as userSelectedEvent.
                    items.value.addAll(users.users.map { VehicleSubUserItem(getApplication(), it) { user -> userSelectedEvent.sendEvent(user) } })
                    items.dispatchChange()
                    noUsersVisible.postValue(users.users.isEmpty())
                    // For example, 3 occupied of 4 maximum with profiles present enables inviting.
                    // 4 of 4, or an empty profile list, disables it.
                    inviteEnabled.postValue(users.profiles.isNotEmpty() && users.occupiedProfiles < users.maxProfiles)
                }
                .onFailure { errorEvent.sendEvent(DefaultErrorMessageProvider(AndroidStringProvider(getApplication<Application>().resources)).defaultErrorMessage(it)) }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure { progressVisible.postValue(false) }
    }

    fun onInviteByQrClicked() = invite(InvitationType.QR)

    fun onInviteByLinkClicked() = invite(InvitationType.LINK)

    /**
     * Does nothing until a load has succeeded. Otherwise it sends the chosen type with the last
     * loaded users.
     */
    private fun invite(type: InvitationType) {
        vehicleUsers?.let { inviteEvent.sendEvent(type to it) }
    }
}

/**
 * Always builds a UserManagementViewModel with the given app and VIN, whatever modelClass asks
 * for. The cast is unchecked, so it is only meant for that class.
 */
class UserManagementViewModelFactory(private val app: Application, private val finOrVin: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserManagementViewModel(app, finOrVin) as T
}
