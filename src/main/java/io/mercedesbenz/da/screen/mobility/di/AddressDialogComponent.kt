/*
 * Registers with AppInjector a builder that takes the parent activity component and builds the
 * address dialog's Dagger component bound to this fragment.
 */
package io.mercedesbenz.da.screen.mobility.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment

fun AddressDialogFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(AddressDialogFragment::class.java) { parentComponent: ActivityComponent ->
        DaggerAddressDialogComponent.builder()
            .fragment(this)
            .plus(parentComponent)
    }
}
