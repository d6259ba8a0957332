/*
 * The Realm-backed cache of vehicle states. It stores the state the backend sent for a vehicle (replacing the
 * old one with its attributes), clears one or all states, and maps a stored state to the business VehicleStatus,
 * each attribute lazily through the mappers below.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.Auxheat
import com.ixtatia.mbcarkit.business.model.vehicle.Day
import com.ixtatia.mbcarkit.business.model.vehicle.DayTime
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.SocProfile
import com.ixtatia.mbcarkit.business.model.vehicle.SpeedAlert
import com.ixtatia.mbcarkit.business.model.vehicle.SpeedAlertConfiguration
import com.ixtatia.mbcarkit.business.model.vehicle.StatusEnum
import com.ixtatia.mbcarkit.business.model.vehicle.Tank
import com.ixtatia.mbcarkit.business.model.vehicle.TimeProfile
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleChargingProgramParameter
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WeeklyProfile
import com.ixtatia.mbcarkit.business.model.vehicle.Windows
import com.ixtatia.mbcarkit.business.model.vehicle.Zev
import com.ixtatia.mbcarkit.business.model.vehicle.ZevTariff
import com.ixtatia.mbcarkit.business.model.vehicle.ChargingProgram
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.unitForCode
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeChargingProgram
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSocProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSpeedAlertConfiguration
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeTariff
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklyProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklySetHU
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState
import io.realm.Realm

/**
 * The VehicleStatus built by a load keeps references to the stored Realm objects in its deferred
 * lambdas. Reading a value therefore needs that state still stored and the Realm still open.
 */
class RealmStatusCache(private val realm: Realm) {

    /**
     * Uses the first matching state; null when none is stored for the vehicle.
     */
    fun loadVehicleState(finOrVin: String): VehicleStatus? =
        realm.where(RealmVehicleState::class.java).equalTo("finOrVin", finOrVin).findFirst()
            ?.let { mapRealmStateToVehicleState(it) }

    /** Replaces the stored state of the state's vehicle. */
    fun writeVehicleState(state: RealmVehicleState) {
        // Clearing first removes the old state's attribute objects, which copyToRealmOrUpdate
        // alone would leave behind. Both steps commit in a single transaction.
        realm.executeTransaction { realm ->
            realm.where(RealmVehicleState::class.java).equalTo("finOrVin", state.finOrVin).findFirst()
                ?.let { ClearVehicleStateTransaction(it).execute(realm) }
            realm.copyToRealmOrUpdate(state)
        }
    }

    /**
     * The transaction object itself is handed to Realm and clears the states of every vehicle.
     */
    fun clearVehicleStates() {
        realm.executeTransaction(ClearVehicleStatesTransaction)
    }

    /**
     * The unchecked cast holds because odo is mapped with DISTANCE_UNIT, whose unit lookup yields
     * only DistanceUnit constants or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapRealmStateToVehicleState(state: RealmVehicleState): VehicleStatus {
        // A null finOrVin becomes "".
        val status = VehicleStatus(state.finOrVin.orEmpty())
        // Each lambda runs once, on the first read of its lazy property. A null soc or range is
        // replaced with an empty attribute object, while odo is passed as it is because the Int
        // mapper accepts null.
        status.vehicle = VehicleData(
            { mapAttributeIntToVehicleAttribute(state.odo, DisplayUnitCase.DISTANCE_UNIT) as VehicleAttribute<Int, DistanceUnit> },
            { stateOfCharge(state.soc ?: RealmVehicleAttributeDouble(), status) },
            { electricRange(state.rangeElectric ?: RealmVehicleAttributeDouble(), status) }
        )
        // Both door values map their int with DISPLAYUNIT_NOT_SET, one through a supplier object
        // and the other through a lambda.
        status.doors = Doors(
            DoorLockStatusOverallSupplier(state.doorLockStatusOverall ?: RealmVehicleAttributeInt(), this, status),
            { VehicleStatus.doorStateOverallForInt(mapAttributeIntToVehicleAttribute(state.doorStatusOverall, DisplayUnitCase.DISPLAYUNIT_NOT_SET)) }
        )
        // A null window status is replaced with an empty attribute before the helper is called.
        status.windows = Windows { windowsOverallState(state.windowStatusOverall ?: RealmVehicleAttributeInt(), status) }
        // A null tank attribute is replaced with an empty one, so the supplier and the helper
        // never get null.
        status.tank = Tank(
            TankLevelPercentSupplier(state.tankLevelPercent ?: RealmVehicleAttributeInt(), this, status),
            { tankDistance(state.rangeLiquid ?: RealmVehicleAttributeInt(), status) }
        )
        // The supplier keeps the whole state and reads auxheatActiveState only when invoked;
        // ::invoke passes that as a function reference.
        status.auxheat = Auxheat(AuxheatActiveStateSupplier(state, this, status)::invoke)
        // Supplier objects and their ::invoke references both match the () -> parameter types. Any
        // null attribute is replaced with an empty one.
        status.zev = Zev(
            SocProfileSupplier(state.socProfile ?: RealmVehicleAttributeSocProfile(), this, status),
            WeekdayTariffSupplier(state.weekdayTariff ?: RealmVehicleAttributeTariff(), this, status)::invoke,
            WeeklyProfileSupplier(state.weeklyProfile ?: RealmVehicleAttributeWeeklyProfile(), this, status),
            WeeklySetHUSupplier(state.weeklySetHU ?: RealmVehicleAttributeWeeklySetHU(), this, status)::invoke,
            ChargingProgramsSupplier(state.chargingPrograms ?: RealmVehicleAttributeChargingProgram(), this, status)
        )
        // The configuration is mapped by the helper only on its first read.
        status.speedAlert = SpeedAlert {
            speedConfig(state.speedAlertConfiguration ?: RealmVehicleAttributeSpeedAlertConfiguration(), status)
        }
        // Returned before any attribute is mapped.
        return status
    }

    /** A missing attribute, or one without a value, maps to 0 with the status NO_VALUE. */
    fun mapAttributeIntToVehicleAttribute(attribute: RealmVehicleAttributeInt?, displayUnitCase: DisplayUnitCase): VehicleAttribute<Int, *> =
        attribute(attribute?.status, attribute?.timestamp, attribute?.value ?: 0, attribute?.value == null,
            unit(displayUnitCase, attribute?.displayValue, attribute?.displayUnit))

    /**
     * A null value maps to 0.0 with NO_VALUE, whatever status is stored. With DISTANCE_UNIT, unit
     * code 1 gives MILES, code 7 gives UNKNOWN and a null code gives no unit enum.
     */
    fun mapAttributeDoubleToVehicleAttribute(attribute: RealmVehicleAttributeDouble?, displayUnitCase: DisplayUnitCase): VehicleAttribute<Double, *> =
        attribute(attribute?.status, attribute?.timestamp, attribute?.value ?: 0.0, attribute?.value == null,
            unit(displayUnitCase, attribute?.displayValue, attribute?.displayUnit))

    /**
     * Follows the same rules as the Int and Double mappers, with 0L as the default.
     */
    fun mapAttributeLongToVehicleAttribute(attribute: RealmVehicleAttributeLong?, displayUnitCase: DisplayUnitCase): VehicleAttribute<Long, *> =
        attribute(attribute?.status, attribute?.timestamp, attribute?.value ?: 0L, attribute?.value == null,
            unit(displayUnitCase, attribute?.displayValue, attribute?.displayUnit))

    /**
     * zip pairs by index and drops the extra entries of the longer list, so 3 charge levels with 2
     * times give 2 profiles. noValue is false and the unit null, so an empty list keeps the stored
     * status.
     */
    fun mapAttributeSocProfileToVehicleAttribute(attribute: RealmVehicleAttributeSocProfile): VehicleAttribute<List<SocProfile>, Nothing> =
        attribute(attribute.status, attribute.timestamp,
            attribute.stateOfCharges.zip(attribute.times) { soc, time -> SocProfile(soc, time) }, false, null)

    /**
     * Pairs rates with times in the same way, cutting the list to the shorter one.
     */
    fun mapAttributeTariffToVehicleAttribute(attribute: RealmVehicleAttributeTariff): VehicleAttribute<List<ZevTariff>, Nothing> =
        attribute(attribute.status, attribute.timestamp,
            attribute.rates.zip(attribute.times) { rate, time -> ZevTariff(rate, time) }, false, null)

    /**
     * Day codes go through toDay, so a code outside Day becomes UNKNOWN.
     */
    fun mapAttributeWeeklySetToVehicleAttribute(attribute: RealmVehicleAttributeWeeklySetHU): VehicleAttribute<List<DayTime>, Nothing> =
        attribute(attribute.status, attribute.timestamp,
            attribute.days.zip(attribute.times) { day, time -> DayTime(day.toDay(), time) }, false, null)

    /**
     * Thresholds and end times are zipped, so the list length is the shorter of the two.
     */
    fun mapAttributeSpeedAlertConfigurationToVehicleAttribute(attribute: RealmVehicleAttributeSpeedAlertConfiguration): VehicleAttribute<List<SpeedAlertConfiguration>, Nothing> =
        attribute(attribute.status, attribute.timestamp,
            attribute.thresholds.zip(attribute.endTimes) { threshold, end -> SpeedAlertConfiguration(threshold, end) }, false, null)

    /**
     * A null hour or minute becomes 0, and active is true only when stored as true.
     */
    fun mapAttributeWeeklyProfileToVehicleAttribute(attribute: RealmVehicleAttributeWeeklyProfile): VehicleAttribute<WeeklyProfile, Nothing> =
        attribute(attribute.status, attribute.timestamp, WeeklyProfile(attribute.timeProfiles.map {
            TimeProfile(it.hour ?: 0, it.minute ?: 0, it.active == true, it.days.map { day -> day.toDay() })
        }), false, null)

    /**
     * A null program code becomes -1, which getOrNull turns into null and so
     * ChargingProgram.UNKNOWN. A null maxSoc becomes 0.
     */
    fun mapAttributeChargingProgramToVehicleAttribute(attribute: RealmVehicleAttributeChargingProgram): VehicleAttribute<List<VehicleChargingProgramParameter>, Nothing> =
        attribute(attribute.status, attribute.timestamp, attribute.chargingPrograms.map {
            VehicleChargingProgramParameter(
                ChargingProgram.values().getOrNull(it.program ?: -1) ?: ChargingProgram.UNKNOWN,
                it.maxSoc ?: 0, it.autoUnlock == true)
        }, false, null)

    /**
     * noValue overrides the stored status; otherwise StatusEnum.forInt maps the stored int.
     */
    private fun <T, U> attribute(status: Int?, timestamp: Long?, value: T, noValue: Boolean, unit: VehicleAttribute.Unit<U>?) =
        VehicleAttribute(if (noValue) StatusEnum.NO_VALUE else StatusEnum.forInt(status), timestamp, value, unit)

    /**
     * A Unit object is always built; for DISPLAYUNIT_NOT_SET its unit enum is null.
     */
    private fun unit(displayUnitCase: DisplayUnitCase, displayValue: String?, displayUnit: Int?) =
        VehicleAttribute.Unit(displayValue, displayUnitCase, displayUnitCase.unitForCode(displayUnit))

    /**
     * Codes outside Day's range map to UNKNOWN.
     */
    private fun Int.toDay() = Day.values().getOrNull(this) ?: Day.UNKNOWN
}
