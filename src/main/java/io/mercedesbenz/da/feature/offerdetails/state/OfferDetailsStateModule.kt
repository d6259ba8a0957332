/*
 * Provides the offer details state store, tied to the injecting fragment.
 */
package io.mercedesbenz.da.feature.offerdetails.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object OfferDetailsStateModule {

    @Provides
    @JvmStatic
    fun provideStateStore(fragment: Fragment): StateStore<OfferDetailsState> =
        AndroidStateStore(OfferDetailsState::class.java, Either.Right(fragment)) { OfferDetailsState.initial }
}
