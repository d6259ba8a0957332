/*
 * Registers with AppInjector a builder that takes the parent activity component and builds the
 * address dialog's Dagger component bound to this fragment.
 */
package io.mercedesbenz.da.screen.mobility.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.mobility.state.AddressStateModule
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule

/** Injects the address dialog: its save use case and its state store. */
@ScreenScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [UseCasesModule::class, AddressStateModule::class]
)
interface AddressDialogComponent : AndroidInjector<AddressDialogFragment> {
    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<AddressDialogFragment>()
}

fun AddressDialogFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(AddressDialogFragment::class.java) { parentComponent: ActivityComponent ->
        DaggerAddressDialogComponent.builder()
            .fragment(this)
            .plus(parentComponent)
    }
}
