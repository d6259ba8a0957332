/*
 * The states a vehicle reports, each as an enum whose ordinal is the code the car sends. The last constant of
 * each stands for a code this app does not know (VehicleStatus's converters map such codes to it).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/**
 * Decoded by position in VehicleStatus.toEnum: code 0 is NO_LIMIT and 1 is REDUCED. Any negative
 * code, or any code of 3 or more, gives UNKNOWN. Inserting a constant anywhere but just before
 * UNKNOWN shifts every later code.
 */
enum class AcChargingCurrentLimitation { NO_LIMIT, REDUCED, MINIMUM, UNKNOWN }

enum class ActiveSelectionState { INACTIVE, ACTIVE, SELECTED, UNKNOWN }

enum class ActiveState { INACTIVE, ACTIVE, UNKNOWN }

enum class ArmedState { DISARMED, ARMED, UNKNOWN }

enum class AuxheatTimeSelectionState { NONE, TIME1, TIME2, TIME3, UNKNOWN }

enum class AuxheatWarnings { NONE, BATTERY_LOW, FUEL_LOW, SERVICE_REQUIRED, UNKNOWN }

/**
 * Codes 0 to 4 are known. Both SERVICE_DISABLED and VEHICLE_NOT_AVAILABLE are real codes, distinct
 * from UNKNOWN at 5.
 */
enum class BatteryState { GREEN, YELLOW, RED, SERVICE_DISABLED, VEHICLE_NOT_AVAILABLE, UNKNOWN }

enum class ChargeCouplerLockStatus { LOCKED, UNLOCKED, UNKNOWN }

enum class ChargeCouplerStatus { PLUGGED, NOT_PLUGGED, UNKNOWN }

enum class ChargeFlapStatus { OPEN, CLOSED, FLAP_PRESSED, UNKNOWN }

enum class ChargingError { NONE, CABLE, CHARGING_DISORDER, CHARGING_STATION, CHARGING_TYPE, UNKNOWN }

enum class ChargingErrorInfrastructure { NONE, NO_POWER, NO_CONNECTION, UNKNOWN }

enum class ChargingErrorWim { NONE, WIM_ERROR, UNKNOWN }

enum class ChargingMode { NONE, CONDUCTIVE_AC, INDUCTIVE, CONDUCTIVE_AC_INDUCTIVE, CONDUCTIVE_DC, UNKNOWN }

enum class ChargingProgram { DEFAULT, INSTANT, HOME, WORK, UNKNOWN }

/**
 * Eight known codes, 0 to 7, with UNKNOWN at 8. A code of 9 or more also falls back to UNKNOWN.
 */
enum class ChargingStatus { CHARGING, CHARGING_ENDS, CHARGE_BREAK, NOT_CHARGING, FAULT, SLOW, FAST, DISCHARGING, UNKNOWN }

enum class ChargingTimeType { ABSOLUTE, RELATIVE, UNKNOWN }

/**
 * This Day is the vehicle-state enum and differs from merchants.Day. Code 0 is MONDAY, 6 is
 * SUNDAY, and anything else gives UNKNOWN.
 */
enum class Day { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, UNKNOWN }

enum class DepartureTimeIcon { INACTIVE, ACTIVE_SINGLE, ACTIVE_WEEKLY, UNKNOWN }

enum class DepartureTimeMode { INACTIVE, SINGLE, WEEKLY, UNKNOWN }

/**
 * Code 0 means enabled, although the type is named for the disabled state.
 */
enum class DisabledState { ENABLED, DISABLED, UNKNOWN }

/**
 * Code 0 is LOCKED here, but in DoorLockState below code 0 is UNLOCKED. The same number means
 * opposite things depending on the converter used.
 */
enum class DoorLockOverallStatus { LOCKED, UNLOCKED, UNKNOWN }

/**
 * Codes 1 and 2 both mean locked, from inside or outside. Only 0 and 3 are unlocked states.
 */
enum class DoorLockState { UNLOCKED, LOCKED_INTERNAL, LOCKED_EXTERNAL, UNLOCKED_SELECTIVE, UNKNOWN }

/**
 * OPEN is code 0 and CLOSED is code 1, the same order as OpenStatus.
 */
enum class DoorOverallStatus { OPEN, CLOSED, UNKNOWN }

enum class FilterParticleState { HIGH_SATURATION, MEDIUM_SATURATION, LOW_SATURATION, UNKNOWN }

enum class HybridWarningState { NONE, SEEK_SERVICE, UNKNOWN }

enum class IgnitionState { LOCK, OFF, ACCESSORY, ON, START, UNKNOWN }

enum class KeyActivationState { ALL_KEYS_INACTIVE, ALL_KEYS_ACTIVE, UNKNOWN }

enum class LanguageState { GERMAN, ENGLISH, FRENCH, ITALIAN, SPANISH, UNKNOWN }

enum class LastParkEventState { NONE, NOT_CONFIRMED, CONFIRMED, UNKNOWN }

/**
 * Same layout as DoorLockOverallStatus: 0 is LOCKED and 1 is UNLOCKED.
 */
enum class LockStatus { LOCKED, UNLOCKED, UNKNOWN }

/**
 * 0 is OFF and 1 is ON, the reverse of the order in OpenStatus.
 */
enum class OnOffState { OFF, ON, UNKNOWN }

enum class OpenStatus { OPEN, CLOSED, UNKNOWN }

enum class ParkEventLevel { NONE, LOW, HIGH, UNKNOWN }

enum class ParkEventType { NONE, FRONT_LEFT, FRONT_RIGHT, REAR_LEFT, REAR_RIGHT, UNKNOWN }

enum class PrecondErrorState { NONE, NOT_POSSIBLE, FUEL_LOW, BATTERY_LOW, UNKNOWN }

enum class RequiredState { NOT_REQUIRED, REQUIRED, UNKNOWN }

enum class RooftopState { UNLOCKED, OPEN_LOCKED, CLOSED_LOCKED, UNKNOWN }

enum class RunningState { OFF, RUNNING, UNKNOWN }

enum class SensorState { OK, SENSOR_ERROR, UNKNOWN }

enum class SmartCharging { WALLBOX, SMART_CHARGE, PEAK_SETTING, UNKNOWN }

enum class SmartChargingDeparture { REQUESTED, NOT_REQUESTED, UNKNOWN }

enum class SpeedUnitType { KM_PER_HOUR, M_PER_HOUR, UNKNOWN }

enum class SunroofEventState { NONE, RAIN_LIFT, AUTOMATIC_LIFT, UNKNOWN }

/**
 * Seven known codes, 0 to 6. Code 0 is CLOSED, and OPEN is 1.
 */
enum class SunroofState { CLOSED, OPEN, LIFTING, RUNNING, ANTI_BOOTING, SLIDING_INTERMEDIATE, LIFTING_INTERMEDIATE, UNKNOWN }

enum class TemperatureType { CELSIUS, FAHRENHEIT, UNKNOWN }

enum class TheftWarningReasonState { NONE, BASIC_ALARM, DOOR_FRONT_LEFT, DOOR_FRONT_RIGHT, TOW_PROTECTION, INTERIOR_PROTECTION, UNKNOWN }

enum class TimeFormatType { H12, H24, UNKNOWN }

enum class TireLampState { OFF, ON, FLASHING, UNKNOWN }

enum class TireLevelPrwState { NONE, WARNING, ALARM, UNKNOWN }

/**
 * Matches TireSrdkState except for code 0 and the name of code 1. Both decode 2 as LOW_PRESSURE
 * and 3 as DEFLATION.
 */
enum class TireMarkerState { NONE, SOFT_WARN, LOW_PRESSURE, DEFLATION, UNKNOWN }

enum class TireSrdkState { NO_WARNING, SOFT_WARNING, LOW_PRESSURE, DEFLATION, UNKNOWN }

enum class VehicleLocationErrorState { NONE, SERVICE_INACTIVE, IGNITION_ON, UNKNOWN }

/**
 * INTERMEDIATE is code 0 and OPEN is 1, whereas WindowsOverallStatus below puts OPEN at 0.
 */
enum class WindowState { INTERMEDIATE, OPEN, CLOSED, AIRING, UNKNOWN }

/**
 * Five known codes, 0 to 4, with UNKNOWN at 5.
 */
enum class WindowsOverallStatus { OPEN, CLOSED, COMPLETELY_OPEN, AIRING, RUNNING, UNKNOWN }
