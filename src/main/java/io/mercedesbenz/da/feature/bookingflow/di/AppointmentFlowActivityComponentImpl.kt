/*
 * Declares the Dagger component of AppointmentFlowActivity: app-wide bindings from
 * ApplicationComponent plus the appointment flow's coordinator. DaggerAppointmentFlowActivityComponentImpl
 * implements it.
 */
package io.mercedesbenz.da.feature.bookingflow.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.AppointmentFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.feature.bookingflow.ui.AppointmentFlowActivity

/**
 * ApplicationComponent is a component dependency, not a parent, so only the objects it exposes
 * through its getter methods can be injected here.
 */
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [CommonActivityModule::class]
)
internal interface AppointmentFlowActivityComponentImpl : AppointmentFlowActivityComponent,
    AndroidInjector<AppointmentFlowActivity> {

    /**
     * A separate inject for the plain AppCompatActivity type; members declared only in subclasses
     * are not injected through this method.
     */
    fun inject(activity: AppCompatActivity)

    /**
     * Builder takes its methods from ActivityComponentBuilder, typed to AppointmentFlowActivity,
     * and Dagger supplies the concrete builder class.
     */
    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<AppointmentFlowActivity>()
}
