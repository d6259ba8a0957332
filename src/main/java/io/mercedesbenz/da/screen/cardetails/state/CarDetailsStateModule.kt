/*
 * Provides the car-details screen's StateStore, kept by the fragment and starting while loading.
 */
package io.mercedesbenz.da.screen.cardetails.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object CarDetailsStateModule {

    @Provides
    @JvmStatic
    fun provideCarDetailsStateStore(fragment: Fragment): StateStore<CarDetailsState> =
        AndroidStateStore(CarDetailsState::class.java, Either.Right(fragment)) { CarDetailsState() }
}
