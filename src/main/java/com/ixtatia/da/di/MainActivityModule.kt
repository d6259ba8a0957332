/*
 * Binds the main screen's own implementations to the types its classes ask for.
 */
package com.ixtatia.da.di

import com.ixtatia.da.navigation.MainCoordinatorImpl
import com.ixtatia.da.tracking.UserSessionTrackingImpl
import com.ixtatia.da.ui.MainActivity
import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.tracking.UserSessionTracking

@Module
interface MainActivityModule {

    @Binds
    fun bindMainCoordinator(impl: MainCoordinatorImpl): MainCoordinator

    /**
     * The BottomNavigationController is the MainActivity instance the graph holds, not a separate
     * object.
     */
    @Binds
    fun bindBottomNavigationController(activity: MainActivity): BottomNavigationController

    @Binds
    fun bindUserSessionTracking(impl: UserSessionTrackingImpl): UserSessionTracking

    @Binds
    fun bindBookedAppointmentRepository(impl: BookedAppointmentJsonRepository): BookedAppointmentRepository
}
