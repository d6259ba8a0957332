/*
 * Runs the preconditions of a service activation request step by step: desires that activate a
 * service first need the general SOE terms accepted, then, for services that raise the trust level,
 * a verified identity. Where the user has to act, the listener is asked to show a screen and the
 * run waits for continueChecks. Desires that only deactivate pass at once.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

class ServicePreconditionProcess(private val check: ServiceActivationCheck<ServiceStatusDesire, ServiceStatusDesire>) {

    private enum class Step { AGREEMENTS, IDENTITY }

    /** The desires of the current run; empty before the first run and after destroy. */
    var statusDesires: List<ServiceStatusDesire> = emptyList()
        private set

    private var listener: ServicePreconditionListener? = null
    private var vehicle: VehicleInfo? = null
    private var step = Step.AGREEMENTS

    private class TokenRefreshError(throwable: Throwable?) : Throwable(throwable?.message), RequestError

    fun checkPreconditions(
        desires: List<ServiceStatusDesire>,
        locale: UserLocaleSettings,
        vehicle: VehicleInfo,
        listener: ServicePreconditionListener
    ) {
        statusDesires = desires
        this.vehicle = vehicle
        this.listener = listener
        step = Step.AGREEMENTS
        if (desires.none { it.activate }) {
            finish()
            return
        }
        check.soeCheck.areSoeAccepted(format(locale), locale.countryCode)
            .onComplete { accepted -> if (accepted) checkIdentity() else this.listener?.onShowAgreements() }
            .onFailure { fail(it) }
    }

    /** Goes on after the user passed the screen the current step asked for. */
    fun continueChecks() {
        when (step) {
            Step.AGREEMENTS -> checkIdentity()
            Step.IDENTITY -> finish()
        }
    }

    fun destroy() {
        listener = null
        statusDesires = emptyList()
    }

    private fun checkIdentity() {
        step = Step.IDENTITY
        val services = vehicle?.let { MBCarKit.loadServicesForVin(it.finOrVin) }.orEmpty()
        val needingIdentity = statusDesires.filter { desire ->
            desire.activate && services.any { it.id == desire.serviceId && it.allowedActions.contains(ServiceAction.UPDATE_TRUST_LEVEL) }
        }
        if (needingIdentity.isEmpty()) {
            finish()
            return
        }
        val task = TaskObject<ServicePreConditionsCheckResult<ServiceStatusDesire>, ResponseError<out RequestError>>()
        task.onComplete { if (it.identityCheckRequired) listener?.onShowIdentityCheck() else finish() }
            .onFailure { fail(it) }
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(IsUserVerifiedCallback(check, ArrayList(needingIdentity), task))
            .onFailure { task.fail(ResponseError.requestError(TokenRefreshError(it))) }
    }

    private fun finish() {
        listener?.onPreconditionsFinalized(statusDesires)
    }

    private fun fail(error: ResponseError<out RequestError>) {
        listener?.onPreconditionCheckError(statusDesires, error)
    }
}
