/*
 * Builds a `SummaryScreenViewModel` from the fragment's arguments plus an `AndroidStringProvider`
 * over the application's resources, so the view model gets its strings without holding a
 * `Context`.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.vehiclestage.StageConfig

/**
 * A [ViewModelProvider.Factory] to create a [SummaryScreenViewModel].
 */
class SummaryScreenViewModelFactory(private val app: Application,
                                                      private val vin: String?,
                                                      private val stageConfig: StageConfig?,
                                                      private val isRegistration: Boolean)
    : ViewModelProvider.Factory {

    /**
     * `modelClass` is ignored: every request returns a `SummaryScreenViewModel`, and the unchecked
     * cast to `T` relies on callers asking only for that class.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val stringProvider: StringProvider = AndroidStringProvider(app.resources)
        @Suppress("UNCHECKED_CAST")
        return SummaryScreenViewModel(vin, stageConfig, isRegistration, stringProvider) as T
    }
}
