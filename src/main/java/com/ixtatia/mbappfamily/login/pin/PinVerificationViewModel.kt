/*
 * The TAN step: asks for a TAN for the user at once, lets the user type it, and verifies it
 * through the interactor. "Send again" stays locked for a while after each request and shows the
 * seconds left. A refused or empty TAN gives the matching text; success hands the user on; a user
 * name the server does not know goes to the registration.
 */
package com.ixtatia.mbappfamily.login.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.CountDownTimer
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.login.pin.interactor.PinVerificationInteractor
import com.ixtatia.mbappfamily.login.pin.interactor.RequestTanInteractor
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf
import java.net.HttpURLConnection

/**
 * Construction at once requests a TAN. Only a successful request starts the retry lock timer, and
 * onCleared cancels it. Verification runs one at a time, guarded by processing.
 */
class PinVerificationViewModel(
    private val isRegistration: Boolean,
    private val user: LoginUser,
    private val requestTanInteractor: RequestTanInteractor,
    private val verificationInteractor: PinVerificationInteractor,
    private val timer: CountDownTimer,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    val isMail = user.isMail
    /**
     * Names the address or number the TAN was sent to.
     */
    val captionText = stringProvider.getString(R.string.verification_caption, user.identification)

    val tanProgressVisible = mutableLiveDataOf(false)
    val validationProgressVisible = mutableLiveDataOf(false)
    val processing = mutableLiveDataOf(false)
    val retryButtonLocked = mutableLiveDataOf(false)
    val retryButtonText = mutableLiveDataOf(stringProvider.getString(R.string.verification_send_again))
    /**
     * True only while neither a verification nor a TAN request is running, and recomputed whenever
     * either source changes. For example, the request from init makes it false, and once onAlways
     * hides that progress with no verification running it turns true.
     */
    val pinInputAllowed: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Boolean? -> value = processing.value != true && tanProgressVisible.value != true }
        addSource(processing, update)
        addSource(tanProgressVisible, update)
    }

    val verifiedEvent = MutableLiveEvent<Pair<LoginUser, Boolean>>()
    val errorEvent = MutableLiveEvent<String>()
    val legalEvent = MutableLiveUnitEvent()
    /** The sign-in server does not know the user name: the user registers it. */
    val unknownUserEvent = MutableLiveEvent<LoginUser>()

    /**
     * The latest text from onPinInputChanged; it is sent as-is on continue.
     */
    private var pin = ""

    init {
        requestTan()
    }

    fun onPinInputChanged(pin: String) {
        this.pin = pin
    }

    /**
     * Returns early while a verification is running. Because processing is set before verifyPin, a
     * second tap is ignored.
     */
    fun onContinueClicked() {
        if (processing.value == true) return
        processing.value = true
        validationProgressVisible.value = true
        // A blank pin is sent as null credentials instead of as blank text.
        verificationInteractor.verifyPin(UserCredentials(user.identification, pin.takeIf { it.isNotBlank() }), object : PinVerificationInteractor.Callback {
            override fun onSuccess() {
                finishProcessing()
                verifiedEvent.sendEvent(user to isRegistration)
            }

            // Missing credentials give the empty-TAN text; every other LoginFailure gives the
            // wrong-TAN text.
            override fun onVerificationFailure(failure: LoginFailure) {
                finishProcessing()
                errorEvent.sendEvent(stringProvider.getString(
                    if (failure == LoginFailure.MISSING_USER_CREDENTIALS) R.string.verification_error_empty else R.string.verification_error_wrong))
            }

            // The error may be null, and defaultErrorMessage receives it unchanged.
            override fun onUnknownError(error: ResponseError<out RequestError>?) {
                finishProcessing()
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
            }
        })
    }

    /**
     * Ignored while locked. The button is unlocked until the first successful request, so a failed
     * request leaves retry available at once.
     */
    fun onRetryClicked() {
        if (retryButtonLocked.value != true) requestTan()
    }

    fun onShowLegal() = legalEvent.sendEvent()

    private fun requestTan() {
        tanProgressVisible.value = true
        requestTanInteractor.requestTan(user.identification)
            .onComplete { lockRetry() }
            .onFailure {
                // Only an HttpError with code 404 counts as an unknown user; any other error,
                // including a null one, gives the default message. onAlways hides the progress in
                // both cases.
                if ((it?.requestError as? HttpError)?.code == HttpURLConnection.HTTP_NOT_FOUND) unknownUserEvent.sendEvent(user)
                else errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> tanProgressVisible.value = false }
    }

    /**
     * Locks retry for 30 seconds. The tick callback writes the timer's value into the countdown
     * text, and the finish callback unlocks the button and restores the plain text.
     */
    private fun lockRetry() {
        retryButtonLocked.value = true
        timer.start(RETRY_LOCK_SECONDS, {
            retryButtonText.value = stringProvider.getString(R.string.verification_send_again_in, it)
        }, {
            retryButtonLocked.value = false
            retryButtonText.value = stringProvider.getString(R.string.verification_send_again)
        })
    }

    private fun finishProcessing() {
        processing.value = false
        validationProgressVisible.value = false
    }

    override fun onCleared() {
        // Stops the countdown so its callbacks do not update LiveData after the view model is
        // gone.
        timer.cancel()
    }

    private companion object {
        const val RETRY_LOCK_SECONDS = 30
    }
}
