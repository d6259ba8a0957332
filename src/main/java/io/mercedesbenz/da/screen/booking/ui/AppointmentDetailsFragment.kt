/*
 * Declares a map zoom level of 14 that is private to this file.
 */
package io.mercedesbenz.da.screen.booking.ui

private const val MAP_ZOOM = 14f
