/*
 * Builds UserDetailsViewModel for ViewModelProvider, because its constructor takes values a
 * default factory cannot supply.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser

class UserDetailsViewModelFactory(
    private val app: Application,
    private val finOrVin: String,
    private val user: VehicleAssignedUser
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and a UserDetailsViewModel is always returned.
        @Suppress("UNCHECKED_CAST")
        return UserDetailsViewModel(app, finOrVin, user) as T
    }
}
