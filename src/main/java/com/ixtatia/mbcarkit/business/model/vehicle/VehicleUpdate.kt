/*
 * Tells socket observers that the user's vehicle list changed (vehicles added, removed or changed).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

class VehicleUpdate(val finOrVins: List<String>)
