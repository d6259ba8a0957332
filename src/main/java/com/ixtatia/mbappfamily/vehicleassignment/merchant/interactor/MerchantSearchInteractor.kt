/*
 * Searches dealers (merchants) by a typed text, optionally only those with the given role.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor

import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface MerchantSearchInteractor {

    fun searchMerchants(input: String?, dealerRole: DealerRole?, callback: Callback)

    interface Callback {
        /** At least one merchant. */
        fun onMerchantsFound(merchants: List<Merchant>)

        fun onNoMerchants()

        fun onError(error: ResponseError<out RequestError>?)
    }
}
