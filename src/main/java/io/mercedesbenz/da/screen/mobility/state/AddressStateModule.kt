/*
 * Provides the address screen's StateStore as an AndroidStateStore keyed by AddressState's class
 * and tied to the injected fragment through Either.Right.
 */
package io.mercedesbenz.da.screen.mobility.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object AddressStateModule {

    @Provides
    @JvmStatic
    fun provideStateStore(fragment: Fragment): StateStore<AddressState> {
        // The initial state is passed as a lambda, so AddressState.initial() is not built when
        // this method runs.
        return AndroidStateStore(
            stateClass = AddressState::class.java,
            activityOrFragment = Either.Right(fragment),
            initialValueBlock = { AddressState.initial() }
        )
    }
}
