/*
 * Wires the home screen's dependency graph. It is a screen-scoped Dagger component that takes
 * shared bindings from the main activity's component and adds repository, use-case, state,
 * tracking and mapper modules. Its nested Builder needs both the fragment and the activity
 * component before it can build.
 */
package io.mercedesbenz.da.screen.home.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.MainActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.appointment.AppointmentRepoModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.data.offer.OfferRepoModule
import io.mercedesbenz.da.data.payment.PaymentRepoModule
import io.mercedesbenz.da.data.product.ProductMapperModule
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.home.state.HomeStateModule
import io.mercedesbenz.da.screen.home.tracking.HomeTrackingModule
import io.mercedesbenz.da.screen.home.ui.HomeFragment
import io.mercedesbenz.da.screen.home.usecase.UseCasesModule

/**
 * Bindings marked ScreenScope are created once per built component, so each HomeFragment graph
 * gets its own instances.
 */
@ScreenScope
@Component(
    dependencies = [MainActivityComponent::class],
    modules = [
        AppointmentRepoModule::class,
        OfferRepoModule::class,
        UseCasesModule::class,
        HomeStateModule::class,
        UserMarketModule::class,
        VehicleServiceRepoModule::class,
        PaymentRepoModule::class,
        DealershipRepoModule::class,
        HomeTrackingModule::class,
        ProductMapperModule::class
    ]
)
/**
 * AndroidInjector supplies inject(HomeFragment), which fills the fragment's injected fields from
 * the modules above.
 */
interface HomeComponent : AndroidInjector<HomeFragment> {
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<HomeFragment, MainActivityComponent>()
}
