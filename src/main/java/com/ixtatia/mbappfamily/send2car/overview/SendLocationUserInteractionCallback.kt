package com.ixtatia.mbappfamily.send2car.overview

/**
 * interface which defines functions to be performed in the overview interface.
 */
interface SendLocationUserInteractionCallback {

    /**
     * function to dismiss Dialog click.
     */
    fun onDismissDialogClicked()

    /**
     * function to perform actions onvehicle selection click.
     */
    fun onVehicleSelectionClicked()

    /**
     * function to perform actions onstatus text update.
     */
    fun onStatusTextUpdate(statusText: String)

    /**
     * function to perform actions on location sent successfully to vehicle.
     */
    fun onLocationSuccessfullySentToVehicle()
}
