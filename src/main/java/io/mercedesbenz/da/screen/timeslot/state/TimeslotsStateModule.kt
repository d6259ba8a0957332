/*
 * Provides the Dagger binding for the screen's StateStore: an AndroidStateStore tied to the
 * injected Fragment, with a lambda returning TimeslotsState.initial() as its initial-state
 * supplier.
 */
package io.mercedesbenz.da.screen.timeslot.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module object TimeslotsStateModule {
    @JvmStatic @Provides fun provideViewStateStore(fragment: Fragment): StateStore<TimeslotsState> =
        AndroidStateStore(TimeslotsState::class.java, Either.Right(fragment), { TimeslotsState.initial() })
}
