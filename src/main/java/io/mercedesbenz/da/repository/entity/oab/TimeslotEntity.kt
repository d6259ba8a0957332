/*
 * One slot, with its id, an integer duration and an availability flag.
 */
package io.mercedesbenz.da.repository.entity.oab

data class TimeslotEntity(val id: String, val duration: Int, val available: Boolean)
