/*
 * Registers with AppInjector a builder that creates the timeslots fragment's Dagger component from
 * the activity component and passes in this fragment.
 */
package io.mercedesbenz.da.screen.timeslot.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsStateModule
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule

/** Injects the timeslots screen from the booking flow's activity component. */
@ScreenScope
@Component(
    dependencies = [BookingFlowActivityComponent::class],
    modules = [UseCasesModule::class, TimeslotsStateModule::class]
)
internal interface TimeslotsComponent : AndroidInjector<TimeslotsFragment> {
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<TimeslotsFragment, BookingFlowActivityComponent>()
}

internal fun TimeslotsFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(
        TimeslotsFragment::class.java
    ) { activityComponent: BookingFlowActivityComponent ->
        DaggerTimeslotsComponent.builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
