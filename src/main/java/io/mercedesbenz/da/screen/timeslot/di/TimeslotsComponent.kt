/*
 * Registers with AppInjector a builder that creates the timeslots fragment's Dagger component from
 * the activity component and passes in this fragment.
 */
package io.mercedesbenz.da.screen.timeslot.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment

internal fun TimeslotsFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(
        TimeslotsFragment::class.java
    ) { activityComponent ->
        DaggerTimeslotsComponent.builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
