/*
 * Registers, under this fragment's class, a builder that makes its Dagger component from the
 * fragment itself and the activity component it is given.
 */
package io.mercedesbenz.da.screen.dealership.di

import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.module.LocationModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule
import io.mercedesbenz.da.screen.dealership.usecase.CommonDealershipUseCasesModule
import io.mercedesbenz.da.screen.dealership.usecase.SearchSubmitDealership
import io.mercedesbenz.da.screen.dealership.usecase.SearchSubmitDealershipUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SubmitDealership
import io.mercedesbenz.da.screen.dealership.usecase.SubmitDealershipUseCase
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment

internal fun BookingDealershipListFragment.setupDependencyInjection() {
  AppInjector.registerFragmentBuilder(BookingDealershipListFragment::class.java) { activityComponent: BookingFlowActivityComponent ->
    DaggerBookingDealershipListComponent.builder()
      .fragment(this)
      .plus(activityComponent)
  }
}

/** The booking flow's dealership list: the common list graph plus submitting the choice. */
@ScreenScope
@Component(
  dependencies = [BookingFlowActivityComponent::class],
  modules = [
    CommonDealershipUseCasesModule::class,
    BookingDealershipUseCasesModule::class,
    LocationModule::class,
    DealershipStateModule::class,
    DealershipRepoModule::class,
    UserMarketModule::class,
    DealershipTrackingModule::class
  ]
)
internal interface BookingDealershipListComponent : AndroidInjector<BookingDealershipListFragment> {

  @Component.Builder
  abstract class Builder : NewFragmentComponentBuilder<BookingDealershipListFragment, BookingFlowActivityComponent>()
}

/** Submitting the chosen dealership into the ongoing booking, from the list and from the search. */
@Module
interface BookingDealershipUseCasesModule {
  @Binds
  fun provideSubmitDealershipUseCase(impl: SubmitDealership): SubmitDealershipUseCase

  @Binds
  fun provideSearchSubmitDealershipUseCase(impl: SearchSubmitDealership): SearchSubmitDealershipUseCase
}
