/*
 * The activation status of a service; codes are the ordinals.
 */
package com.ixtatia.mbcarkit.business.model.services

enum class ServiceStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    ACTIVATION_PENDING,
    DEACTIVATION_PENDING
}
