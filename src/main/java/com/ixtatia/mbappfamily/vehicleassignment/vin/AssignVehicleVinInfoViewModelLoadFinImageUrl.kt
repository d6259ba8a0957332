/*
 * Loads the FIN image provider URL for a token through the MBCarKit vehicle image service, sending
 * the token's plain JWT. The completion and failure handlers each get this loader as their
 * reference.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.common.Token

/**
 * Load the url of the fin image for [token]
 *
 * On success [LoadFinImageUrlOnComplete] is called to process the loaded
 * url. On failure [LoadFinImageUrlOnFailure] is called to handle the
 * loading failure.
 */
internal class AssignVehicleVinInfoViewModelLoadFinImageUrl(val viewModel: AssignVehicleVinInfoViewModel) :
    (Token) -> Unit {

    override fun invoke(token: Token) {
        MBCarKit.vehicleImageService()
            .fetchFinImageProviderUrl(token.jwtToken.plainToken)
            .onComplete(LoadFinImageUrlOnComplete(this))
            .onFailure(LoadFinImageUrlOnFailure(this))
    }

}
