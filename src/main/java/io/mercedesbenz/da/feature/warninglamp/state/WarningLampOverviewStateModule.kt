/*
 * This Dagger module supplies the overview screen's state store: an AndroidStateStore keyed by the
 * WarningLampOverviewState class and bound to the given fragment, with a lambda that returns the
 * initial state.
 */
package io.mercedesbenz.da.feature.warninglamp.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object WarningLampOverviewStateModule {
    @Provides
    @JvmStatic
    fun provideViewStateStore(fragment: Fragment): StateStore<WarningLampOverviewState> {
        return AndroidStateStore(WarningLampOverviewState::class.java, Either.Right(fragment), { WarningLampOverviewState.initial })
    }
}
