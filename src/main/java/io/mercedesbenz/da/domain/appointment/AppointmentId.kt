/*
 * Wraps the appointment id string in an inline value class.
 */
package io.mercedesbenz.da.domain.appointment

import kotlin.jvm.JvmInline

@JvmInline
value class AppointmentId(val value: String)
