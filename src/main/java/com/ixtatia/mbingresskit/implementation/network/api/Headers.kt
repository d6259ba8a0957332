/*
 * The headers every call to the user and sign-in servers carries.
 */
package com.ixtatia.mbingresskit.implementation.network.api

internal const val HEADER_AUTHORIZATION = "Authorization"
internal const val HEADER_SESSION_ID = "X-SessionId"
internal const val HEADER_TRACKING_ID = "X-TrackingId"
