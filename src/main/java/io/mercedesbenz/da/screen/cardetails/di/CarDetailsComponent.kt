/*
 * Declares the screen-scoped Dagger component that injects CarDetailsFragment from the booking
 * flow's activity component, and registers it for the fragment with AppInjector.
 */
package io.mercedesbenz.da.screen.cardetails.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsStateModule
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment
import io.mercedesbenz.da.screen.cardetails.usecase.CarDetailsUseCasesModule

/**
 * Only what BookingFlowActivityComponent exposes, plus these two modules, is available to the
 * fragment.
 */
@ScreenScope
@Component(
    dependencies = [BookingFlowActivityComponent::class],
    modules = [CarDetailsUseCasesModule::class, CarDetailsStateModule::class]
)
/**
 * Being internal keeps it, and the setup function below, inside the module.
 */
internal interface CarDetailsComponent : AndroidInjector<CarDetailsFragment> {

    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<CarDetailsFragment, BookingFlowActivityComponent>()
}

/**
 * Registers a factory keyed by CarDetailsFragment's class: given the booking flow's activity
 * component, the lambda returns a builder already holding this fragment and that component, with
 * seedInstance and build still to be called.
 */
internal fun setupDependencyInjection(fragment: CarDetailsFragment) {
    // The captured fragment becomes the builder's Fragment, so the state store is built on this
    // instance.
    AppInjector.registerFragmentBuilder(CarDetailsFragment::class.java) { component: BookingFlowActivityComponent ->
        DaggerCarDetailsComponent.builder()
            .fragment(fragment)
            .plus(component)
    }
}
