/*
 * Dagger module that supplies the mobility screen's state store: an AndroidStateStore for
 * MobilityState, built from the injected fragment wrapped in Either.Right and a factory returning
 * MobilityState.initial().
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
object MobilityStateModule {

    @JvmStatic
    @Provides
    fun provideViewStateStore(fragment: Fragment): StateStore<MobilityState> {
        return AndroidStateStore(
            MobilityState::class.java,
            Either.Right(fragment),
            { MobilityState.initial() }
        )
    }
}
