/*
 * Declares, for each flow's activity, the objects its component exposes beyond the shared
 * ActivityComponent, so fragment components built on it can get them.
 */
package io.mercedesbenz.da.common.di.component.activity

import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer

// What each activity's component hands on to the components of its fragments.

interface MainActivityComponent : ActivityComponent {
    /**
     * The main screen passes car selection events and bottom navigation control on to its
     * fragments.
     */
    val carSelectionEventProducer: CarSelectionEventProducer
    val bottomNavigationController: BottomNavigationController
}

/**
 * Each flow component below exposes a single coordinator, the one that moves between the screens
 * of that flow.
 */
interface AppointmentFlowActivityComponent : ActivityComponent {
    val appointmentFlowCoordinator: AppointmentFlowCoordinator
}

interface DealershipDetailsFlowActivityComponent : ActivityComponent {
    val dealershipDetailsFlowCoordinator: DealershipDetailsFlowCoordinator
}

interface DealershipLocatorFlowActivityComponent : ActivityComponent {
    val dealershipLocatorFlowCoordinator: DealershipLocatorFlowCoordinator
}

interface DealershipSelectorFlowActivityComponent : ActivityComponent {
    /**
     * The coordinator's type is PreferredDealershipSelectorFlowCoordinator, despite the shorter
     * property name.
     */
    val dealershipSelectorFlowCoordinator: PreferredDealershipSelectorFlowCoordinator
}

/** The offer flow continues into the booking screens, so it is a booking flow's component too. */
interface OfferDetailsFlowActivityComponent : BookingFlowActivityComponent

interface PostPaymentFlowActivityComponent : ActivityComponent {
    val postPaymentFlowCoordinator: PostPaymentFlowCoordinator
}

/**
 * Adds nothing to ActivityComponent, but gives this flow a type of its own that
 * NewFragmentComponentBuilder can take as C.
 */
interface VehicleServiceDetailsFlowActivityComponent : ActivityComponent
