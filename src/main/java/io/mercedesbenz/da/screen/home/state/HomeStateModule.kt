/*
 * Supplies the home screen's StateStore, built for the injected fragment and seeded with
 * HomeState.initial().
 */
package io.mercedesbenz.da.screen.home.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object HomeStateModule {

    @Provides
    @JvmStatic
    fun provideStateStore(fragment: Fragment): StateStore<HomeState> {
        // The initial state is passed as a lambda, so the store decides when to build it.
        return AndroidStateStore(HomeState::class.java, Either.Right(fragment), { HomeState.initial() })
    }
}
