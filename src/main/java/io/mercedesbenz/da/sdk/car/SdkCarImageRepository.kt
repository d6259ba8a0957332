/*
 * Loads the exterior images of the currently selected car as a flow, emitting any cached list
 * first and then a freshly fetched one. The fetch builds a request for three PNG exterior
 * perspectives, awaits the vehicle image service, and maps the results to domain images. The fresh
 * list is written to the cache under the car's key, but only when it differs from the cached list.
 */
package io.mercedesbenz.da.sdk.car

import androidx.annotation.VisibleForTesting
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.getSelectedCarId
import io.mercedesbenz.da.sdk.concurrency.FutureTaskFailedException
import io.mercedesbenz.da.sdk.concurrency.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

internal class SdkCarImageRepository @Inject constructor(
    private val carImageCache: CarImageCache,
    private val carImageMapper: CarImageMapper,
    private val authRepo: AuthRepository,
    private val carRepo: CarRepository
) : CarImageRepository {
    override suspend fun getSelectedCarImageFlow(): Flow<List<CarImage>> = flow {
        // With no selected car, the flow completes without emitting anything.
        val selectedCarId = carRepo.getSelectedCarId() ?: return@flow // No selected car
        val cacheKey = CarImageKey(selectedCarId)
        val cachedImages = carImageCache.get(cacheKey)
        // Cached images are emitted before the network call so collectors get a result at once.
        cachedImages?.let {
            emit(it)
        }
        // Images the mapper cannot convert (null results) are dropped.
        val freshImages = fetchImageList(selectedCarId)
            .mapNotNull { carImageMapper.toDomainObject(it) }
        // List equality compares element by element, so an unchanged result is neither re-cached
        // nor re-emitted.
        if (freshImages == cachedImages) return@flow // No update
        if (freshImages.isEmpty() && cachedImages != null) return@flow // Keep cached images
        carImageCache.put(cacheKey, freshImages)
        emit(freshImages)
    }

    /** When this method could not load any images, returns an emptyList. */
    @VisibleForTesting
    internal suspend fun fetchImageList(selectedCarId: String): List<VehicleImage> {
        // The token is fetched outside the try, so exceptions from getToken are not caught here.
        val token = authRepo.getToken()
        val request = buildImageRequest(selectedCarId)
        return try {
            // Only FutureTaskFailedException is turned into an empty list; any other exception
            // reaches the flow's collector.
            MBCarKit.vehicleImageService().fetchVehicleImages(token, request).await()
        } catch (e: FutureTaskFailedException) {
            logFailure(e.failure)
            emptyList()
        }
    }

    private fun buildImageRequest(selectedCarId: String): VehicleImageRequest {
        // All three perspectives share this single PNG size.
        val type: VehicleImageType = VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080)
        val options = getImageConfig()
        // Images are added in the order 40, 0, then 130 degrees.
        return VehicleImageRequest.Builder(selectedCarId, options)
                .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_40), type))
                .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_0), type))
                .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_130), type))
                .build()
    }

    private fun getImageConfig() = ImageConfig.Builder(ImageBackground.CUTOUT)
        .centered()
        .build()

    private fun logFailure(failure: Any?) {
        val failureText = when (failure) {
            is ResponseError<*> -> {
                val httpError = failure.requestError
                when {
                    // A network error takes precedence over an HTTP error when both are set.
                    failure.networkError != null -> "NetworkError ${
                        failure.networkError?.name
                    }"
                    httpError is HttpError -> "HttpError ${httpError.code} ${
                        httpError.description.message ?: httpError.description.rawError
                    }"
                    else -> "Unknown failure"
                }
            }
            else -> failure?.toString()
        }
        // The failure is only logged at info level; the caller just receives an empty list.
        Timber.i("Loading car images failed because of $failureText")
    }
}
