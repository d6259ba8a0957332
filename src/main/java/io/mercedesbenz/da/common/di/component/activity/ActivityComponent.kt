/*
 * Declares what an activity-level component exposes on top of the inherited app-wide injections:
 * the hosting activity, its navigation coordinator, a date-time formatter and a tracker.
 */
package io.mercedesbenz.da.common.di.component.activity

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import io.mercedesbenz.da.common.di.component.app.AppProvidedInjections
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.domain.di.ActivityOwned

/**
 * Component that's associated with and lives only during a single activity's lifecycle.
 */
interface ActivityComponent : AppProvidedInjections {
    /**
     * The ActivityOwned qualifier keeps this activity context apart from the unqualified
     * appContext inherited from AppProvidedInjections, so both Context bindings can be exposed.
     */
    @ActivityOwned
    fun activityContext(): Context

    val appCompatActivity: AppCompatActivity
    val appCoordinator: AppCoordinator
    val appDateTimeFormatter: AppDateTimeFormatter
    val tracker: Tracker
}
