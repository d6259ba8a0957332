/*
 * Extension predicates read a Service's activation status, allowed actions and rights to decide
 * whether it can be toggled, activated, deactivated or purchased. Further helpers map a service to
 * ServiceDetails and gather missing account types across a list. Each swap check needs an exact
 * status, a matching action and a matching right all at once.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceRight
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus

fun Service.isChangeable() = canSwapState()

private fun Service.canSwapState() = isActivationAllowed() || isDeactivationAllowed()

/**
 * Requires exactly INACTIVE, so a service in DEACTIVATION_PENDING cannot be activated.
 */
fun Service.isActivationAllowed() =
    isInactive() && allowedActions.contains(ServiceAction.SET_DESIRED_ACTIVE) &&
            rights.contains(ServiceRight.ACTIVATE)

fun Service.isDeactivationAllowed() =
    isActive() && allowedActions.contains(ServiceAction.SET_DESIRED_INACTIVE) &&
            rights.contains(ServiceRight.DEACTIVATE)

fun Service.isActiveOrActivating() =
    activationStatus == ServiceStatus.ACTIVE || activationStatus == ServiceStatus.ACTIVATION_PENDING

fun Service.isActive() = activationStatus == ServiceStatus.ACTIVE

fun Service.isInactive() = activationStatus == ServiceStatus.INACTIVE
fun Service.isInactiveOrDeactivating() =
    activationStatus == ServiceStatus.INACTIVE || activationStatus == ServiceStatus.DEACTIVATION_PENDING

fun Service.isActivationPending() = activationStatus == ServiceStatus.ACTIVATION_PENDING

fun Service.isDeactivationPending() = activationStatus == ServiceStatus.DEACTIVATION_PENDING

fun Service.needsPurchase(): Boolean {
    return allowedActions.contains(ServiceAction.PURCHASE_LICENSE)
}

fun Service.toServiceDetails(finOrVin: String): ServiceDetails {
    return ServiceDetails(
        title = name.ifBlank { shortName } ?: "",
        description = description ?: "",
        finOrVin,
        serviceId = id,
        supportsAccountLinkage = allowedActions.contains(ServiceAction.ACCOUNT_LINKAGE)
    )
}

fun List<Service>.missingAccountTypes(): List<AccountType> {
    return asSequence()
        .mapNotNull { it.missingAccountType() }
        .distinct()
        .toList()
}

fun List<Service>.missingAccountTypeIfOnlyOne(): AccountType? {
    // Yields the type only when exactly one distinct type is missing; none, or two and more, give
    // null.
    return missingAccountTypes().take(2).singleOrNull()
}
