/*
 * Provides the overview screen's StateStore, an AndroidStateStore for HowToVideoOverviewState that
 * is bound to the injected fragment.
 */
package io.mercedesbenz.da.feature.learning.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object HowToVideoStateModule {
    /**
     * The initial-state lambda calls initial(), so it builds a new default state on every call
     * instead of reusing one.
     */
    @Provides
    @JvmStatic
    fun provideStateStore(
        fragment: Fragment
    ): StateStore<HowToVideoOverviewState> = AndroidStateStore(
        HowToVideoOverviewState::class.java,
        Either.Right(fragment),
        { HowToVideoOverviewState.initial() }
    )
}
