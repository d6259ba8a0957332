/*
 * A route to send to a vehicle's navigation: its kind and its waypoints.
 */
package com.ixtatia.mbcarkit.business.model.sendtocar

enum class RouteType { SINGLE_POI, STATIC_ROUTE }

data class SendToCarRoute(val routeType: RouteType, val waypoints: List<SendToCarWaypoint>)

data class SendToCarWaypoint(val latitude: Double, val longitude: Double, val title: String?)
