/*
 * Activity-scoped Dagger component for the offer details flow activity. It builds on the
 * application component and combines the navigation, booking flow state, repository, tracking, use
 * case and user market modules. It implements OfferDetailsFlowActivityComponent, so screen
 * components such as OfferDetailsComponent can declare it as their dependency and reach its
 * bindings.
 */
package io.mercedesbenz.da.feature.offerdetails.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.OfferDetailsFlowActivityComponent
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
import io.mercedesbenz.da.feature.bookingflow.usecase.BookingFlowUseCasesModule
import io.mercedesbenz.da.feature.offerdetails.navigation.OfferDetailsFlowCoordinatorModule
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFlowActivity

/**
 * ApplicationComponent is the only dependency, so any binding it does not expose must come from
 * these modules; the booking flow modules sit here beside the offer details coordinator module.
 */
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        CommonActivityModule::class,
        // navigation
        OfferDetailsFlowCoordinatorModule::class,
        BookingFlowCoordinatorModule::class,
        BookingFlowDeepLinkModule::class,
        // state
        BookingFlowStateModule::class,
        BookingRepoModule::class,
        BookingTrackingModule::class,
        DealershipRepoModule::class,
        BookingFlowUseCasesModule::class,
        UserMarketModule::class
    ]
)
@ActivityScope
interface OfferDetailsFlowActivityComponentImpl : OfferDetailsFlowActivityComponent, AndroidInjector<OfferDetailsFlowActivity> {
    /**
     * This extra injection entry point takes a plain AppCompatActivity, alongside the
     * AndroidInjector method for OfferDetailsFlowActivity.
     */
    fun inject(activity: AppCompatActivity)

    /**
     * The builder receives the activity and the application component, matching the calls made in
     * setupDependencyInjection.
     */
    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<OfferDetailsFlowActivity>()

}
