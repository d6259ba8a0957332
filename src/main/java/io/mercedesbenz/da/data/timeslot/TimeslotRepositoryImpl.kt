/*
 * Serves a booking's available timeslots, grouped by day, from a cache, or from the appointment
 * API when the cache lacks the requested range. The cache is keyed by a TimeslotKey built from the
 * ongoing booking, the selected car and the market, so changing any of these selects a different
 * entry. A cache miss fetches at least four weeks from the requested start date, maps the result
 * into a day-sorted map and stores it under that key. Callers then receive only the requested
 * slice of that map.
 */
package io.mercedesbenz.da.data.timeslot

import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.domain.timeslot.TimeslotRepository
import io.mercedesbenz.da.repository.AppointmentApiRepository
import io.mercedesbenz.da.repository.entity.oab.TimeslotDayEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate
import java.util.SortedMap
import javax.inject.Inject

internal class TimeslotRepositoryImpl @Inject constructor(
    private val authRepo: AuthRepository,
    private val carRepo: CarRepository,
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val appointmentApiRepo: AppointmentApiRepository,
    private val marketProvider: MarketProvider,
    private val timeslotCache: TimeslotCache,
    private val timeslotMapper: TimeslotMapper
) : TimeslotRepository {

    /**
     * The flow emits exactly once per collection, and the key is rebuilt on each collection, so
     * booking changes made between collections are picked up.
     */
    override suspend fun getDailyTimeslotsFlow(from: LocalDate, to: LocalDate): Flow<SortedMap<Day, List<Timeslot>>> = flow {
        var timeslotKey = getTimeslotKey()

        var loadedTimeslots = loadTimeslotsFromCache(timeslotKey)

        // Only the first and the last day of the range (to is excluded) are checked, not the days
        // between them; a miss fetches at least four weeks and replaces the whole cached entry
        // rather than merging into it.
        if (loadedTimeslots == null || !loadedTimeslots.contains(Day(from)) || !loadedTimeslots.contains(Day(to.minusDays(1)))) {
            loadedTimeslots = loadTimeslotsFromApi(timeslotKey, from, maxOf(to, calculateEndDate(from)))
            updateTimeslotsInCache(timeslotKey, loadedTimeslots)
        }

        // SortedMap.subMap includes the from day and excludes the to day, so from = to yields an
        // empty map.
        emit(loadedTimeslots.subMap(Day(from), Day(to)))
    }

    /**
     * Throws IllegalArgumentException when the ongoing booking has no dealership or no products; a
     * missing car is allowed and leaves carIdentifier null.
     */
    private suspend fun getTimeslotKey(): TimeslotKey {
        val ongoingBooking = ongoingBookingRepo.getOrThrow()
        val dealership = ongoingBooking.dealership ?: throw IllegalArgumentException("No Dealership has been selected by the user")
        val products = ongoingBooking.products ?: throw IllegalArgumentException("No Products has been selected by the user")
        val mobilityOption = ongoingBooking.mobilityOption
        val selectedCar = carRepo.getSelectedCar()
        val vehicleIdentifier = selectedCar?.identifier

        return TimeslotKey(
            carIdentifier = vehicleIdentifier,
            dealershipId = dealership.id,
            products = products,
            mobilityOptions = mobilityOption,
            marketCountryCode = marketProvider.getMarket().countryCode,
            locale = marketProvider.getMarket().oabLocaleCode
        )
    }

    private suspend fun loadTimeslotsFromCache(timeslotKey: TimeslotKey): SortedMap<Day, List<Timeslot>>? =
        timeslotCache.get(timeslotKey)

    private suspend fun updateTimeslotsInCache(timeslotKey: TimeslotKey, loadedTimeslots: SortedMap<Day, List<Timeslot>>) {
        timeslotCache.put(timeslotKey, loadedTimeslots)
    }

    private suspend fun loadTimeslotsFromApi(
        timeslotKey: TimeslotKey,
        from: LocalDate,
        to: LocalDate
    ): SortedMap<Day, List<Timeslot>> {
        val token = authRepo.getToken()
        val dealershipId = timeslotKey.dealershipId.value
        val fromAsString = from.toString()
        val toAsString = to.toString()
        // Product ids are collected into a set, so duplicate products are sent only once.
        val productNames = timeslotKey.products.mapTo(HashSet()) { it.id.value }
        // A null id is passed on when no car is selected.
        val vehicleId = timeslotKey.carIdentifier?.id
        val country = timeslotKey.marketCountryCode
        val locale = timeslotKey.locale
        val timeslots = appointmentApiRepo.getTimeslots(dealershipId, fromAsString, toAsString, productNames, vehicleId, token, country, locale)

        return toDailyTimeslots(timeslots.timeslots)
    }

    private fun toDailyTimeslots(timeslotDays: List<TimeslotDayEntity>): SortedMap<Day, List<Timeslot>> {
        return timeslotMapper.toDomainObject(timeslotDays)
    }
}
