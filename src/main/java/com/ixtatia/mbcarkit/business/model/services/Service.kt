/*
 * A service of a vehicle (a connected feature the user can activate), with what the user may do with it.
 */
package com.ixtatia.mbcarkit.business.model.services

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

data class Service(
    val id: Int,
    val name: String,
    val shortName: String?,
    val description: String?,
    val categoryName: String?,
    val activationStatus: ServiceStatus,
    val allowedActions: List<ServiceAction>,
    val rights: List<ServiceRight>,
    val missingData: MissingServiceData?
) {
    /** The account the user has to link before the service works, if any. */
    fun missingAccountType(): AccountType? = missingData?.missingAccountLinkage
}

data class MissingServiceData(val missingAccountLinkage: AccountType?)

/** Services of one group (a category, or all in one when not grouped). */
data class ServiceGroup(val group: String, val services: List<Service>)

enum class ServiceGroupOption { NONE, CATEGORY }

/** What the user wants a service to become. */
data class ServiceStatusDesire(val serviceId: Int, val activate: Boolean)

/** Codes are the ordinals; the last constant stands for an unknown code. */
enum class ServiceAction { SET_DESIRED_ACTIVE, SET_DESIRED_INACTIVE, PURCHASE_LICENSE, ACCOUNT_LINKAGE, UPDATE_TRUST_LEVEL, UNKNOWN }

/** Codes are the ordinals; the last constant stands for an unknown code. */
enum class ServiceRight { READ, ACTIVATE, DEACTIVATE, UNKNOWN }
