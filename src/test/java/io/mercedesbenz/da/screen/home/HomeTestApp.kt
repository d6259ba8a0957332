package io.mercedesbenz.da.screen.home

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.HasSupportFragmentInjector
import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.app.InjectedApp
import io.mercedesbenz.da.common.di.component.activity.MainActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.DateTimeModule
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory
import io.mercedesbenz.da.common.tracking.FirebaseTracker
import io.mercedesbenz.da.common.tracking.FirebaseTrackingSettings
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.json.JsonPersisterPrefsImpl
import io.mercedesbenz.da.data.json.MoshiProvider
import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import io.mercedesbenz.da.repository.DealershipApiRepositoryImpl
import io.mercedesbenz.da.repository.OfferApiRepositoryImpl
import io.mercedesbenz.da.repository.PaymentApiRepositoryImpl
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl
import io.mercedesbenz.da.screen.home.ui.HomeFragment
import io.mercedesbenz.da.sdk.car.TriggerableCarSelectionEventProducer
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Shadows.shadowOf

/**
 * The app's application component for the home and vehicle-service-details tests until `App` joins
 * the build: the data layer over the stand-in server (user, car and token from [Backend]), and an
 * AppCoordinator that records the navigation calls it gets.
 */
class HomeTestApp : InjectedApp<ApplicationComponent>() {
    val backend by lazy { Backend() }
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    val navigation = mutableListOf<String>()
    val coordinator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppCoordinator::class.java)) { _, method, _ ->
        navigation += method.name
        if (method.name == "hashCode") 0 else null
    } as AppCoordinator

    override fun onCreate() {
        super.onCreate()
        dispatchingActivityAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
        component = createComponent()
        AppInjector.init(this)
    }

    override fun createComponent(): ApplicationComponent = object : ApplicationComponent {
        override val moshi = MoshiProvider.buildMoshi()
        override val appContext: Context get() = this@HomeTestApp
        override val apiStage = ApiStage.Internal
        override val cacheCleaner get() = TODO("not used by these screens")
        override val jsonPersister = JsonPersisterPrefsImpl(this@HomeTestApp)
        override val appTargetAudience get() = TODO("not used by these screens")
        override val authRepository get() = backend.auth
        override val userRepository get() = backend.users
        override val appCoordinatorFactory = object : AppCoordinatorFactory {
            override fun get(activity: FragmentActivity) = coordinator
        }
        override val trackingSettings by lazy { FirebaseTrackingSettings(analytics) }
        override val carRepository get() = backend.cars
        override val carImageRepository = object : CarImageRepository {
            override suspend fun getSelectedCarImageFlow() = flowOf(emptyList<CarImage>())
        }
        override val appointmentApiRepository get() = AppointmentApiRepositoryImpl(backend.api)
        override val serviceApiRepository get() = ServiceApiRepositoryImpl(backend.api)
        override val paymentApiRepository get() = PaymentApiRepositoryImpl(backend.api)
        override val offerApiRepository get() = OfferApiRepositoryImpl(backend.api)
        override val dealershipApiRepository get() = DealershipApiRepositoryImpl(backend.api)
        override val lruCache get() = backend.lruCache
        override val carMapper get() = TODO("not used by these screens")
        override val imageLoader get() = TODO("not used by these screens")
    }
}

/** Hosts HomeFragment with a main-activity component, as MainActivity will once it joins the build. */
class HomeHostActivity : AppCompatActivity(), HasSupportFragmentInjector, BottomNavigationController {
    private lateinit var component: MainActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application as HomeTestApp
        component = object : MainActivityComponent, ApplicationComponent by app.component {
            override fun activityContext(): Context = this@HomeHostActivity
            override val appCompatActivity = this@HomeHostActivity
            override val appCoordinator = app.coordinator
            override val appDateTimeFormatter = DateTimeModule.provideAppDateTimeFormatter()
            override val tracker = FirebaseTracker(this@HomeHostActivity, app.analytics, app.component.trackingSettings)
            override val carSelectionEventProducer = TriggerableCarSelectionEventProducer()
            override val bottomNavigationController = this@HomeHostActivity
        }
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(CONTAINER, HomeFragment()).commit()
    }

    override fun supportFragmentInjector() = AppInjector.decorateFragmentAndroidInjector(
        DispatchingAndroidInjector_Factory.newInstance<Fragment>(emptyMap(), emptyMap()), component)

    override fun showBottomNavigation() = Unit
    override fun hideBottomNavigation() = Unit
    override fun selectBottomNavigationItem(item: BottomNavigationController.Item) = Unit

    private companion object {
        const val CONTAINER = 0x7f0a7001
    }
}

/** Runs the main looper until [done] holds, while the stand-in server answers on its own threads. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("the screen did not get there in time")
}
