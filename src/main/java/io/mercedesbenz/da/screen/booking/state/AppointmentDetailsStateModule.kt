/*
 * Provides the Dagger binding for the appointment details StateStore.
 */
package io.mercedesbenz.da.screen.booking.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object AppointmentDetailsStateModule {

    /**
     * Despite its name, this returns a store for AppointmentDetailsState. It wraps the fragment as
     * Either.Right, and its lambda supplies AppointmentDetailsState.initial as the starting state.
     */
    @Provides
    @JvmStatic
    fun provideBookingDetailsStateStore(fragment: Fragment): StateStore<AppointmentDetailsState> =
        AndroidStateStore(
            AppointmentDetailsState::class.java,
            Either.Right(fragment)
        ) { AppointmentDetailsState.initial }
}
