/*
 * The body that sets a message's read state.
 */
package com.ixtatia.mbreachmekit.network.model

data class ApiReadRequest(val read: Boolean)
