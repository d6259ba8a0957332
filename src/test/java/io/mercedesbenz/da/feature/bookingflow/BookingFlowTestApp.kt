package io.mercedesbenz.da.feature.bookingflow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.LruCache
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.DispatchingAndroidInjector_Factory
import io.mercedesbenz.da.cache.MemoryCacheCleaner
import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.common.app.InjectedApp
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.resource.DrawableResId
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory
import io.mercedesbenz.da.common.tracking.FirebaseTrackingSettings
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.json.JsonPersisterPrefsImpl
import io.mercedesbenz.da.data.json.MoshiProvider
import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.user.UserAddress
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import io.mercedesbenz.da.repository.DealershipApiRepositoryImpl
import io.mercedesbenz.da.repository.OfferApiRepositoryImpl
import io.mercedesbenz.da.repository.PaymentApiRepositoryImpl
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl
import io.mercedesbenz.da.sdk.car.CarMapperImpl
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The application the booking-flow tests run in while the app's own App (whose component reads the
 * sign-in and vehicle SDKs) is not in the build: it injects activities as InjectedApp does, from an
 * application component over the data layer of [Backend] against the stand-in server, with the
 * in-test user (given a profile address) and car.
 */
class BookingFlowTestApp : InjectedApp<ApplicationComponent>() {

    val backend by lazy { Backend() }
    val users = object : UserRepository by backend.users {
        override suspend fun getUser() = backend.user.copy(address = UserAddress("Hauptstraße", "5", "70173", "Stuttgart", "DE"))
    }

    override fun onCreate() {
        super.onCreate()
        component = createComponent()
        dispatchingActivityAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
        AppInjector.init(this)
    }

    override fun createComponent(): ApplicationComponent = object : ApplicationComponent {
        override val moshi = MoshiProvider.buildMoshi()
        override val appContext = this@BookingFlowTestApp
        override val apiStage = ApiStage.Internal
        override val lruCache = LruCache<Any, Any>(100)
        override val cacheCleaner = MemoryCacheCleaner(lruCache)
        override val jsonPersister = JsonPersisterPrefsImpl(appContext)
        override val appTargetAudience = AppTargetAudience.PUBLIC
        override val authRepository = backend.auth
        override val userRepository = users
        override val appCoordinatorFactory = object : AppCoordinatorFactory {
            override fun get(activity: FragmentActivity) = error("the booking flow leaves for no other flow here")
        }
        override val trackingSettings = FirebaseTrackingSettings(FirebaseAnalytics.getInstance(appContext))
        override val carRepository = backend.cars
        override val carImageRepository = object : CarImageRepository {
            override suspend fun getSelectedCarImageFlow() = flowOf(emptyList<io.mercedesbenz.da.domain.car.CarImage>())
        }
        override val appointmentApiRepository = AppointmentApiRepositoryImpl(backend.api)
        override val serviceApiRepository = ServiceApiRepositoryImpl(backend.api)
        override val paymentApiRepository = PaymentApiRepositoryImpl(backend.api)
        override val offerApiRepository = OfferApiRepositoryImpl(backend.api)
        override val dealershipApiRepository = DealershipApiRepositoryImpl(backend.api)
        override val carMapper = CarMapperImpl()
        override val imageLoader = object : ImageLoader {
            override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, callback: (Result<android.graphics.Bitmap>) -> Unit) = Unit
            override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, into: android.widget.ImageView, placeholder: DrawableResId) = Unit
        }
    }

    companion object {
        /** Opens the booking flow as its deep link does. */
        fun startBooking(): BookingFlowActivity = Robolectric.buildActivity(BookingFlowActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("assistant://startbooking"))).setup().get()

        val BookingFlowActivity.flowComponent get() = component as BookingFlowActivityComponent

        val Activity.shown: Fragment? get() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        /** Runs the main looper until [condition] holds (the app's calls to the stand-in run on other threads). */
        fun until(what: String, condition: () -> Boolean) {
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                if (runCatching(condition).getOrDefault(false)) return
                Thread.sleep(10)
            }
            fail("Timed out waiting for $what")
        }
    }
}
