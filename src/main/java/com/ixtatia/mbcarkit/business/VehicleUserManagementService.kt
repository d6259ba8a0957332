/*
 * The users of a vehicle on the backend: removing one, or making a temporary user's access permanent; and whether
 * the vehicle synchronises their profiles automatically.
 */
package com.ixtatia.mbcarkit.business

import android.util.Base64
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleLocalProfile
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleUsers
import com.ixtatia.mbcarkit.network.ApiInvitation
import com.ixtatia.mbcarkit.network.ApiProfileSync
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import java.util.Date

/**
 * Stateless. Each method maps one ServiceApi call into a FutureTask, converting the response body
 * into app models where one is returned.
 */
class VehicleUserManagementService internal constructor(private val api: ServiceApi) {

    /**
     * The user is chosen by authorizationId, the id that fetchVehicleUsers returns for each
     * VehicleAssignedUser. Nothing local changes, so a later fetchVehicleUsers shows the result.
     */
    fun deleteUser(jwt: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.deleteUser(jwt, finOrVin, authorizationId).task { }

    /**
     * Takes the same authorizationId as deleteUser and completes with Unit. The new validity shows
     * only in a later fetchVehicleUsers.
     */
    fun upgradeTemporaryUser(jwt: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.upgradeTemporaryUser(jwt, finOrVin, authorizationId).task { }

    /**
     * A null body fails the task through requireNotNull instead of giving an empty VehicleUsers.
     */
    fun fetchVehicleUsers(jwt: String, finOrVin: String): FutureTask<VehicleUsers, ResponseError<out RequestError>> =
        api.fetchUsers(jwt, finOrVin).task { users ->
            requireNotNull(users).let {
                // Users keep the backend's order. A present validUntil becomes a java.util.Date
                // through its constructor, and null stays null. occupiedProfiles and maxProfiles
                // pass through unchanged.
                VehicleUsers(
                    it.users.map { user ->
                        VehicleAssignedUser(user.authorizationId, user.displayName, user.email, user.mobileNumber,
                            user.profilePictureLink, user.validUntil?.let(::Date))
                    },
                    it.profiles.map { profile -> VehicleLocalProfile(profile.id, profile.name) },
                    it.occupiedProfiles,
                    it.maxProfiles
                )
            }
        }

    /** The QR code (PNG) that lets another user join the car under the driver profile [profileId]. */
    fun fetchQrInvitation(jwt: String, finOrVin: String, profileId: String): FutureTask<ByteArray, ResponseError<out RequestError>> =
        api.fetchQrInvitation(jwt, finOrVin, profileId).task { Base64.decode(requireNotNull(it?.qrCode), Base64.DEFAULT) }

    /** Sends an invitation link to [contact] (mail address or phone number). */
    fun sendInvitationLink(jwt: String, finOrVin: String, profileId: String, contact: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.sendInvitation(jwt, finOrVin, ApiInvitation(profileId, contact)).task { }
    /**
     * Returns the enabled flag of the response body; a null body fails the task.
     */
    fun fetchProfileSync(jwt: String, finOrVin: String): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.fetchProfileSync(jwt, finOrVin).task { requireNotNull(it).enabled }

    /**
     * Sends the flag wrapped in ApiProfileSync and stores nothing locally, so fetchProfileSync
     * reads the new value back from the backend.
     */
    fun updateProfileSync(jwt: String, finOrVin: String, enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>> =
        api.updateProfileSync(jwt, finOrVin, ApiProfileSync(enabled)).task { }
}
