/*
 * Written by hand in the shape of the generated DaggerDealershipDetailsFlowActivityComponentImpl
 * (no annotation processor runs): the locator flow's activity component, which also builds the
 * locator's deep-link coordinator.
 */
package io.mercedesbenz.da.feature.dealership.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.mercedesbenz.da.cache.CacheCleaner;
import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideActivityContextFactory;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideActivityFactory;
import io.mercedesbenz.da.common.di.module.ActivityModule_ProvideFragmentActivityFactory;
import io.mercedesbenz.da.common.di.module.DateTimeModule_ProvideAppDateTimeFormatterFactory;
import io.mercedesbenz.da.common.di.module.TrackingModule_ProvideFirebaseAnalyticsFactory;
import io.mercedesbenz.da.common.di.module.TrackingModule_ProvideTrackerFactory;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory;
import io.mercedesbenz.da.common.navigation.AppCoordinatorModule_ProvideAppCoordinatorFactory;
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.AndroidUriDeepLinkParser;
import io.mercedesbenz.da.common.navigation.deeplink.AssistantDeepLinkScheme;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.StringDestinationResolver;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.FirebaseTracker;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.common.tracking.TrackingSettings;
import io.mercedesbenz.da.data.json.JsonPersister;
import io.mercedesbenz.da.domain.api.ApiStage;
import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarImageRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.feature.dealership.navigation.DealershipLocatorFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.dealership.navigation.DealershipLocatorFlowDeepLinkCoordinator;
import io.mercedesbenz.da.feature.dealership.navigation.DealershipLocatorFlowDeepLinkModule;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorFlowActivity;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component for one DealershipLocatorFlowActivity, made through builder() with that activity, its
 * AppCompatActivity and the ApplicationComponent. App-wide objects are forwarded from the
 * ApplicationComponent with a null check. Activity-level objects are built anew from the
 * AppCompatActivity on each request: the FragmentActivity, the Activity, the coordinators, the
 * tracker and the deep-link coordinator. Among the objects made here, only the activity Context
 * sits behind a caching provider. inject(DealershipLocatorFlowActivity) hands the activity its
 * fragment injector, its coordinator and its deep-link coordinator.
 */
public final class DaggerDealershipLocatorFlowActivityComponentImpl implements DealershipLocatorFlowActivityComponentImpl {
    /**
     * Source of every app-wide object this component exposes; it is also where the application
     * Context for analytics and deep-link resolution comes from.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The activity passed to the builder's activity(). The FragmentActivity and Activity views,
     * and so every coordinator and tracker built here, derive from it.
     */
    private final AppCompatActivity activity;

    /**
     * Wraps the activity as a Provider so the context factory below can take it as input. It is
     * set in initialize and is null until then.
     */
    private Provider<AppCompatActivity> activityProvider;

    /**
     * DoubleCheck keeps the first result, so activityContext() returns the same Context on every
     * call for the life of this component.
     */
    private Provider<Context> provideActivityContextProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected any missing
     * input. The fields must be assigned before initialize runs, because initialize reads the
     * activity field, not its parameter; with activity still null, InstanceFactory.create would
     * throw.
     */
    private DaggerDealershipLocatorFlowActivityComponentImpl(ApplicationComponent applicationComponentParam, DealershipLocatorFlowActivity instanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    initialize(applicationComponentParam, instanceParam, activityParam);
  }

    /**
     * Returns a fresh Builder. seedInstance, activity and plus must all be called before build(),
     * or build() throws.
     */
    public static DealershipLocatorFlowActivityComponentImpl.Builder builder() {
    return new DaggerDealershipLocatorFlowActivityComponentImpl.Builder();
  }

    /**
     * Asks ActivityModule to present the stored AppCompatActivity as a FragmentActivity on every
     * call; nothing is cached.
     */
    private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

    /**
     * Analytics come from the application Context, not the activity. The null check fails fast
     * with NullPointerException if the ApplicationComponent yields no Context.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Builds a new FirebaseTracker on each call from the activity, the app-level analytics and the
     * app's tracking settings. getTracker is its only caller.
     */
    private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Builds a new locator coordinator over the FragmentActivity on every call. The coordinator
     * injected into the activity, the one inside the deep-link coordinator and the one returned by
     * getDealershipLocatorFlowCoordinator are three separate objects over the same activity.
     */
    private DealershipLocatorFlowCoordinatorImpl getDealershipLocatorFlowCoordinatorImpl() {
    return new DealershipLocatorFlowCoordinatorImpl(getFragmentActivity());
  }

    /**
     * Assembles the deep-link coordinator from three parts: a fresh locator coordinator, a URI
     * parser, and a destination resolver built from the application Context, the module's
     * destination list and the assistant scheme. The module's provideDeepLinkCoordinator then
     * hands it back typed as a plain DeepLinkCoordinator.
     */
    private DeepLinkCoordinator getDeepLinkCoordinator() {
    return DealershipLocatorFlowDeepLinkModule.provideDeepLinkCoordinator(new DealershipLocatorFlowDeepLinkCoordinator(getDealershipLocatorFlowCoordinatorImpl(), new AndroidUriDeepLinkParser(), new StringDestinationResolver(getAppContext(), DealershipLocatorFlowDeepLinkModule.provideDeepLinkDestinations(), new AssistantDeepLinkScheme())));
  }

  /**
   * Both maps are empty: the first is keyed by class and the second by class name, so this
   * injector holds no factory for any fragment. A new injector is built on each call.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

    /**
     * Sets only the two provider fields and reads the already-assigned activity field. The
     * constructor's order of assignments is what makes that read non-null.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam, final DealershipLocatorFlowActivity instanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activity);
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

    /**
     * This getter and every one below it, down to getTrackingSettings, forward to the
     * ApplicationComponent. Each throws NullPointerException with the message shown if the
     * ApplicationComponent returns null, so no null leaves this component through them.
     */
    @Override
  public ImageLoader getImageLoader() {
    return checkNotNull(applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Moshi getMoshi() {
    return checkNotNull(applicationComponent.getMoshi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public JsonPersister getJsonPersister() {
    return checkNotNull(applicationComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppointmentApiRepository getAppointmentApiRepository() {
    return checkNotNull(applicationComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApiRepository getServiceApiRepository() {
    return checkNotNull(applicationComponent.getServiceApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DealershipApiRepository getDealershipApiRepository() {
    return checkNotNull(applicationComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PaymentApiRepository getPaymentApiRepository() {
    return checkNotNull(applicationComponent.getPaymentApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OfferApiRepository getOfferApiRepository() {
    return checkNotNull(applicationComponent.getOfferApiRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getAppContext() {
    return checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarRepository getCarRepository() {
    return checkNotNull(applicationComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarImageRepository getCarImageRepository() {
    return checkNotNull(applicationComponent.getCarImageRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CarMapper getCarMapper() {
    return checkNotNull(applicationComponent.getCarMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthRepository getAuthRepository() {
    return checkNotNull(applicationComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository getUserRepository() {
    return checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppCoordinatorFactory getAppCoordinatorFactory() {
    return checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiStage getApiStage() {
    return checkNotNull(applicationComponent.getApiStage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LruCache<Object, Object> getLruCache() {
    return checkNotNull(applicationComponent.getLruCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CacheCleaner getCacheCleaner() {
    return checkNotNull(applicationComponent.getCacheCleaner(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppTargetAudience getAppTargetAudience() {
    return checkNotNull(applicationComponent.getAppTargetAudience(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TrackingSettings getTrackingSettings() {
    return checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method");
  }

    /**
     * Built on each call by the app's coordinator factory for this activity's FragmentActivity; a
     * null factory fails in checkNotNull before the module is called.
     */
    @Override
  public AppCoordinator getAppCoordinator() {
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

    /**
     * Each call builds a new FirebaseTracker before passing it to TrackingModule, so no tracker
     * state is kept in this component.
     */
    @Override
  public Tracker getTracker() {
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

    /**
     * Takes no input from the activity or the ApplicationComponent; the module builds the
     * formatter on its own.
     */
    @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  /**
   * The very AppCompatActivity handed to the builder; the same reference backs every
   * activity-level object here.
   */
  @Override
  public AppCompatActivity getAppCompatActivity() {
    return activity;
  }

    /**
     * Served from the caching provider set in initialize, so every call after the first returns
     * the first Context produced.
     */
    @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Exposes the locator coordinator through its interface. getDealershipLocatorFlowCoordinatorImpl
   * builds it, so each call returns a new instance.
   */
  @Override
  public DealershipLocatorFlowCoordinator getDealershipLocatorFlowCoordinator() {
    return getDealershipLocatorFlowCoordinatorImpl();
  }

  @Override
  public void inject(AppCompatActivity target) {
  }

  /**
   * The only inject overload that sets fields. The target must already exist, because it receives
   * values into fields rather than through a constructor.
   */
  @Override
  public void inject(DealershipLocatorFlowActivity target) {
    injectDealershipLocatorFlowActivity(target);
  }

    /**
     * Sets the FlowActivity fragment injector first, then the locator's two fields, each from a
     * newly built object. Returns the same instance it was given.
     */
    private DealershipLocatorFlowActivity injectDealershipLocatorFlowActivity(DealershipLocatorFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DealershipLocatorFlowActivity_MembersInjector.injectCoordinator(instance, getDealershipLocatorFlowCoordinatorImpl());
    DealershipLocatorFlowActivity_MembersInjector.injectDeepLinkCoordinator(instance, getDeepLinkCoordinator());
    return instance;
  }

    /**
     * Collects the three inputs build() needs. seedInstance returns nothing, while activity and
     * plus return the builder so they can be chained.
     */
    private static final class Builder extends DealershipLocatorFlowActivityComponentImpl.Builder {
    private DealershipLocatorFlowActivity instance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    /**
     * Rejects null at once with NullPointerException instead of leaving it for build() to report.
     */
    @Override
    public void seedInstance(DealershipLocatorFlowActivity instance) {
      this.instance = checkNotNull(instance);
    }

    @Override
    public DaggerDealershipLocatorFlowActivityComponentImpl.Builder activity(AppCompatActivity activity) {
      this.activity = checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerDealershipLocatorFlowActivityComponentImpl.Builder plus(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checked in the order instance,
     * activity, applicationComponent. For example, calling only plus(app) fails with
     * DealershipLocatorFlowActivity's canonical name followed by must be set.
     */
    @Override
    public DealershipLocatorFlowActivityComponentImpl build() {
      checkBuilderRequirement(instance, DealershipLocatorFlowActivity.class);
      checkBuilderRequirement(activity, AppCompatActivity.class);
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDealershipLocatorFlowActivityComponentImpl(this.applicationComponent, this.instance, this.activity);
    }
  }
}
