/*
 * Provides the detail screen's StateStore, an AndroidStateStore for HowToVideoDetailState that is
 * bound to the injected fragment.
 */
package io.mercedesbenz.da.feature.learning.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object HowToVideoDetailStateModule {
    /**
     * The initial-state lambda returns the same shared initial instance each time it is called.
     */
    @Provides
    @JvmStatic
    fun provideViewStateStore(
        fragment: Fragment
    ): StateStore<HowToVideoDetailState> = AndroidStateStore(
        HowToVideoDetailState::class.java,
        Either.Right(fragment),
        { HowToVideoDetailState.initial }
    )
}
