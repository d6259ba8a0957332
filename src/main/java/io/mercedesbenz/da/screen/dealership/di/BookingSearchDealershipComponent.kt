/*
 * Registers, under the search fragment's class, a builder that makes its Dagger component from the
 * fragment itself and the activity component it receives.
 */
package io.mercedesbenz.da.screen.dealership.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.module.LocationModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule
import io.mercedesbenz.da.screen.dealership.usecase.DealershipSearchUseCasesModule
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment

internal fun BookingDealershipSearchFragment.setupDependencyInjection() {
  AppInjector.registerFragmentBuilder(BookingDealershipSearchFragment::class.java) { activityComponent: BookingFlowActivityComponent ->
    DaggerBookingSearchDealershipComponent.builder()
      .fragment(this)
      .plus(activityComponent)
  }
}

/** The booking flow's dealership search: the common search graph plus submitting the choice. */
@ScreenScope
@Component(
  dependencies = [BookingFlowActivityComponent::class],
  modules = [
    DealershipSearchUseCasesModule::class,
    BookingDealershipUseCasesModule::class,
    LocationModule::class,
    SearchDealershipStateModule::class,
    DealershipRepoModule::class,
    UserMarketModule::class
  ]
)
internal interface BookingSearchDealershipComponent : AndroidInjector<BookingDealershipSearchFragment> {

  @Component.Builder
  abstract class Builder : NewFragmentComponentBuilder<BookingDealershipSearchFragment, BookingFlowActivityComponent>()
}
