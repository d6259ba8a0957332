/*
 * Supplies the dealership screens' StateStore, an AndroidStateStore of DealershipsState tied to
 * the injected Fragment (passed as Either.Right) and starting from DealershipsState.initial.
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
object DealershipStateModule {
  @JvmStatic
  @Provides
  fun provideStateStore(fragment: Fragment): StateStore<DealershipsState> {
    return AndroidStateStore(
      DealershipsState::class.java,
      Either.Right(fragment),
      { DealershipsState.initial }
    )
  }
}
