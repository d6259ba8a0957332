/*
 * Receives the steps of a precondition run: a screen the user has to pass (agreements, identity
 * check), then either the desires that may go on or an error.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface ServicePreconditionListener {

    fun onShowAgreements()

    fun onShowIdentityCheck()

    fun onPreconditionsFinalized(desires: List<ServiceStatusDesire>)

    fun onPreconditionCheckError(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>)
}
