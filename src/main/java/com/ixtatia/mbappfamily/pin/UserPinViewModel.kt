/*
 * Sets or changes the user PIN. "Save" checks that the new PIN has all its digits and matches its
 * confirmation (and, when changing, that the old PIN is entered), then sends it to the user
 * service with a fresh token. "Reset" removes the PIN on the server; "later" leaves the screen.
 */
package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

class UserPinViewModel(
    val pinCategory: PinCategory,
    private val userService: UserService,
    private val tokenProvider: TokenProvider,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * Exposed to the view; both length checks in onSaveClicked compare against it.
     */
    val pinDigits = PIN_DIGITS
    val progressVisible = mutableLiveDataOf(false)
    val resetPinVisible = mutableLiveDataOf(true)

    val pinSetEvent = MutableLiveEvent<String>()
    val pinChangedEvent = MutableLiveEvent<String>()
    val errorEvent = MutableLiveEvent<String>()
    val cancelEvent = MutableLiveUnitEvent()

    /**
     * These mirror the input fields as typed; nothing is checked until save.
     */
    private var oldPin = ""
    private var newPin = ""
    private var confirmPin = ""

    fun onOldPinInputChanged(pin: String) { oldPin = pin }

    fun onNewPinInputChanged(pin: String) { newPin = pin }

    fun onConfirmPinInputChanged(pin: String) { confirmPin = pin }

    fun onSaveClicked() {
        // The checks run in this order and only the first failure is reported. With four digits, a
        // CHANGE with old PIN "12" reports the missing old PIN even when the new PINs also differ,
        // and a new PIN "123" reports the length before any mismatch.
        val error = when {
            pinCategory == PinCategory.CHANGE && oldPin.length != pinDigits -> R.string.pin_error_old_missing
            newPin.length != pinDigits -> R.string.pin_error_length
            newPin != confirmPin -> R.string.pin_error_mismatch
            else -> null
        }
        if (error != null) {
            errorEvent.sendEvent(stringProvider.getString(error))
            return
        }
        // Both events carry the same success text.
        val message = stringProvider.getString(R.string.pin_popup_save_success)
        // SET and ASSIGNMENT both call setPin; only CHANGE sends the old PIN.
        if (pinCategory == PinCategory.CHANGE) {
            withToken({ userService.changePin(it, oldPin, newPin) }) { pinChangedEvent.sendEvent(message) }
        } else {
            withToken({ userService.setPin(it, newPin) }) { pinSetEvent.sendEvent(message) }
        }
    }

    fun onLaterClicked() = cancelEvent.sendEvent()

    fun onResetPinClicked() {
        // A successful reset is reported through errorEvent, carrying the reset-success text.
        withToken({ userService.resetPin(it) }) { errorEvent.sendEvent(stringProvider.getString(R.string.pin_reset_success)) }
    }

    /**
     * Shows progress, fetches a token, then runs the request with it. Progress is hidden on every
     * outcome: by onAlways after the request, or directly when no token came. onDone runs only
     * when the request completes.
     */
    private fun withToken(request: (String) -> FutureTask<Unit, ResponseError<out RequestError>>, onDone: () -> Unit) {
        progressVisible.value = true
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // oldPin and newPin are read when the token arrives, not when save was tapped, so
                // a change made while the token is pending is what gets sent.
                request(token)
                    .onComplete { onDone() }
                    .onFailure { onFailed(it) }
                    .onAlways { _, _, _ -> progressVisible.value = false }
            }

            // When no token can be had, the request and onDone never run.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                progressVisible.value = false
                onFailed(error)
            }
        })
    }

    private fun onFailed(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }

    private companion object {
        const val PIN_DIGITS = 4
    }
}
