/*
 * Assembles the data layer's dealership path against the stub server. The path runs from the API
 * client, through an OkHttp client with a token-refresh authenticator, to
 * DealershipRepositoryImpl. The user, selected car and access token come from in-memory objects
 * that tests read and change. Tests build their own repositories from the shared api, auth,
 * market, cars and lruCache, so all of them see the same car and cache.
 */
package io.mercedesbenz.da.data

import android.util.LruCache
import io.mercedesbenz.da.common.api.TokenRefreshAuthenticator
import io.mercedesbenz.da.common.di.module.OkHttpModule
import io.mercedesbenz.da.data.api.AppFamilyStageConfigSelector
import io.mercedesbenz.da.data.auth.DelegateAuthRepository
import io.mercedesbenz.da.data.dealership.DealershipMapper
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache
import io.mercedesbenz.da.data.market.UserMarketProvider
import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.domain.auth.TokenRepository
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.CarSegment
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.repository.DealershipApiRepositoryImpl
import io.mercedesbenz.da.repository.api.ApiImpl
import kotlinx.coroutines.flow.flowOf
import stubserver.StubServer

/**
 * The data layer joined as the app's components join it, against the stand-in server. The user,
 * car and token come from small in-test repositories in place of the vehicle and sign-in SDKs.
 */
class Backend(var car: Car? = CAR, unit: DistanceUnit = DistanceUnit.KILOMETER) {

    /**
     * The init block sits above the property initializers, so the server is started before the API
     * client below is built.
     */
    init {
        StubServer.start()
    }

    /**
     * Shared by the authenticator and DelegateAuthRepository, so a refresh from either one changes
     * the token that both see.
     */
    val tokens = Tokens()
    val user = User("ciam-1", "user-1", "Erika", "Muster", "erika@example.invalid", "+49 170 0000", "DE", "de",
        preferences = UserPreferences(ClockSystem.CLOCK_24H, unit))
    val users = object : UserRepository {
        override suspend fun getUser() = user
        override suspend fun updateUser(user: User) = Unit
        override suspend fun getUserPreferences() = user.preferences
    }
    /**
     * Reads the mutable car each time it is called, so a test that assigns backend.car changes
     * what every repository sees next.
     */
    val cars = object : CarRepository {
        override suspend fun setSelectedCar(car: Car?) { this@Backend.car = car }
        // flowOf captures the car at call time, so the flow emits one value and does not follow
        // later changes.
        override suspend fun getSelectedCarFlow() = flowOf(car)
        override suspend fun getSelectedCar() = car
        override suspend fun getSelectedCarMileage(): CarMileage? = car?.mileage
        override suspend fun setSelectedCarPreferredDealership(dealership: Dealership) {
            // With no car selected, the preferred dealership is dropped and car stays null.
            car = car?.copy(preferredDealershipId = dealership.id)
        }
    }
    /**
     * One cache of up to 100 entries, shared by every memory cache that tests build on this
     * backend.
     */
    val lruCache = LruCache<Any, Any>(100)
    val api = ApiImpl(
        AppFamilyStageConfigSelector(ApiStage.Internal),
        OkHttpModule.provideOkHttpClient(TokenRefreshAuthenticator(tokens), OkHttpModule.provideUserAgentInterceptor("test"))
    )
    val auth = DelegateAuthRepository(tokens)
    val market = UserMarketProvider(users)
    val dealershipMapper: DealershipMapper = DealershipMapperImpl()
    /**
     * The dealership repository gets the same cars object, so setting a preferred dealership
     * writes through to the car.
     */
    val dealerships = DealershipRepositoryImpl(auth, cars, market, DealershipApiRepositoryImpl(api),
        PreferredDealershipMemoryCache(lruCache), dealershipMapper)

    class Tokens(var token: String = "token-1") : TokenRepository {
        var refreshes = 0
        override suspend fun getAccessToken() = token
        // Each refresh makes the next numbered token: the first refresh sets refreshes to 1 and
        // returns "token-2".
        override suspend fun refreshAccessToken() = "token-${++refreshes + 1}".also { token = it }
    }

    companion object {
        const val VIN = "W1K0000000000001"
        /**
         * The car's preferred dealership is GS0002, and its mileage is 42000 km.
         */
        val CAR = Car(CarIdentifier(VIN, null, VIN), "S-MB 1001", "C 200", DealershipId("GS0002"), CarSegment.DEFAULT,
            CarMileage("42000", "km"))
    }
}
