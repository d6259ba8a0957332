package io.mercedesbenz.da.common.tracking

/**
 * Event which can be tracked by a [Tracker].
 *
 * @property name The string identifier of the event.
 * @property parameters The set of custom parameters which describe the event.
 */
data class TrackingEvent(val name: String, val parameters: Map<String, Any> = emptyMap())
