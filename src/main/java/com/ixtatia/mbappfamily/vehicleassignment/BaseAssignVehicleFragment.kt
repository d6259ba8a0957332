/*
 * Gives assign-vehicle screens protected notify methods that forward user actions to the hosting
 * activity through AssignVehicleActionsCallback. The callback is captured in onAttach by a safe
 * cast of the context and cleared in onDetach. Outside that window, or when the host lacks the
 * interface, every notify call does nothing. Once the binding is created, the toolbar button is
 * set a single time from shouldShowCloseButton, which subclasses override.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * Abstract base fragment for many of the assign-vehicle-screens. It defines the skeleton methods of all necessary actions
 * for the general assign-vehicle-flow.
 *
 * Each fragment should call any of these methods to delegate the work to the parent activity, but it will be not bound to
 * it like to a standard host communicator. Even in the [androidx.appcompat.app.AppCompatActivity.onBackPressed] method a
 * callback should be notified.
 */
abstract class BaseAssignVehicleFragment<T : ViewModel> : MBBaseViewModelFragment<T>() {

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements the
     * interface; every notify method reads it with a safe call.
     */
    private var callback: AssignVehicleActionsCallback? = null

    /**
     * Indicates that the close button of the toolbar should be shown.
     */
    protected open val shouldShowCloseButton = false

    /**
     * @see Fragment.onAttach
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast instead of a hard cast lets the fragment sit in any host without a
        // ClassCastException; such a host simply receives no notifications.
        callback = context as? AssignVehicleActionsCallback
        if (callback == null) {
            MBLoggerKit.w("No callback attached because host does not implement AssignVehicleActionsCallback.")
        }
    }

    /**
     * @see Fragment.onDetach
     */
    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the detached activity and stops
        // later notify calls from reaching it.
        callback = null
    }

    /**
     * @see [MBBaseViewModelFragment.onBindingCreated]
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Runs after super so the binding exists; the value read is the subclass override, and the
        // default false asks for a back button.
        notifySetToolbarButton(shouldShowCloseButton)
    }

    /**
     * Callback for the current screen to show the code assignment.
     */
    protected fun notifyShowQrCodeAssignment() {
        callback?.onShowQrCodeAssignment()
    }

    /**
     * Callback for the current screen to show information about code assignment.
     */
    protected fun notifyShowQrCodeAssignmentInfo() {
        callback?.onShowQrCodeAssignmentInfo()
    }

    /**
     * Callback for the current screen to show the VIN assignment.
     */
    protected fun notifyShowVinAssignment() {
        callback?.onShowVinAssignment()
    }

    /**
     * Callback for the current screen to show information about VIN assignment.
     */
    protected fun notifyShowVinAssignmentInfo() {
        callback?.onShowVinAssignmentInfo()
    }

    /**
     * Callback for the current screen to show retailer search.
     */
    protected fun notifyShowRetailerSearch() {
        callback?.onShowRetailerSearch()
    }

    /**
     * Notify the host that the user selected the later option.
     */
    protected fun notifyLater() {
        callback?.onActionsLater()
    }

    /**
     * Notify the host that the user presses the legal notices text.
     */
    protected fun notifyLegal() {
        callback?.onActionsLegal()
    }

    /**
     * Informs the host that assignment should be continued.
     */
    protected fun notifyContinueAssignment(vehicleDetection: VehicleDetection) {
        // The detection is passed through unchanged; the host decides what the preconditions step
        // does with it.
        callback?.onContinueWithPreconditions(vehicleDetection)
    }

    /**
     * Cancel the current assign-vehicle-flow immediately.
     */
    protected fun notifyCancelAssignment() {
        callback?.onActionsCancelAssignment()
    }

    /**
     * Set the left button of the toolbar to close-button if it is [isCloseButton]=true, otherwise to back button.
     */
    protected fun notifySetToolbarButton(isCloseButton: Boolean) {
        callback?.onSetToolbarButton(isCloseButton)
    }
}
