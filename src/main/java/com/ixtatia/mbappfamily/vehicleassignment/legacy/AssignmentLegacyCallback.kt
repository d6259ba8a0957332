/*
 * What the success screen of a legacy (not connected) vehicle's assignment asks of its host.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

interface AssignmentLegacyCallback {

    fun onCloseClicked()

    fun onLegalClicked()

    /** The success screen shows again (after the legal page). */
    fun onReturnFromLegal()
}
