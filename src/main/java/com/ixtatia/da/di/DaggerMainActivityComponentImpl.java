/*
 * Wires the objects the main activity needs from three inputs captured once: the application-wide
 * component, the MainActivity seed and the AppCompatActivity. App-wide objects are passed straight
 * through from ApplicationComponent after a non-null check. Activity-level objects such as
 * coordinators, trackers, use cases and the state store are built fresh on every call, and only
 * the activity context is cached. A caller gets a Builder, supplies seedInstance, activity and
 * plus, calls build, and then calls inject(MainActivity) to fill the activity's fields.
 */
package com.ixtatia.da.di;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtatia.da.navigation.MainCoordinatorImpl;
import com.ixtatia.da.navigation.MainDeepLinkCoordinator;
import com.ixtatia.da.navigation.MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory;
import com.ixtatia.da.navigation.MainDeepLinkModule_ProvideDeepLinkDestinationsFactory;
import com.ixtatia.da.state.MainActivityState;
import com.ixtatia.da.state.MainActivityStateModule_ProvideStateStoreFactory;
import com.ixtatia.da.tracking.UserSessionTrackingImpl;
import com.ixtatia.da.ui.CarSelectionEventModule_ProvideCarSelectionEventProducerFactory;
import com.ixtatia.da.ui.MainActivity;
import com.ixtatia.da.ui.MainActivity_MembersInjector;
import com.ixtatia.da.usecase.SelectCarInRepo;
import com.ixtatia.da.usecase.UserLoggedIn;
import com.ixtatia.da.usecase.UserLoggedOut;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.cache.CacheCleaner;
import io.mercedesbenz.da.common.activity.BottomNavigationController;
import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideActivityContextFactory;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideActivityFactory;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideFragmentActivityFactory;
import io.mercedesbenz.da.common.di.module.DateTimeModule_ProvideAppDateTimeFormatterFactory;
import io.mercedesbenz.da.common.di.module.TrackingModule_ProvideFirebaseAnalyticsFactory;
import io.mercedesbenz.da.common.di.module.TrackingModule_ProvideTrackerFactory;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory;
import io.mercedesbenz.da.common.navigation.AppCoordinatorModule_ProvideAppCoordinatorFactory;
import io.mercedesbenz.da.common.navigation.MainCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.AndroidUriDeepLinkParser;
import io.mercedesbenz.da.common.navigation.deeplink.AssistantDeepLinkScheme;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.StringDestinationResolver;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.FirebaseTracker;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.common.tracking.TrackingSettings;
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository;
import io.mercedesbenz.da.data.json.JsonPersister;
import io.mercedesbenz.da.domain.api.ApiStage;
import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarImageRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;
import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerMainActivityComponentImpl implements MainActivityComponentImpl {
  /**
   * Source of every app-scoped dependency; each pass-through getter turns a null from it into a
   * NullPointerException carrying the component-method message instead of returning it.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Set once in initialize and memoized, so activityContext() yields the same Context for the
   * whole life of this component.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Holds the builder-supplied activity as a provider; its only use is to feed the context factory
   * in initialize.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * The FragmentActivity and Activity views used by the private getters are derived from this
   * field again on every call.
   */
  private final AppCompatActivity activity;

  /**
   * The MainActivity this component was built for; it is also returned as the
   * BottomNavigationController and feeds the main coordinator and the car selection event
   * producer.
   */
  private final MainActivity seedInstance;

  /**
   * Private, so instances only come from Builder.build(), which has already rejected any missing
   * argument.
   */
  private DaggerMainActivityComponentImpl(ApplicationComponent applicationComponentParam,
      MainActivity seedInstanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    this.seedInstance = seedInstanceParam;

    // Works from the parameters rather than the fields; it creates the only provider-backed
    // bindings, and every other dependency is built directly inside its getter.
    initialize(applicationComponentParam, seedInstanceParam, activityParam);

  }

  /**
   * Each call returns a new, empty Builder; builders share no state.
   */
  public static MainActivityComponentImpl.Builder builder() {
    return new Builder();
  }

  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * The app context is fetched again on each call, and a null from the application component stops
   * the build here.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new FirebaseTracker is built per call from the activity, analytics and tracking settings, so
   * getTracker and every session-tracking use case each receive a separate instance.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not cached: injectMainActivity and getMainCoordinator each get their own MainCoordinatorImpl
   * over the same activity and seed.
   */
  private MainCoordinatorImpl getMainCoordinatorImpl() {
    return new MainCoordinatorImpl(getFragmentActivity(), seedInstance);
  }

  /**
   * Resolves deep-link strings against the module's destination set using the assistant scheme; it
   * needs the application context, not the activity.
   */
  private StringDestinationResolver getStringDestinationResolver() {
    return new StringDestinationResolver(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"), MainDeepLinkModule_ProvideDeepLinkDestinationsFactory.provideDeepLinkDestinations(), new AssistantDeepLinkScheme());
  }

  /**
   * Chains a fresh coordinator, a URI parser and the resolver; getDeepLinkCoordinator passes this
   * through its module before returning it.
   */
  private MainDeepLinkCoordinator getMainDeepLinkCoordinator() {
    return new MainDeepLinkCoordinator(getMainCoordinatorImpl(), new AndroidUriDeepLinkParser(), getStringDestinationResolver());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Both binding maps passed in are empty, so this injector carries no fragment injector
    // factories.
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private StateStore<MainActivityState> getStateStoreOfMainActivityState() {
    // The store is requested through the FragmentActivity view; whether repeated calls share one
    // store is decided by the module, not here.
    return MainActivityStateModule_ProvideStateStoreFactory.provideStateStore(getFragmentActivity());
  }

  private SelectCarInRepo getSelectCarInRepo() {
    // Both the car repository and the mapper must be non-null or construction fails before the use
    // case exists.
    return new SelectCarInRepo(Preconditions.checkNotNull(applicationComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCarMapper(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookedAppointmentJsonRepository getBookedAppointmentJsonRepository() {
    // Pairs the app-wide Moshi instance with the JSON persister for stored booked appointments.
    return new BookedAppointmentJsonRepository(Preconditions.checkNotNull(applicationComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserSessionTrackingImpl getUserSessionTrackingImpl() {
    // Each call builds its own tracker chain through getTracker, so the logout and login use cases
    // never share a session tracker.
    return new UserSessionTrackingImpl(getTracker());
  }

  private UserLoggedOut getUserLoggedOut() {
    // The logout use case gets the cache cleaner, the booked-appointment store and session
    // tracking; all three are resolved at construction time.
    return new UserLoggedOut(Preconditions.checkNotNull(applicationComponent.getCacheCleaner(), "Cannot return null from a non-@Nullable component method"), getBookedAppointmentJsonRepository(), getUserSessionTrackingImpl());
  }

  private UserLoggedIn getUserLoggedIn() {
    return new UserLoggedIn(getUserSessionTrackingImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam,
      final MainActivity seedInstanceParam, final AppCompatActivity activityParam) {
    // InstanceFactory hands back exactly the activity it was given on every get().
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck runs the context factory at most once, on the first activityContext() call, and
    // returns that result afterwards.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  @Override
  public ImageLoader getImageLoader() {
    // Pass-through getter: the value comes from the application component unchanged, and a null
    // fails with the message shown; the getters down to getTrackingSettings follow the same
    // pattern.
    return Preconditions.checkNotNull(applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Moshi getMoshi() {
    return Preconditions.checkNotNull(applicationComponent.getMoshi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JsonPersister getJsonPersister() {
    return Preconditions.checkNotNull(applicationComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentApiRepository getAppointmentApiRepository() {
    return Preconditions.checkNotNull(applicationComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApiRepository getServiceApiRepository() {
    return Preconditions.checkNotNull(applicationComponent.getServiceApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealershipApiRepository getDealershipApiRepository() {
    return Preconditions.checkNotNull(applicationComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PaymentApiRepository getPaymentApiRepository() {
    return Preconditions.checkNotNull(applicationComponent.getPaymentApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OfferApiRepository getOfferApiRepository() {
    return Preconditions.checkNotNull(applicationComponent.getOfferApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getAppContext() {
    return Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarRepository getCarRepository() {
    return Preconditions.checkNotNull(applicationComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarImageRepository getCarImageRepository() {
    return Preconditions.checkNotNull(applicationComponent.getCarImageRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarMapper getCarMapper() {
    return Preconditions.checkNotNull(applicationComponent.getCarMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthRepository getAuthRepository() {
    return Preconditions.checkNotNull(applicationComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository getUserRepository() {
    return Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppCoordinatorFactory getAppCoordinatorFactory() {
    return Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiStage getApiStage() {
    return Preconditions.checkNotNull(applicationComponent.getApiStage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LruCache<Object, Object> getLruCache() {
    return Preconditions.checkNotNull(applicationComponent.getLruCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CacheCleaner getCacheCleaner() {
    return Preconditions.checkNotNull(applicationComponent.getCacheCleaner(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppTargetAudience getAppTargetAudience() {
    return Preconditions.checkNotNull(applicationComponent.getAppTargetAudience(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingSettings getTrackingSettings() {
    return Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppCoordinator getAppCoordinator() {
    // Built per call from the app's coordinator factory and this activity's FragmentActivity view,
    // so each caller gets its own coordinator.
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  @Override
  public Tracker getTracker() {
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Takes no input from this component; the formatter depends only on the module.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    // Returns the builder-supplied instance directly, with no provider in between.
    return activity;
  }

  @Override
  public Context activityContext() {
    // The first call creates the context through the module and later calls return the cached
    // value.
    return provideActivityContextProvider.get();
  }

  @Override
  public MainCoordinator getMainCoordinator() {
    // A new instance on each call, separate from the one injected into the activity.
    return getMainCoordinatorImpl();
  }

  @Override
  public CarSelectionEventProducer getCarSelectionEventProducer() {
    // The producer is derived from the seed MainActivity, not from the AppCompatActivity field.
    return CarSelectionEventModule_ProvideCarSelectionEventProducerFactory.provideCarSelectionEventProducer(seedInstance);
  }

  @Override
  public BottomNavigationController getBottomNavigationController() {
    // The seed activity itself is returned, so it must implement BottomNavigationController for
    // this to compile.
    return seedInstance;
  }

  @Override
  public DeepLinkCoordinator getDeepLinkCoordinator() {
    return MainDeepLinkModule_ProvideDeepLinkCoordinatorFactory.provideDeepLinkCoordinator(getMainDeepLinkCoordinator());
  }

  /**
   * Does nothing: an activity passed through this overload gets no fields set. Only
   * inject(MainActivity), which Java picks when the argument's static type is MainActivity, fills
   * in dependencies.
   */
  @Override
  public void inject(AppCompatActivity activity) {
  }

  /**
   * Fills each field with a newly built object, in this order: fragment injector, coordinators,
   * state store, then use cases. None of these instances is shared with the component's public
   * getters. Any null requirement from the application component throws partway through, leaving
   * the earlier fields already set.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    MainActivity_MembersInjector.injectCoordinator(instance, getMainCoordinatorImpl());
    MainActivity_MembersInjector.injectAppCoordinator(instance, getAppCoordinator());
    MainActivity_MembersInjector.injectStateStore(instance, getStateStoreOfMainActivityState());
    MainActivity_MembersInjector.injectSelectCarUseCase(instance, getSelectCarInRepo());
    MainActivity_MembersInjector.injectUserLoggedOutUseCase(instance, getUserLoggedOut());
    MainActivity_MembersInjector.injectUserLoggedInUseCase(instance, getUserLoggedIn());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Gathers the three required inputs. Each setter rejects null at once, and build rejects any
   * input that was never set.
   */
  private static final class Builder extends MainActivityComponentImpl.Builder {
    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Unlike the other setters it returns void, so it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder plus(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public MainActivityComponentImpl build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // still null; the seed is checked first, then the activity, then the application component.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The constructor takes its arguments in the order application component, seed, activity,
      // which differs from the order of the builder's fields.
      return new DaggerMainActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
