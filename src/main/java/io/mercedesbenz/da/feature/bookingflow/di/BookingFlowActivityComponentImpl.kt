/*
 * Declares the Dagger component for BookingFlowActivity. It takes app-wide bindings from
 * ApplicationComponent and adds modules for navigation, deep links, flow state, repositories,
 * tracking and use cases. Dagger generates DaggerBookingFlowActivityComponentImpl from it, and
 * setupDependencyInjection builds that class for each activity.
 */
package io.mercedesbenz.da.feature.bookingflow.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.data.booking.BookingRepoModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowCoordinatorModule
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowDeepLinkModule
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowStateModule
import io.mercedesbenz.da.feature.bookingflow.tracking.BookingTrackingModule
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.feature.bookingflow.usecase.BookingFlowUseCasesModule

@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        CommonActivityModule::class,
        BookingFlowCoordinatorModule::class,
        BookingFlowDeepLinkModule::class,
        BookingFlowStateModule::class,

        // data sources
        BookingRepoModule::class,
        BookingTrackingModule::class,
        DealershipRepoModule::class,

        // use cases
        BookingFlowUseCasesModule::class,
        UserMarketModule::class
    ]
)
/**
 * Bindings marked with ActivityScope are created once per component instance. Each built component
 * therefore shares one coordinator and one set of state objects among all the screens it injects.
 */
@ActivityScope
internal interface BookingFlowActivityComponentImpl : BookingFlowActivityComponent,
    AndroidInjector<BookingFlowActivity> {

    /**
     * This adds an injection entry point for a plain AppCompatActivity, next to the
     * inject(BookingFlowActivity) inherited from AndroidInjector.
     */
    fun inject(activity: AppCompatActivity)

    /**
     * Reusing ActivityComponentBuilder gives this builder the same activity(...) and plus(...)
     * calls that the registration lambda chains. Dagger implements the abstract class.
     */
    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<BookingFlowActivity>()
}
