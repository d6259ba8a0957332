/*
 * A dealer of a vehicle in one role (its sales or its service dealer), with the dealer's outlet where known.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import java.io.Serializable

data class VehicleDealer(
    val dealerId: String,
    val role: DealerRole,
    val merchant: Merchant? = null
) : Serializable
