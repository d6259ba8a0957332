/*
 * The master-data enums of a vehicle (VehicleInfo); codes are the ordinals.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

enum class AssignmentPendingState { NONE, ASSIGN, DELETE }

enum class DealerRole { SALES, SERVICE, UNKNOWN }

enum class FuelType { COMBUSTION, ELECTRIC, HYBRID, GAS, HYDROGEN, UNKNOWN }

enum class TirePressureMonitoringState { NO_TIRE_PRESSURE, TIRE_PRESSURE_WITH_WARNING, FULL_TIRE_PRESSURE, UNKNOWN }

enum class VehicleSegment { DEFAULT, AMG, EQ, MAYBACH, SCLASS, UNKNOWN }
