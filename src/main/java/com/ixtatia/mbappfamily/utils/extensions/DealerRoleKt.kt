/*
 * The outlet activity that serves a dealer role; an unknown role filters nothing.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.merchants.OutletActivity
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole

fun DealerRole.toOutletActivity(): OutletActivity? = when (this) {
    DealerRole.SALES -> OutletActivity.SALES
    DealerRole.SERVICE -> OutletActivity.SERVICE
    DealerRole.UNKNOWN -> null
}
