/*
 * Builds one vehicle image request from the loader's VIN, the shared image config and every
 * requested key, then sends it with a caller-supplied token. The action is itself the (Token) ->
 * Unit callback, so nothing is fetched until a token is passed in. It then hands itself to both
 * result handlers.
 */
package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbingresskit.common.Token

/**
 * Action class which executes the actual request to fetch the vehicle images.
 *
 * The token to do the request is passed as parameter when the action is invoked.
 *
 * @param loader Loader object which provides the VIN of the vehicle.
 * @param imageConfig Fetch settings for all requested images.
 * @param imageKeys List of requested [ImageKey]s.
 */
internal class VehicleImageFetchAction(
    private val loader: VehicleImageLoader,
    private val imageConfig: ImageConfig,
    private val imageKeys: List<ImageKey>
) : (Token) -> Unit {

    /**
     * Fetches the requested vehicle images with the given token.
     *
     * @param token Token whose plain JWT is used for the request.
     */
    override fun invoke(token: Token) {
        // Only the token's plain JWT string goes to the service, not the Token object.
        val plainToken = token.jwtToken.plainToken
        // Every key is added in list order to the same request, so all images share the single
        // imageConfig.
        val request = VehicleImageRequest.Builder(loader.vin, imageConfig)
            .apply { imageKeys.forEach { addImage(it) } }
            .build()
        // Both result handlers get this action instance, not the loader or the raw request.
        MBCarKit.vehicleImageService().fetchVehicleImages(plainToken, request)
            .onComplete(VehicleImageCompleteHandler(this))
            .onFailure(VehicleImageFailureHandler(this))
    }
}
