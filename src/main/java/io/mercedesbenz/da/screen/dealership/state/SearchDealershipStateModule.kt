/*
 * Provides the state store for the dealership search screen through Dagger. It builds an
 * AndroidStateStore for SearchDealershipsState tied to the given fragment.
 */
package io.mercedesbenz.da.screen.dealership.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

import kotlin.jvm.JvmStatic

@Module
object SearchDealershipStateModule {
    /**
     * The store is created with a factory that yields a SearchDealershipsState with every field at
     * its default.
     */
    @JvmStatic
    @Provides
    fun provideStateStore(fromFragment: Fragment): StateStore<SearchDealershipsState> =
        AndroidStateStore(
            SearchDealershipsState::class.java,
            Either.Right(fromFragment),
            { SearchDealershipsState() }
        )
}
