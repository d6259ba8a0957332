/*
 * Lists the app-wide objects that lower components can read. ActivityComponent extends this
 * interface, so every activity component, and through it every booking-flow component, exposes
 * these values as well. Whatever implements it must supply every property, so a new entry here
 * needs a matching binding wherever the interface is implemented. The repositories appear as
 * interfaces, with concrete classes chosen by modules such as ApiRepoModule.
 */
package io.mercedesbenz.da.common.di.component.app

import android.content.Context
import android.util.LruCache

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.cache.CacheCleaner
import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory
import io.mercedesbenz.da.common.tracking.TrackingSettings
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.repository.AppointmentApiRepository
import io.mercedesbenz.da.repository.DealershipApiRepository
import io.mercedesbenz.da.repository.OfferApiRepository
import io.mercedesbenz.da.repository.PaymentApiRepository
import io.mercedesbenz.da.repository.ServiceApiRepository
import io.mercedesbenz.da.sdk.car.CarMapper

interface AppProvidedInjections {
    // expose anything created at app scope to components further down the tree
    val moshi: Moshi
    /**
     * Unqualified application context, distinct from the ActivityOwned activity context that
     * ActivityComponent adds.
     */
    val appContext: Context
    val apiStage: ApiStage

    val cacheCleaner: CacheCleaner
    val jsonPersister: JsonPersister

    val appTargetAudience: AppTargetAudience

    val authRepository: AuthRepository
    val userRepository: UserRepository

    val appCoordinatorFactory: AppCoordinatorFactory
    val trackingSettings: TrackingSettings
    val carRepository: CarRepository
    val carImageRepository: CarImageRepository
    /**
     * ApiRepoModule binds each of these interfaces to its Impl class.
     */
    val appointmentApiRepository: AppointmentApiRepository
    val serviceApiRepository: ServiceApiRepository
    val paymentApiRepository: PaymentApiRepository
    val offerApiRepository: OfferApiRepository
    val dealershipApiRepository: DealershipApiRepository
    /**
     * Keys and values are typed Any, so callers must cast whatever they read back.
     */
    val lruCache: LruCache<Any, Any>
    val carMapper: CarMapper
    /**
     * ImageModule supplies this as the AppScope PicassoImageLoader value.
     */
    val imageLoader: ImageLoader
}
