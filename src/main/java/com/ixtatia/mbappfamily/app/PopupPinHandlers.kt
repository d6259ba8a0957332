/*
 * The steps of PopupPinProvider's flow: what follows the user load, and what each dialog button does
 * with the pending request.
 */
package com.ixtatia.mbappfamily.app

import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbcarkit.business.PinRequest
import com.ixtatia.mbingresskit.common.UserPinStatus
import com.ixtatia.mbloggerkit.MBLoggerKit

/** Keeps the request and asks for the PIN, or offers the PIN setup when the user has none. */
internal class DoRequestPinOnComplete(private val pinRequest: PinRequest) : (UserTask.Result) -> Unit {
    override fun invoke(result: UserTask.Result) {
        PopupPinProvider.currentPinRequest = pinRequest
        PopupPinProvider.withFragmentActivity {
            if (result.user.pinStatus == UserPinStatus.NOT_SET) {
                PopupPinProvider.showNoPinDialog(this)
            } else {
                PopupPinProvider.showPinDialog(this)
            }
        } ?: cancelCurrentPinRequest()
    }
}

internal object DoRequestPinOnFailure : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        MBLoggerKit.e("Could not load the user to ask for the PIN: $error")
    }
}

internal class HandleUserBlocked(
    private val attempts: Int,
    private val blockingTimeSeconds: Long
) : (FragmentActivity) -> Boolean {
    override fun invoke(activity: FragmentActivity): Boolean {
        cancelCurrentPinRequest()
        PopupPinProvider.showUserBlockedDialog(activity, attempts, blockingTimeSeconds)
        return true
    }
}

internal object PinConfirmClick : (String) -> Unit {
    override fun invoke(pin: String) {
        PopupPinProvider.currentPinRequest?.confirmPin(pin)
    }
}

internal object PinCancelClick : (Unit) -> Unit {
    override fun invoke(unit: Unit) = cancelCurrentPinRequest()
}

internal object InvalidPinAgainClick : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        PopupPinProvider.withFragmentActivity { PopupPinProvider.showPinDialog(this) }
    }
}

internal object InvalidPinCancelClick : (Unit) -> Unit {
    override fun invoke(unit: Unit) = cancelCurrentPinRequest()
}

/** The command can't go on without a PIN: it is cancelled and the PIN setup opens. */
internal class NoPinSetupClick(private val activity: FragmentActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        cancelCurrentPinRequest()
        activity.startActivity(UserPinActivity.getStartIntent(activity, PinCategory.SET, isCloseable = true))
    }
}

internal object NoPinCancelClick : (Unit) -> Unit {
    override fun invoke(unit: Unit) = cancelCurrentPinRequest()
}

private fun cancelCurrentPinRequest() {
    PopupPinProvider.currentPinRequest?.cancel()
    PopupPinProvider.clearCurrentPinRequest()
}
