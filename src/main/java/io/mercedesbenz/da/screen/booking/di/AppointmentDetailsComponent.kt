/*
 * Declares the screen-scoped Dagger component that injects AppointmentDetailsFragment from the
 * appointment flow's activity component; DaggerAppointmentDetailsComponent implements it.
 */
package io.mercedesbenz.da.screen.booking.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.AppointmentFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.appointment.AppointmentRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsStateModule
import io.mercedesbenz.da.screen.booking.ui.AppointmentDetailsFragment
import io.mercedesbenz.da.screen.booking.usecase.UseCasesModule

/**
 * Scoped bindings from these four modules live once per component instance; anything else must
 * come from what AppointmentFlowActivityComponent exposes, or Dagger rejects the graph.
 */
@ScreenScope
@Component(
    dependencies = [AppointmentFlowActivityComponent::class],
    modules = [
        UseCasesModule::class,
        AppointmentRepoModule::class,
        AppointmentDetailsStateModule::class,
        UserMarketModule::class
    ]
)
/**
 * AndroidInjector makes inject(AppointmentDetailsFragment) the component's single entry point.
 */
interface AppointmentDetailsComponent : AndroidInjector<AppointmentDetailsFragment> {

    /**
     * Its setter signatures come from NewFragmentComponentBuilder, typed with this fragment and
     * the activity component the component depends on.
     */
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<AppointmentDetailsFragment, AppointmentFlowActivityComponent>()
}
