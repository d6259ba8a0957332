/*
 * Base of the screens where the user types an assignment code or the VIN: they hand the outcome of their
 * request to the host of the assign-vehicle flow and show the progress of the request.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsCallback
import com.ixtatia.mbappfamily.vehicleassignment.BaseAssignVehicleFragment
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection

abstract class BaseAssignmentCodeFragment<T : ViewModel> : BaseAssignVehicleFragment<T>() {

    private var callback: AssignVehicleActionsCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? AssignVehicleActionsCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    protected fun notifyCancel() {
        callback?.onActionsLater()
    }

    protected fun notifyAssignmentByVin(vin: String) {
        callback?.onAssignmentCodeSent(vin)
    }

    protected fun notifyNoRifSupport(vin: String) {
        callback?.onNoRifSupport(vin)
    }

    protected fun notifyLegacyVehicle(vin: String) {
        callback?.onLegacyVehicleAssigned(vin)
    }

    protected fun notifyVehicleDetected(vehicleDetection: VehicleDetection) {
        callback?.onVehicleDetected(vehicleDetection)
    }

    protected fun notifyShowMerchantSearch() {
        callback?.onShowRetailerSearch()
    }

    /** Shows the screen's progress indicator while a request runs. */
    protected fun onProgress() = Observer<Boolean> { visible ->
        view?.findViewById<View>(R.id.progress)?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
