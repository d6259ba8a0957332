/*
 * Base for Dagger builders of activity components; a builder needs both the activity and the
 * application component before it can build.
 */
package io.mercedesbenz.da.common.di.component.activity

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent

/** Builds an activity's component from the activity and the application component. */
abstract class ActivityComponentBuilder<A : Activity> : AndroidInjector.Builder<A>() {

    @BindsInstance
    abstract fun activity(activity: AppCompatActivity): ActivityComponentBuilder<A>

    /**
     * Supplies the application component whose provided objects the activity component may use.
     */
    abstract fun plus(component: ApplicationComponent): ActivityComponentBuilder<A>
}
