/*
 * Dagger module that supplies the booking flow's StateStore. It builds an AndroidStateStore for
 * BookingFlowState, passes it the given FragmentActivity wrapped in Either.Left, and starts it
 * from a default BookingFlowState.
 */
package io.mercedesbenz.da.feature.bookingflow.state

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object BookingFlowStateModule {

    @Provides
    @JvmStatic
    fun provideBookingFlowStateStore(activity: FragmentActivity): StateStore<BookingFlowState> {
        return AndroidStateStore(
            BookingFlowState::class.java,
            Either.Left(activity),
            { BookingFlowState() }
        )
    }
}
