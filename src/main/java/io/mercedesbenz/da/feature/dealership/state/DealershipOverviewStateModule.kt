/*
 * Dagger module that provides the overview screen's state store, built from the injected fragment.
 */
package io.mercedesbenz.da.feature.dealership.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

import kotlin.jvm.JvmStatic

@Module
object DealershipOverviewStateModule {

    @JvmStatic
    @Provides
    fun provideViewStateStore(fragment: Fragment): StateStore<DealershipOverviewState> {
        // The fragment is passed as Either.Right, and the lambda supplies
        // DealershipOverviewState.initial, so the store starts with an Empty dealership and null
        // fields.
        return AndroidStateStore(DealershipOverviewState::class.java, Either.Right(fragment)) {
            DealershipOverviewState.initial
        }
    }
}
