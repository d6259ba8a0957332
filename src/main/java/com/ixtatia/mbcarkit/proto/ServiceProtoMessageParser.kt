/*
 * Turns binary socket frames into service activation status updates for a callback.
 * parseReceivedMessage decodes a protobuf PushMessage and picks a branch by which message case is
 * set. A single-vehicle update or a per-VIN batch then passes through the mapping helpers into the
 * business model. Both shapes end as one ServiceActivationStatusUpdates delivered through
 * onServiceStatusUpdate, while decode failures and null payloads go to onError. The parser keeps
 * no state between calls.
 */
package com.ixtatia.mbcarkit.proto

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdates
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.proto.VehicleEvents.PushMessage
import com.ixtatia.mbcarkit.socket.ReceivedServiceMessageCallback
import com.ixtatia.mbcarkit.socket.ServiceMessageParser
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage
import com.google.protobuf.InvalidProtocolBufferException

class ServiceProtoMessageParser : ServiceMessageParser {

    /**
     * Returns true only when a byte message decoded and carried one of the two service status
     * cases. Non-byte messages, any other message case and decode failures all return false.
     */
    override fun parseReceivedMessage(
        socketMessage: DataSocketMessage,
        callback: ReceivedServiceMessageCallback
    ): Boolean {

        if (socketMessage is DataSocketMessage.ByteSocketMessage) {

            val receivedMessage: PushMessage
            try {
                receivedMessage = PushMessage.parseFrom(socketMessage.bytes)

                when (receivedMessage.msgCase) {
                    PushMessage.MsgCase.SERVICE_STATUS_UPDATE ->
                        notifyForServiceStatusMessage(socketMessage, callback, receivedMessage.serviceStatusUpdate)
                    PushMessage.MsgCase.SERVICE_STATUS_UPDATES ->
                        notifyForServiceStatusUpdates(socketMessage, callback, receivedMessage.serviceStatusUpdates)
                    else -> return false
                }

                return true

            } catch (exception: InvalidProtocolBufferException) {
                // Reports the decode error's text, or "UNKNOWN" when the exception has none;
                // control then falls through to return false.
                exception.message?.let { callback.onError(socketMessage, it) }
                    ?: callback.onError(socketMessage, "UNKNOWN")
            }
        }

        return false
    }

    private fun notifyForServiceStatusMessage(
        message: DataSocketMessage,
        callback: ReceivedServiceMessageCallback,
        serviceStatusUpdate: ServiceActivation.ServiceStatusUpdate?
    ) {
        if (serviceStatusUpdate != null) {
            notifyUpdate(callback, mapServiceStatusUpdates(serviceStatusUpdate))
        } else {
            callback.onError(message, "ServiceActivation.ServiceStatusUpdate is null.")
        }
    }

    private fun notifyForServiceStatusUpdates(
        message: DataSocketMessage,
        callback: ReceivedServiceMessageCallback,
        serviceStatusUpdatesByVIN: ServiceActivation.ServiceStatusUpdatesByVIN?
    ) {
        if (serviceStatusUpdatesByVIN != null) {
            notifyUpdate(callback, mapServiceStatusUpdatedByVin(serviceStatusUpdatesByVIN))
        } else {
            callback.onError(message, "ServiceActivation.ServiceStatusUpdatedByVIN is null.")
        }
    }

    private fun notifyUpdate(
        callback: ReceivedServiceMessageCallback,
        serviceStatusUpdates: ServiceActivationStatusUpdates
    ) {
        callback.onServiceStatusUpdate(serviceStatusUpdates)
    }

    private fun mapServiceStatusUpdatedByVin(
        source: ServiceActivation.ServiceStatusUpdatesByVIN
    ): ServiceActivationStatusUpdates {

        // Keeps each VIN key and maps its update. The outer result takes the batch's
        // sequenceNumber, while each entry keeps its own.
        val updated = source.updatesMap
            .mapValues { mapStatusUpdate(it.value) }

        return ServiceActivationStatusUpdates(updated, source.sequenceNumber)
    }

    private fun mapServiceStatusUpdates(
        source: ServiceActivation.ServiceStatusUpdate
    ): ServiceActivationStatusUpdates {

        // Wraps the single update as a one-entry map keyed by its vin, so the callback receives
        // the same shape as in the batch case. For example, vin X yields {X -> update}, with the
        // same sequence number at both levels.
        return ServiceActivationStatusUpdates(
            mapOf(source.vin to mapStatusUpdate(source)), source.sequenceNumber
        )
    }

    private fun mapStatusUpdate(source: ServiceActivation.ServiceStatusUpdate) =
        ServiceActivationStatusUpdate(
            source.sequenceNumber, source.vin, mapStatusUpdates(source.updatesMap)
        )

    /**
     * Produces one ServiceUpdate per service key, in the map's iteration order; an empty map gives
     * an empty list.
     */
    private fun mapStatusUpdates(source: Map<Int, ServiceActivation.ServiceStatus>) =
        source.map {
            ServiceUpdate(
                it.key, mapServiceStatus(it.value)
            )
        }

    /**
     * UNRECOGNIZED, which protobuf uses for enum numbers unknown to this generated code, is mapped
     * to UNKNOWN just like SERVICE_STATUS_UNKNOWN.
     */
    private fun mapServiceStatus(source: ServiceActivation.ServiceStatus) = when (source) {
        ServiceActivation.ServiceStatus.SERVICE_STATUS_UNKNOWN -> ServiceStatus.UNKNOWN
        ServiceActivation.ServiceStatus.SERVICE_STATUS_ACTIVE -> ServiceStatus.ACTIVE
        ServiceActivation.ServiceStatus.SERVICE_STATUS_INACTIVE -> ServiceStatus.INACTIVE
        ServiceActivation.ServiceStatus.SERVICE_STATUS_ACTIVATION_PENDING -> ServiceStatus.ACTIVATION_PENDING
        ServiceActivation.ServiceStatus.SERVICE_STATUS_DEACTIVATION_PENDING -> ServiceStatus.DEACTIVATION_PENDING
        ServiceActivation.ServiceStatus.UNRECOGNIZED -> ServiceStatus.UNKNOWN
    }
}
