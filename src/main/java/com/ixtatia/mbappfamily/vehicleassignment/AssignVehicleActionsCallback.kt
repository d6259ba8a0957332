/*
 * What the screens of the assign-vehicle flow ask of their host activity.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection

interface AssignVehicleActionsCallback {

    fun onShowQrCodeAssignment()

    fun onShowQrCodeAssignmentInfo()

    fun onShowVinAssignment()

    fun onShowVinAssignmentInfo()

    fun onShowRetailerSearch()

    fun onActionsLater()

    fun onActionsLegal()

    /** The backend sent a code to the car of [vin]; the user types it in next. */
    fun onAssignmentCodeSent(vin: String)

    /** The vehicle [vin] cannot take an assignment code. */
    fun onNoRifSupport(vin: String)

    /** The vehicle [vin] has no connectivity and was assigned at once. */
    fun onLegacyVehicleAssigned(vin: String)

    /** The typed code confirmed the assignment of the detected vehicle. */
    fun onVehicleDetected(vehicleDetection: VehicleDetection)

    fun onContinueWithPreconditions(vehicleDetection: VehicleDetection)

    fun onActionsCancelAssignment()

    fun onSetToolbarButton(isCloseButton: Boolean)
}
