/*
 * Drives the login screen after authentication: it exposes LiveData state (toolbar, endpoint
 * title, loading) and events that the UI observes, and routes the login through the verification
 * and agreement steps. checkUserVerification hands LoginData to CheckVerificationInteractor. The
 * result becomes a phone-entry event, a phone-verify event or verificationSuccessEvent. The
 * LoginData is kept in verificationLoginData so mobileNumberVerificationFinished can resume with
 * it. determineLoginValidity, abortVerificationAndLogout and forceLogout end a login that still
 * has a pending verification. Agreement updates are stored on PendingAgreementsInteractor and
 * applied later by updateAgreementsIfRequired.
 */
package com.ixtatia.mbappfamily.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.login.interactor.CheckVerificationInteractor
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractor
import com.ixtatia.mbappfamily.login.interactor.UpdateAuthHeaderInteractor
import com.ixtatia.mbappfamily.login.interactor.VerificationLogoutInteractor
import com.ixtatia.mbappfamily.login.model.LoginData
import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbappfamily.settings.SettingsManager
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

/**
 * All collaborators come in through the constructor; stageSelectorEnabled is used only as the
 * starting value of endpointSelectorEnabled.
 */
class MBLoginViewModel internal constructor(
    stageSelectorEnabled: Boolean,
    private val errorMessageProvider: ErrorMessageProvider,
    private val pendingAgreementsInteractor: PendingAgreementsInteractor,
    private val checkVerificationInteractor: CheckVerificationInteractor,
    private val forceLogoutInteractor: VerificationLogoutInteractor,
    private val updateAuthHeaderInteractor: UpdateAuthHeaderInteractor
) : ViewModel() {

    val toolbarVisible = mutableLiveDataOf(true)
    val toolbarTitle = MutableLiveData<String>()
    val endpointSelectorEnabled = mutableLiveDataOf(stageSelectorEnabled)
    /**
     * Filled only by updateStageTitle as "<region display name>-<stage display name>", so display
     * names "A" and "B" give "A-B".
     */
    val currentEndpoint = MutableLiveData<String>()

    val stageSelectorSelectedEvent = MutableLiveUnitEvent()
    val backClickedEvent = MutableLiveUnitEvent()
    val authProcessFinishedEvent = MutableLiveUnitEvent()

    val showAssignmentEvent = MutableLiveEvent<AnyAssignmentEvent>()
    val showPinVerificationEvent = MutableLiveEvent<LoginData>()

    internal val enterMobilePhoneEvent = MutableLiveEvent<User>()
    internal val verifyMobilePhoneEvent = MutableLiveEvent<User>()
    internal val verificationSuccessEvent = MutableLiveEvent<LoginData>()
    internal val verificationErrorEvent = MutableLiveEvent<VerificationErrorEvent>()
    internal val forceLogoutFinishedEvent = MutableLiveUnitEvent()
    /**
     * Set true while loadUserAndCheckVerifications runs or a forced logout is underway; onAlways
     * and the logout callback set it back to false.
     */
    val loading = mutableLiveDataOf(false)
    /**
     * Stored only when checkUserVerification actually runs the check, and never cleared here, so a
     * later mobileNumberVerificationFinished resumes with the most recently stored login data.
     */
    private var verificationLoginData: LoginData? = null

    fun onStageSelectorClicked() {
        stageSelectorSelectedEvent.sendEvent()
    }

    fun enablePushesInSettings() {
        MBAppFamily.pushSettings().pushEnabled.set(true)
    }

    fun updateLoginTracker() {
        MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.set(true)
    }

    fun unregisterFromPushNotifications() {
        // A blank or empty stored token skips the request entirely; failures are only logged, not
        // reported to the UI.
        MBAppFamily.pushSettings().fcmToken.get().takeIf { !it.isBlank() }?.let {
            SettingsManager.pushSettingsHandler().disablePushNotificationsForDevice(it)
                .onComplete { MBLoggerKit.d("Unregistered from push notifications.") }
                .onFailure { MBLoggerKit.re("Failed to unregisterUser from push notifications.", it) }
        }
    }

    fun onBackClicked() {
        backClickedEvent.sendEvent()
    }

    /**
     * Triggers the [showPinVerificationEvent] event to indicate that the login process can continue.
     * */
    fun onProceedWithLogin(loginData: LoginData) {
        showPinVerificationEvent.sendEvent(loginData)
    }

    /**
     * Determines whether there are pending verifications before continuing the login process,
     * and forces a logout if there are.
     *
     * @return Boolean indicating whether the login process can continue.
     */
    internal fun determineLoginValidity(): Boolean {
        // A verification still marked pending means the login cannot continue: the pending state
        // is cleared, a logout is started, and the caller gets false.
        if (checkVerificationInteractor.pendingVerification) {
            abortVerificationAndLogout()
            return false
        }

        return true
    }

    /**
     * Clears pending state right away and again in forceLogout's onFinished callback, so it is
     * reset both before and after the logout.
     */
    internal fun abortVerificationAndLogout() {
        checkVerificationInteractor.clearPendingState()
        forceLogout()
    }

    /**
     * Determines if verification is required.
     * If it's required, all verifications need to be performed. If there are no missing verifications,
     * the [verificationSuccessEvent] is fired.
     *
     * If no verification is required, the success event is fired immediately.
     *
     * @param loginData The [LoginData] after successful authentication. This data will be passed
     * through the verification subsystem and returned via the [verificationSuccessEvent] upon
     * successful verification.
     * */
    internal fun checkUserVerification(loginData: LoginData) {
        // When the interactor says no check is needed, no user is loaded and success is reported
        // at once, so loading never changes and verificationLoginData is not updated.
        if (checkVerificationInteractor.shouldCheckVerification) {
            loading.value = true

            // Kept because the phone verification step later reports back only a User; this field
            // supplies the LoginData needed to continue.
            verificationLoginData = loginData

            // onComplete and onFailure are exclusive; onAlways runs after either, so loading is
            // reset whatever the outcome.
            checkVerificationInteractor
                .loadUserAndCheckVerifications()
                .onComplete { onUserVerificationResultReceived(it, loginData) }
                .onFailure { onUserVerificationError(loginData, it) }
                .onAlways { _, _, _ -> loading.value = false }
        } else {
            finalizeAndNotifyVerificationSuccess(loginData)
        }
    }

    /** Called when the mobile number verification is started. */
    internal fun mobileNumberVerificationStarted() {
        // Records in the interactor that the phone verification step has begun;
        // mobileNumberVerificationFinished records its end.
        checkVerificationInteractor.verificationStarted()
    }

    /**
     * Called when the mobile number verification is finished.
     * Will proceed with remaining verifications.
     * */
    internal fun mobileNumberVerificationFinished(user: User?) {
        checkVerificationInteractor.verificationFinished()

        // If either the stored login data or the user is null, nothing further is sent, so the UI
        // gets no success or next-step event. Otherwise the check runs locally on the given user
        // instead of reloading it.
        ifNotNull(verificationLoginData, user) { loginData, u ->
            onUserVerificationResultReceived(checkVerificationInteractor.checkVerifications(u), loginData)
        }
    }

    /**
     * Handles the user verification result. Fires an event according to the required action.
     *
     * @param result The [UserVerificationResult] to handle.
     * @param loginData The [LoginData] after successful authentication. This data is included in all
     * verification result events and will "follow" the data through the verification process.
     */
    private fun onUserVerificationResultReceived(result: UserVerificationResult, loginData: LoginData) {
        // Each action maps to exactly one event; NONE also clears pending state through
        // finalizeAndNotifyVerificationSuccess.
        when (result.requiredAction) {
            UserVerificationResult.VerificationAction.ENTER_MOBILE_PHONE_AND_VERIFY -> {
                enterMobilePhoneEvent.sendEvent(result.user)
            }
            UserVerificationResult.VerificationAction.VERIFY_MOBILE_PHONE -> {
                verifyMobilePhoneEvent.sendEvent(result.user)
            }
            UserVerificationResult.VerificationAction.NONE -> {
                finalizeAndNotifyVerificationSuccess(loginData)
            }
        }
    }

    /**
     * Called when [CheckVerificationInteractor.loadUserAndCheckVerifications] finished with an
     * error. Fires an event in order to show the error message.
     *
     * @param loginData The [LoginData] after successful authentication.
     * @param error The [ResponseError] that occurred.
     */
    private fun onUserVerificationError(loginData: LoginData, error: ResponseError<out RequestError>?) {
        // The interactor is marked as started before the error event is sent, so its state
        // reflects an unfinished verification until something clears it.
        checkVerificationInteractor.verificationStarted()

        notifyVerificationError(loginData, error)
    }

    /**
     * loading stays true until the interactor calls onFinished, which clears pending state, resets
     * loading and fires forceLogoutFinishedEvent in that order.
     */
    private fun forceLogout() {
        loading.value = true

        forceLogoutInteractor.forceLogout(object : VerificationLogoutInteractor.Callback {
            override fun onFinished() {
                checkVerificationInteractor.clearPendingState()
                loading.value = false
                forceLogoutFinishedEvent.sendEvent()
            }
        })
    }

    /**
     * Sets the new CIAM agreements to the [PendingAgreementsInteractor] class.
     * */
    internal fun ciamAgreementsUpdated(updates: UserAgreementUpdates) {
        // Only stores the updates; nothing is sent until updateAgreementsIfRequired runs.
        pendingAgreementsInteractor.ciamUpdates = updates
    }

    /**
     * Sets the new custom agreements to the [PendingAgreementsInteractor] class.
     * */
    internal fun customAgreementsUpdated(updates: UserAgreementUpdates) {
        pendingAgreementsInteractor.customUpdates = updates
    }

    /**
     * Sets the new Natcon agreements to the [PendingAgreementsInteractor] class.
     * */
    internal fun natconAgreementsUpdated(updates: UserAgreementUpdates) {
        pendingAgreementsInteractor.natconUpdates = updates
    }

    /**
     * Sets the new LdSSO agreements to the [PendingAgreementsInteractor] class.
     * */
    internal fun ldssoAgreementsUpdated(updates: UserAgreementUpdates) {
        pendingAgreementsInteractor.ldssoUpdates = updates
    }

    /**
     * Fires the [showAssignmentEvent] with the given country code and assignment type.
     * */
    internal fun startVehicleAssignment(countryCode: String, isInitialAssignment: Boolean) {
        showAssignmentEvent.sendEvent(AnyAssignmentEvent(isInitialAssignment, countryCode))
    }

    /**
     * Updates the pending agreements if required.
     * */
    internal fun updateAgreementsIfRequired() {
        // Applies whichever of the four update sets were stored earlier through the
        // *AgreementsUpdated methods.
        pendingAgreementsInteractor.updateAgreements()
    }

    /**
     * Fires the [authProcessFinishedEvent] event.
     * */
    internal fun vehicleAssigned() {
        // Marks the end of the whole auth flow, after vehicle assignment.
        authProcessFinishedEvent.sendEvent()
    }

    /**
     * Updates the region and stage on the view.
     * */
    internal fun updateSelectedEndpoint(endpoint: Endpoint) {
        // Changes only the displayed title; unlike the three-argument overload, it leaves the auth
        // header untouched.
        updateStageTitle(endpoint)
    }

    /**
     * Updates the region and stage on the view and auth header.
     * */
    internal fun updateSelectedEndpoint(region: Region, stage: Stage, authMethod: AuthMethod) {
        // Update the stage title.
        updateStageTitle(Endpoint(region, stage))

        // Update the auth header configuration.
        updateAuthHeaderInteractor.updateAuthMethod(authMethod)
    }

    /**
     * postValue lets this run off the main thread; observers see the new title after it is
     * dispatched to the main thread.
     */
    private fun updateStageTitle(endpoint: Endpoint) = currentEndpoint.postValue(endpoint.region.displayName + "-" + endpoint.stage.displayName)

    /**
     * Pending state is cleared before the success event, so determineLoginValidity does not see a
     * stale pending verification.
     */
    private fun finalizeAndNotifyVerificationSuccess(loginData: LoginData) {
        checkVerificationInteractor.clearPendingState()

        verificationSuccessEvent.sendEvent(loginData)
    }

    /**
     * error may be null; the text shown is whatever defaultErrorMessage returns for it, and the
     * login data travels with the event so the UI can retry or continue.
     */
    private fun notifyVerificationError(loginData: LoginData, error: ResponseError<out RequestError>?) {
        verificationErrorEvent.sendEvent(
            VerificationErrorEvent(
                loginData,
                errorMessageProvider.defaultErrorMessage(error)
            )
        )
    }

    /**
     * Pairs the login data being verified with the already resolved error text.
     */
    internal data class VerificationErrorEvent(val loginData: LoginData, val error: String)

    /**
     * Carries the assignment type and country code that startVehicleAssignment received to the
     * observer of showAssignmentEvent.
     */
    data class AnyAssignmentEvent(val isInitialAssignment: Boolean, val countryCode: String)
}
