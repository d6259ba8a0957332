/*
 * Turns booking-flow user actions into named TrackingEvents and hands each one to the injected
 * Tracker. Every public method builds a parameter map from domain objects, taking event names from
 * the Events companion and keys from Parameters, and sends one event. Product submission is the
 * exception: it sends one event per product plus a summary. Prices are sent as plain strings of
 * their amounts, and days as offsets from the device's current date. In the timeslot event,
 * products are sent as JSON strings from a Moshi adapter that is created once at construction.
 * That adapter is the only state, so the methods can be called in any order.
 */
package io.mercedesbenz.da.feature.bookingflow.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.common.util.kotlin.filterNotNullValues
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.booking.getTotalPrice
import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.getTotalPrice
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.tracking.BookingTracking
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Moshi is only used to build the adapter below and is not kept as a field.
 */
class BookingTrackingImpl @Inject constructor(
    private val tracker: Tracker,
    moshi: Moshi
) : BookingTracking {

    /**
     * Named companion, so the methods refer to its constants as Events.X.
     */
    companion object Events {

        const val TIMESLOT_RECEIVED = "OAB_AvailabilityDataReceived"
        const val TIMESLOT_SUBMITTED = "OAB_AvailabilityClicked"
        const val PRODUCT_SUBMITTED = "OAB_ServiceClickedDetail"
        const val PRODUCTS_OVERVIEW = "OAB_ServiceClicked"
        const val MOBILITY_OPTION_SUBMITTED = "OAB_MobilityClickedDetail"
        const val BOOKING_SUBMITTED = "OAB_ConfirmationClicked"
        const val DEALERSHIP_SUBMITTED = "OAB_DealerClicked"
        const val CAR_DETAILS_SUBMITTED = "OAB_VehicleClicked"
        const val CANCEL_CLICKED = "OAB_CancelClicked"
    }

    /**
     * Keys shared across events; PRODUCT_COUNT, TOTAL_PRICE, IDENTIFIER and others appear in
     * several events with the same spelling.
     */
    object Parameters {

        const val TOTAL_PRICE = "total_price"
        const val INITIAL_SLOT_DAYS = "initial_slot_offset"
        const val PRODUCTS = "products"
        const val PRODUCT_COUNT = "product_count"
        const val PRICE = "price"
        const val IDENTIFIER = "identifier"
        const val NAME = "name"
        const val CATEGORY = "category"
        const val MOBILITY_COUNT = "mobility_count"
        const val DEALERSHIP_IDENTIFIER = "dealership_identifier"
        const val COMMENT = "comment"
        const val IS_PREFERRED = "is_preferred"
        const val CAR_DETAILS_SKIPPED = "skipped"
        const val CAR_DETAILS_MILEAGE_ENTERED = "mileage_entered"
        const val CAR_DETAILS_VIN_OR_FIN_ENTERED = "vin_or_fin_entered"
        const val CAR_DETAILS_LICENCE_PLATE_ENTERED = "licence_plate_entered"
        const val NEEDS_ADDITIONAL_INFO = "needs_additional_information"
        const val SLOT_DAYS_UNTIL = "slot_days_until"
        const val SLOT_DAYS_FIRST = "slot_days_first"
        const val SLOT_DATE_TIME = "slot_date_time"
        const val SCREEN_NAME = "screen_name"
    }

    /**
     * Built once per instance and reused by toTrackingProductJson for every product in a
     * timeslot-received event.
     */
    private val trackingProductJsonAdapter: JsonAdapter<TrackingProduct> =
        moshi.adapter<TrackingProduct>(TrackingProduct::class.java)

    override fun trackDealershipSubmitted(dealership: Dealership, isPreferred: Boolean) {
        tracker.trackEvent(
            TrackingEvent(
                name = Events.DEALERSHIP_SUBMITTED,
                parameters = mapOf(
                    Parameters.IDENTIFIER to dealership.id.value,
                    Parameters.IS_PREFERRED to isPreferred
                )
            )
        )
    }

    /**
     * Sends only whether each car field was entered, never the values. Example: if only mileage
     * was entered, skipped is false, mileage_entered is true, and the VIN/FIN and licence plate
     * flags are false.
     */
    override fun trackCarDetailsSubmitted(carDetails: CarDetails) {
        tracker.trackEvent(
            TrackingEvent(
                name = Events.CAR_DETAILS_SUBMITTED,
                parameters = mapOf(
                    Parameters.CAR_DETAILS_SKIPPED to !hasUserInput(carDetails),
                    Parameters.CAR_DETAILS_VIN_OR_FIN_ENTERED to hasUserInput(carDetails.carId),
                    Parameters.CAR_DETAILS_MILEAGE_ENTERED to hasUserInput(carDetails.mileage),
                    Parameters.CAR_DETAILS_LICENCE_PLATE_ENTERED to hasUserInput(carDetails.licensePlate)
                )
            )
        )
    }

    /**
     * A field counts as entered only when it is the UserInput case; any other CarDetailsField case
     * counts as not entered.
     */
    private fun hasUserInput(field: CarDetailsField<*>) = field is CarDetailsField.UserInput

    /**
     * True if at least one of the three fields was entered; its negation becomes the skipped flag.
     */
    private fun hasUserInput(carDetails: CarDetails): Boolean {
        return hasUserInput(carDetails.carId) ||
            hasUserInput(carDetails.mileage) ||
            hasUserInput(carDetails.licensePlate)
    }

    /**
     * Sends one PRODUCT_SUBMITTED event per product in the set's iteration order, then one
     * PRODUCTS_OVERVIEW event. An empty set sends only the overview, with a count of 0.
     */
    override fun trackProductSubmitted(products: Set<Product>) {
        products.forEach { product -> trackProductDetail(product) }
        trackProductsTotal(products)
    }

    /**
     * For a product without a price, the ?. chain yields null for the price entry; the map then
     * goes through filterNotNullValues before it is sent.
     */
    private fun trackProductDetail(product: Product) {
        tracker.trackEvent(
            TrackingEvent(
                name = Events.PRODUCT_SUBMITTED,
                parameters = mapOf(
                    Parameters.IDENTIFIER to product.id.value,
                    Parameters.NAME to product.name,
                    Parameters.CATEGORY to product.category.name,
                    Parameters.PRICE to product.price?.amount?.toPlainString()
                ).filterNotNullValues()
            )
        )
    }

    /**
     * Count and total cover the whole set; the total comes from the set's getTotalPrice extension,
     * rendered with toPlainString.
     */
    private fun trackProductsTotal(products: Set<Product>) {
        tracker.trackEvent(
            TrackingEvent(
                name = Events.PRODUCTS_OVERVIEW,
                parameters = mapOf(
                    Parameters.PRODUCT_COUNT to products.size,
                    Parameters.TOTAL_PRICE to products.getTotalPrice().amount.toPlainString()
                ).filterNotNullValues()
            )
        )
    }

    /**
     * NEEDS_ADDITIONAL_INFO carries the option's isAddressRequired flag as a boolean.
     */
    override fun trackMobilityOptionSubmitted(option: MobilityOption) {
        tracker.trackEvent(
            TrackingEvent(
                name = Events.MOBILITY_OPTION_SUBMITTED,
                parameters = mapOf(
                    Parameters.IDENTIFIER to option.id.value,
                    Parameters.NAME to option.name,
                    Parameters.NEEDS_ADDITIONAL_INFO to option.isAddressRequired
                )
            )
        )
    }

    /**
     * Reports how many days away the first offered day is, plus the dealership id, each product as
     * a JSON string, and the product count and total.
     */
    override fun trackTimeslotReceived(
        dealershipId: String,
        products: Set<Product>,
        firstAvailableDay: LocalDate
    ) {
        val today = LocalDate.now()
        // Whole days from the device's current date: if today is the 10th and the first day is the
        // 13th this gives 3, and a past date gives a negative number.
        val firstAvailableDayInDaysFromToday = ChronoUnit.DAYS.between(today, firstAvailableDay)
        val productsAttribute: List<String> = getProductAttributes(products)
        tracker.trackEvent(
            TrackingEvent(
                name = Events.TIMESLOT_RECEIVED,
                parameters = mapOf(
                    Parameters.INITIAL_SLOT_DAYS to firstAvailableDayInDaysFromToday,
                    Parameters.DEALERSHIP_IDENTIFIER to dealershipId,
                    Parameters.PRODUCTS to productsAttribute,
                    Parameters.PRODUCT_COUNT to products.size,
                    Parameters.TOTAL_PRICE to products.getTotalPrice().amount.toPlainString()
                ).filterNotNullValues()
            )
        )
    }

    /**
     * SLOT_DATE_TIME sends the timeslot's date value as it is, while both day offsets are computed
     * from dates.
     */
    override fun trackTimeslotSubmitted(
        selectedTimeslot: Timeslot,
        firstAvailableDay: LocalDate
    ) {
        val today = LocalDate.now()
        // Both offsets share one today value, so they are measured from the same date. Example: a
        // first day 2 days ahead and a chosen slot 5 days ahead send 5 for SLOT_DAYS_UNTIL and 2
        // for SLOT_DAYS_FIRST.
        val selectedTimeslotInDaysFromToday = ChronoUnit.DAYS.between(today, selectedTimeslot.day.date)
        val firstAvailableDayInDaysFromToday = ChronoUnit.DAYS.between(today, firstAvailableDay)
        tracker.trackEvent(
            TrackingEvent(
                name = Events.TIMESLOT_SUBMITTED,
                parameters = mapOf(
                    Parameters.SLOT_DAYS_UNTIL to selectedTimeslotInDaysFromToday,
                    Parameters.SLOT_DAYS_FIRST to firstAvailableDayInDaysFromToday,
                    Parameters.SLOT_DATE_TIME to selectedTimeslot.date
                )
            )
        )
    }

    /**
     * COMMENT records only whether a comment exists, not its text. MOBILITY_COUNT is 1 with a
     * mobility option and 0 without. PRICE is the whole booking's total. Unlike the other events
     * here, this map is not passed through filterNotNullValues.
     */
    override fun trackBookingSubmitted(booking: Booking) {
        tracker.trackEvent(
            TrackingEvent(
                Events.BOOKING_SUBMITTED,
                mapOf(
                    Parameters.COMMENT to (booking.comment != null),
                    Parameters.DEALERSHIP_IDENTIFIER to booking.dealership.id.value,
                    Parameters.PRODUCT_COUNT to booking.products.size,
                    Parameters.MOBILITY_COUNT to listOf(booking.mobilityOption).filterNotNull().size,
                    Parameters.PRICE to booking.getTotalPrice().amount.toPlainString()
                )
            )
        )
    }

    /**
     * screenName goes into the event unchanged, so one event name covers cancels from every
     * screen.
     */
    override fun trackCancelClicked(screenName: String) {
        tracker.trackEvent(
            TrackingEvent(
                Events.CANCEL_CLICKED,
                mapOf(Parameters.SCREEN_NAME to screenName)
            )
        )
    }

    /**
     * Substitutes Price.NO_VALUE for a missing price because TrackingProduct.price cannot be null.
     * As a result, every JSON string carries a price, unlike trackProductDetail, where the price
     * entry can be null.
     */
    private fun toTrackingProduct(product: Product): TrackingProduct = with(product) {
        TrackingProduct(
            id = id.value,
            name = name,
            category = category.name,
            price = (price ?: Price.NO_VALUE).amount.toPlainString()
        )
    }

    /**
     * @return each product serialized as a JSON string.
     */
    private fun getProductAttributes(products: Set<Product>): List<String> {
        // Keeps the set's iteration order; an empty set gives an empty list.
        return products.map(::toTrackingProductJson)
    }

    /**
     * Converts to TrackingProduct first, so the JSON holds only id, name, category name and price
     * string.
     */
    private fun toTrackingProductJson(product: Product): String {
        return trackingProductJsonAdapter.toJson(toTrackingProduct(product))
    }
}
