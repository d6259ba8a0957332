/*
 * Provides the Dagger binding for the booking summary StateStore, which BookingSummaryComponent
 * lists as one of its modules.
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
object BookingSummaryStateModule {

    /**
     * Wraps the fragment as Either.Right and passes a lambda that returns
     * BookingSummaryState.initial as the starting state.
     */
    @Provides
    @JvmStatic
    fun provideBookingSummaryStateStore(fragment: Fragment): StateStore<BookingSummaryState> =
        AndroidStateStore(
            BookingSummaryState::class.java,
            Either.Right(fragment)
        ) { BookingSummaryState.initial }
}
