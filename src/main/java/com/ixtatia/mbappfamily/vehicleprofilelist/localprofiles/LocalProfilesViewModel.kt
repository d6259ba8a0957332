/*
 * The driver profiles stored in the car, one of which the invited user will take over; tapping a profile
 * goes on to the invitation. [profilesInUse] tells how many of the car's profiles are in use.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class LocalProfilesViewModel(
    app: Application,
    private val finOrVin: String,
    occupiedProfiles: Int,
    maxProfiles: Int,
    localProfiles: List<LocalProfileParcelable>
) : AndroidViewModel(app) {

    val profilesInUse: String = app.getString(R.string.user_management_profiles_in_use, occupiedProfiles, maxProfiles)
    val items = MutableLiveArrayList<LocalProfileItem>()
    val showInvitationEvent = MutableLiveEvent<ShowInvitationEvent>()

    init {
        items.value.addAll(localProfiles.map { LocalProfileItem(it, this) })
    }

    fun onProfileClicked(profile: LocalProfileParcelable) {
        showInvitationEvent.sendEvent(ShowInvitationEvent(finOrVin, profile.id))
    }
}

/** The vehicle and the chosen driver profile's id. */
data class ShowInvitationEvent(val finOrVin: String, val id: String)

class LocalProfileItem(private val profile: LocalProfileParcelable, private val model: LocalProfilesViewModel) : MBBaseRecyclerItem() {

    val name: String = profile.name

    override fun getLayoutRes(): Int = R.layout.item_local_profile

    override fun getModelId(): Int = BR.item

    fun onItemClicked() {
        model.onProfileClicked(profile)
    }
}

class LocalProfilesViewModelFactory(
    private val app: Application,
    private val finOrVin: String,
    private val occupiedProfiles: Int,
    private val maxProfiles: Int,
    private val localProfiles: List<LocalProfileParcelable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LocalProfilesViewModel(app, finOrVin, occupiedProfiles, maxProfiles, localProfiles) as T
}
