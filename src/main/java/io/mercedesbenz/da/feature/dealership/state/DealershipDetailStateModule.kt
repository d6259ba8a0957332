/*
 * Dagger module that supplies the dealership detail state store, seeded with
 * DealershipDetailState.initial.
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
object DealershipDetailStateModule {

    @JvmStatic
    @Provides
    fun provideViewStateStore(fragment: Fragment): StateStore<DealershipDetailState> {
        // The fragment is passed as Either.Right, and the lambda gives the store its initial
        // state.
        return AndroidStateStore(DealershipDetailState::class.java, Either.Right(fragment)) {
            DealershipDetailState.initial
        }
    }
}
