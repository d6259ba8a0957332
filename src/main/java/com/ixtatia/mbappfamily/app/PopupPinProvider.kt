/*
 * Drives a PIN flow as a singleton on top of BasePinProvider. A request first loads the cached
 * user and passes the outcome to DoRequestPinOnComplete or DoRequestPinOnFailure. The show
 * functions build the no-PIN, PIN entry, wrong-PIN and blocked-user dialogs on a
 * FragmentActivity's fragment manager, and each button goes to its own click handler object. The
 * pending request lives in currentPinRequest, which is shared with those handlers. It is cleared
 * when the PIN is accepted, or when the blocked case can't be handled. init registers the
 * callbacks at most once per process.
 */
package com.ixtatia.mbappfamily.app

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbcarkit.business.PinRequest
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBPinDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation

/**
 * This `PinProvider` will show a popup to ask the user to setup a `PIN` when he has none.
 */
object PopupPinProvider : BasePinProvider() {

    /**
     * Only used to fill the digit count into the PIN entry description.
     */
    private const val PIN_LENGTH = 4

    /**
     * Once set, any later init call is ignored, even with a different Application.
     */
    private var initialized = false

    /**
     * Pending request, cleared on acceptance or when handleUserBlocked gets a null result.
     */
    internal var currentPinRequest: PinRequest? = null

    /**
     * Registers the callbacks once.
     */
    fun init(app: Application) {
        if (initialized) return
        initialized = true
        initCallbacks(app)
    }

    override fun doRequestPin(pinRequest: PinRequest) {
        // The request is captured in the completion handler, while failures go to a shared handler
        // that never sees it.
        UserTask().cachedUser
            .onComplete(DoRequestPinOnComplete(pinRequest))
            .onFailure(DoRequestPinOnFailure)
    }

    override fun handlePinAccepted(pin: String): Boolean {
        clearCurrentPinRequest()
        return true
    }

    override fun handlePinInvalid(pin: String): Boolean {
        // False is returned only when withFragmentActivity yields null; the pending request is
        // kept either way.
        withFragmentActivity {
            showInvalidPinDialog(this)
            true
        } ?: return false
        return true
    }

    override fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean {
        // A null result from HandleUserBlocked drops the pending request and reports false.
        return withFragmentActivity(HandleUserBlocked(attempts, blockingTimeSeconds)) ?: run {
            clearCurrentPinRequest()
            false
        }
    }

    /**
     * This is the only dialog here that stacks its buttons vertically.
     */
    internal fun showInvalidPinDialog(context: FragmentActivity) {
        MBDialogFragment.Builder()
            .withTitle(context.getString(R.string.pin_popup_wrong_pin_title))
            .withMessage(context.getString(R.string.pin_popup_wrong_pin_msg))
            .withPositiveButton(
                context.getString(R.string.pin_popup_button_again),
                InvalidPinAgainClick
            )
            .withNegativeButton(
                context.getString(R.string.pin_popup_cancel),
                InvalidPinCancelClick
            )
            .withOrientation(DialogButtonOrientation.VERTICAL)
            .build()
            .show(context.supportFragmentManager, null)
    }

    /**
     * The setup handler is built with the activity, but the cancel handler is a shared object.
     */
    internal fun showNoPinDialog(context: FragmentActivity) {
        MBDialogFragment.Builder()
            .withTitle(context.getString(R.string.pin_popup_title))
            .withMessage(context.getString(R.string.pin_popup_no_pin_message))
            .withPositiveButton(
                context.getString(R.string.pin_popup_button_setup),
                NoPinSetupClick(context)
            )
            .withNegativeButton(
                context.getString(R.string.pin_popup_cancel),
                NoPinCancelClick
            )
            .build()
            .show(context.supportFragmentManager, null)
    }

    /**
     * The description string needs an integer placeholder, which becomes 4 from PIN_LENGTH.
     */
    internal fun showPinDialog(context: FragmentActivity) {
        MBPinDialogFragment.Builder()
            .withTitle(context.getString(R.string.pin_popup_title))
            .withMessage(
                String.format(
                    context.getString(R.string.pin_popup_description),
                    PIN_LENGTH
                )
            )
            .withConfirmPinButton(
                context.getString(R.string.pin_popup_send),
                PinConfirmClick
            )
            .withCancelButton(
                context.getString(R.string.pin_popup_cancel),
                PinCancelClick
            )
            .build()
            .show(context.supportFragmentManager, null)
    }

    /**
     * The message takes the attempt count and getMinutesLeft of the blocking seconds, and the
     * single OK button has no handler.
     */
    internal fun showUserBlockedDialog(
        context: FragmentActivity,
        attempts: Int,
        blockingTimeSeconds: Long
    ) {
        MBDialogFragment.Builder()
            .withTitle(context.getString(R.string.general_error_title))
            .withMessage(
                String.format(
                    context.getString(R.string.command_error_blocked_ciam_id),
                    attempts,
                    getMinutesLeft(blockingTimeSeconds)
                )
            )
            .withPositiveButton(context.getString(R.string.general_ok))
            .build()
            .show(context.supportFragmentManager, null)
    }

    /**
     * This provider accepts every PIN request.
     */
    override fun isEligibleForPinRequests(): Boolean = true

    internal fun clearCurrentPinRequest() {
        currentPinRequest = null
    }
}
