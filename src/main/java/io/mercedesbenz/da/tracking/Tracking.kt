/*
 * Splits the analytics events into one interface per screen area, so each consumer injects only
 * the events it sends. Every method returns Unit and takes domain objects or plain values, leaving
 * the event format to the implementations. LoadInitialTimeslot, for example, calls
 * BookingTracking.trackTimeslotReceived once it has found the first free day.
 */
package io.mercedesbenz.da.tracking

import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import org.threeten.bp.LocalDate

// The analytics events of each part of the app; the *TrackingImpl classes send them through Tracker.

interface NavigationTracking {
    fun trackHomeScreenSelected()
    fun trackLearnScreenSelected()
    fun trackDealershipScreenSelected()
}

interface UserSessionTracking {
    /**
     * eventName is a free string, so the caller chooses the event; no fixed set is enforced here.
     */
    fun trackUserSession(eventName: String)
}

interface BookingTracking {
    fun trackDealershipSubmitted(dealership: Dealership, isPreferred: Boolean)
    fun trackCarDetailsSubmitted(carDetails: CarDetails)
    fun trackProductSubmitted(products: Set<Product>)
    fun trackMobilityOptionSubmitted(option: MobilityOption)
    /**
     * Takes a plain id string, not a Dealership; LoadInitialTimeslot passes the dealership's id
     * value, and its requireNotNull throws before this call when the booking has no dealership.
     */
    fun trackTimeslotReceived(dealershipId: String, products: Set<Product>, firstAvailableDay: LocalDate)
    /**
     * firstAvailableDay is passed again on submit, so an implementation can relate the chosen slot
     * to the earliest free day.
     */
    fun trackTimeslotSubmitted(selectedTimeslot: Timeslot, firstAvailableDay: LocalDate)
    fun trackBookingSubmitted(booking: Booking)
    fun trackCancelClicked(screenName: String)
}

interface DealershipTracking {
    fun trackPreferredDealershipClicked()
    fun trackLocateMeClicked(screenName: String)
    fun trackDealershipClicked(dealership: Dealership, isPreferred: Boolean)
    fun trackCallClicked(dealership: Dealership, isPreferred: Boolean)
    fun trackNavigationClicked(dealership: Dealership, isPreferred: Boolean)
    fun trackDealershipLocatorClicked()
}

interface HomeTracking {
    fun trackAppointmentClicked(booking: Booking)
    fun trackOABClicked()
    fun trackHomeScreenViewed()
    fun trackVehicleServiceClicked(vehicleService: VehicleService)
}

interface AppointmentTracking {
    fun trackAppointmentCancelClicked(appointment: Appointment)
}

interface LearnTracking {
    fun trackVideoClicked(howToVideo: HowToVideo)
}

interface VehicleServiceTracking {
    fun trackVehicleServiceDetailsOABClicked(vehicleService: VehicleService)
}

interface WarningLampTracking {
    fun trackWarningLampClicked(warningLamp: WarningLamp)
}
