/*
 * Provides the details screen's state store, an AndroidStateStore for the state class. It is tied
 * to the injected fragment and seeded by a factory that returns the initial state.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object VehicleServiceDetailsStateModule {
    /**
     * JvmStatic gives Dagger a static method to call on the object.
     */
    @Provides
    @JvmStatic
    fun provideStateStore(fragment: Fragment):
        StateStore<VehicleServiceDetailsState> =
        AndroidStateStore(
            VehicleServiceDetailsState::class.java,
            Either.Right(fragment),
            { VehicleServiceDetailsState.initial }
        )
}
