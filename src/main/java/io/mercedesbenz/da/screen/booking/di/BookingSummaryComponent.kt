/*
 * Declares the screen-scoped Dagger component that injects BookingSummaryFragment, combining the
 * use-case, appointment repository, summary state and user market modules with the bindings
 * exposed by BookingFlowActivityComponent.
 */
package io.mercedesbenz.da.screen.booking.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.appointment.AppointmentRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.booking.state.BookingSummaryStateModule
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.booking.usecase.UseCasesModule

/**
 * Bindings marked with this scope in the listed modules get one instance per built component.
 */
@ScreenScope
@Component(dependencies = [BookingFlowActivityComponent::class],
    modules = [
        UseCasesModule::class,
        AppointmentRepoModule::class,
        BookingSummaryStateModule::class,
        UserMarketModule::class
    ])
/**
 * Extending AndroidInjector adds inject(fragment), which fills the fragment's injected members.
 */
interface BookingSummaryComponent : AndroidInjector<BookingSummaryFragment> {

    /**
     * BookingSummaryComponentKt calls fragment(...) and plus(...) on this builder.
     */
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<BookingSummaryFragment, BookingFlowActivityComponent>()
}
