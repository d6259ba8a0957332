/*
 * Service activation status changes pushed by the backend: per vehicle the services whose status changed.
 */
package com.ixtatia.mbcarkit.business.model.services

/** The updates of one push message, by VIN, with the message's sequence number. */
data class ServiceActivationStatusUpdates(val updates: Map<String, ServiceActivationStatusUpdate>, val sequenceNumber: Int)

/** The changed services of one vehicle. */
data class ServiceActivationStatusUpdate(val sequenceNumber: Int, val finOrVin: String, val updates: List<ServiceUpdate>)

/** One service's new status. */
data class ServiceUpdate(val id: Int, val status: ServiceStatus)

/** The update as the socket observables deliver it. */
class ServiceActivationStatusUpdateWrapper(val update: ServiceActivationStatusUpdate)
