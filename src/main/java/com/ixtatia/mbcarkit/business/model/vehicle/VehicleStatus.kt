/*
 * The current state of one vehicle, grouped as the app reads it. RealmStatusCache builds it from the cached
 * state; each value is mapped from the cache only when first read. The companion converts the int codes the car
 * sends into the state enums (a code the app does not know becomes the enum's last constant, UNKNOWN).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/**
 * Only finOrVin is set on construction. The seven groups below must be assigned before they are
 * read.
 */
class VehicleStatus(val finOrVin: String) {

    /**
     * lateinit with an internal setter: only this module can assign it. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vehicle: VehicleData
        internal set
    lateinit var doors: Doors
        internal set
    lateinit var windows: Windows
        internal set
    lateinit var tank: Tank
        internal set
    lateinit var auxheat: Auxheat
        internal set
    /**
     * Holds the electric-charging values. It stays lateinit like the others, so it must be set for
     * every vehicle before reading, whatever its fuel type.
     */
    lateinit var zev: Zev
        internal set
    lateinit var speedAlert: SpeedAlert
        internal set

    /**
     * Every converter delegates to toEnum, so each one keeps status, timestamp and unit and only
     * replaces the int value with a constant of its enum.
     */
    companion object {

        /**
         * For example, value 1 gives REDUCED, and a value of 5 or -1 gives UNKNOWN. The status
         * stays as it was, even when it is INVALID.
         */
        fun acChargingCurrentLimitationForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<AcChargingCurrentLimitation, *> = attribute.toEnum()
        fun activeSelectionStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ActiveSelectionState, *> = attribute.toEnum()
        fun activeStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ActiveState, *> = attribute.toEnum()
        fun armedStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ArmedState, *> = attribute.toEnum()
        fun auxheatTimeSelectionStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<AuxheatTimeSelectionState, *> = attribute.toEnum()
        fun auxheatWarningsFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<AuxheatWarnings, *> = attribute.toEnum()
        fun batteryStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<BatteryState, *> = attribute.toEnum()
        fun chargeCouplerLockStatusForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargeCouplerLockStatus, *> = attribute.toEnum()
        fun chargeCouplerStatusForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargeCouplerStatus, *> = attribute.toEnum()
        fun chargeFlapStatusForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargeFlapStatus, *> = attribute.toEnum()
        fun chargingErrorForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingError, *> = attribute.toEnum()
        fun chargingErrorInfrastructureForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingErrorInfrastructure, *> = attribute.toEnum()
        fun chargingErrorWimForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingErrorWim, *> = attribute.toEnum()
        fun chargingModeForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingMode, *> = attribute.toEnum()
        fun chargingProgramForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingProgram, *> = attribute.toEnum()
        /**
         * Value 8 and any value above it give UNKNOWN; values 0 to 7 pick the matching
         * ChargingStatus constant.
         */
        fun chargingStatusForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingStatus, *> = attribute.toEnum()
        fun chargingTimeTypeForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ChargingTimeType, *> = attribute.toEnum()
        /**
         * Returns this package's Day, so code 0 is MONDAY.
         */
        fun dayForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<Day, *> = attribute.toEnum()
        fun departureTimeIconForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DepartureTimeIcon, *> = attribute.toEnum()
        fun departureTimeModeStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DepartureTimeMode, *> = attribute.toEnum()
        /**
         * Uses DoorLockOverallStatus, where 0 is LOCKED. Compare vehicleDoorLockstateFromInt,
         * where 0 is UNLOCKED.
         */
        fun doorLockStateOverallForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DoorLockOverallStatus, *> = attribute.toEnum()
        fun doorStateOverallForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DoorOverallStatus, *> = attribute.toEnum()
        /**
         * Maps into DisabledState: code 0 is ENABLED and 1 is DISABLED.
         */
        fun enableStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DisabledState, *> = attribute.toEnum()
        fun filterParticelStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<FilterParticleState, *> = attribute.toEnum()
        fun hybridWarningStatusForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<HybridWarningState, *> = attribute.toEnum()
        fun ignitionStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<IgnitionState, *> = attribute.toEnum()
        fun keyActivationStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<KeyActivationState, *> = attribute.toEnum()
        /**
         * Maps into LanguageState: 0 is GERMAN through 4 is SPANISH, and anything else gives
         * UNKNOWN.
         */
        fun languageHuFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<LanguageState, *> = attribute.toEnum()
        fun lastParkEventStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<LastParkEventState, *> = attribute.toEnum()
        /**
         * Uses LockStatus, where 0 is LOCKED, as in doorLockStateOverallForInt.
         */
        fun lockStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<LockStatus, *> = attribute.toEnum()
        fun onOffStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<OnOffState, *> = attribute.toEnum()
        fun openStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<OpenStatus, *> = attribute.toEnum()
        fun parkEventLevelForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ParkEventLevel, *> = attribute.toEnum()
        fun parkEventTypeForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<ParkEventType, *> = attribute.toEnum()
        fun precondErrorStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<PrecondErrorState, *> = attribute.toEnum()
        fun requiredStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<RequiredState, *> = attribute.toEnum()
        fun rooftopStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<RooftopState, *> = attribute.toEnum()
        fun runningStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<RunningState, *> = attribute.toEnum()
        fun sensorStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SensorState, *> = attribute.toEnum()
        fun smartChargingDepartureForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SmartChargingDeparture, *> = attribute.toEnum()
        fun smartChargingForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SmartCharging, *> = attribute.toEnum()
        /**
         * Code 0 gives KM_PER_HOUR and 1 gives M_PER_HOUR.
         */
        fun speedUnitForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SpeedUnitType, *> = attribute.toEnum()
        fun sunroofEventStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SunroofEventState, *> = attribute.toEnum()
        fun sunroofStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<SunroofState, *> = attribute.toEnum()
        /**
         * Code 0 gives CELSIUS and 1 gives FAHRENHEIT. The unit object is passed along unchanged
         * and is not derived from the result.
         */
        fun temperatureTypeFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TemperatureType, *> = attribute.toEnum()
        fun theftWarningReasonStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TheftWarningReasonState, *> = attribute.toEnum()
        fun timeFormatFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TimeFormatType, *> = attribute.toEnum()
        fun tireLampStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TireLampState, *> = attribute.toEnum()
        fun tireLevelPrwStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TireLevelPrwState, *> = attribute.toEnum()
        fun tireMarkerStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TireMarkerState, *> = attribute.toEnum()
        fun tireSrdkStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<TireSrdkState, *> = attribute.toEnum()
        /**
         * Maps into DoorLockState, where 0 is UNLOCKED and both 1 and 2 are locked states.
         */
        fun vehicleDoorLockstateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<DoorLockState, *> = attribute.toEnum()
        fun vehicleLocationErrorStateForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<VehicleLocationErrorState, *> = attribute.toEnum()
        fun windowStateFromInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<WindowState, *> = attribute.toEnum()
        /**
         * Uses WindowsOverallStatus, where 0 is OPEN, unlike windowStateFromInt, where 0 is
         * INTERMEDIATE.
         */
        fun windowStateOverallForInt(attribute: VehicleAttribute<Int, *>): VehicleAttribute<WindowsOverallStatus, *> = attribute.toEnum()

        /**
         * reified lets enumValues<E>() resolve the enum at each call site. getOrNull returns null
         * for a negative value or one at least the constant count, and last() then gives UNKNOWN.
         * For example, with OnOffState, 1 gives ON, while 2 and 7 both give UNKNOWN. The constant
         * order therefore defines the decoding.
         */
        private inline fun <reified E : Enum<E>> VehicleAttribute<Int, *>.toEnum(): VehicleAttribute<E, *> =
            VehicleAttribute(status, timestamp, enumValues<E>().let { it.getOrNull(value) ?: it.last() }, unit)
    }
}
