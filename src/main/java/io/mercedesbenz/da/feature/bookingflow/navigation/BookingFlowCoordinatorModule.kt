/*
 * Binds BookingFlowCoordinatorImpl as the booking flow's coordinator.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator

/**
 * Internal, so only components in this Kotlin module can include it; BookingFlowCoordinatorImpl
 * must be injectable itself, because a Binds method has no body.
 */
@Module
internal interface BookingFlowCoordinatorModule {

    @Binds
    fun bindBookingFlowCoordinator(impl: BookingFlowCoordinatorImpl): BookingFlowCoordinator
}
