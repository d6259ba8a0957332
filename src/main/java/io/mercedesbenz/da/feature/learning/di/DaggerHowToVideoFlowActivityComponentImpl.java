/*
 * Builds the activity-level graph for the how-to video flow activity on top of an application
 * graph, and serves as the parent for that flow's fragment graphs. Most getters only forward to
 * the application graph and turn a null result into a NullPointerException. A few combine the
 * application graph with the activity given to the builder: the tracker, the app coordinator and
 * the flow coordinator. Only the activity context is memoized; every other getter builds or
 * fetches its value again on each call. inject() gives the activity a dispatching fragment
 * injector and a flow coordinator.
 */
package io.mercedesbenz.da.feature.learning.di;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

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
import io.mercedesbenz.da.feature.learning.navigation.HowToVideoFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoFlowActivity;
import io.mercedesbenz.da.feature.learning.ui.HowToVideoFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerHowToVideoFlowActivityComponentImpl implements HowToVideoFlowActivityComponentImpl {
  /**
   * Application-wide graph; it must be set on the builder, and the forwarding getters read it on
   * every call.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Wraps the fixed activity so the context factory can read it through a Provider.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Wrapped in DoubleCheck, so the context is computed on the first activityContext() call and the
   * same object is returned afterwards.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * The activity given to the builder; the unscoped getters below pass it to module functions on
   * every call.
   */
  private final AppCompatActivity activity;

  private DaggerHowToVideoFlowActivityComponentImpl(
      ApplicationComponent applicationComponentParam,
      HowToVideoFlowActivity seedInstanceParam,
      AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;

    // Must run in the constructor because activityContext() reads the provider set here; a
    // component without this step would throw NullPointerException on that call.
    initialize(applicationComponentParam, seedInstanceParam, activityParam);

  }

  public static HowToVideoFlowActivityComponentImpl.Builder builder() {
    return new DaggerHowToVideoFlowActivityComponentImpl.Builder();
  }

  /**
   * Each call runs the module function on the same activity; the result is not stored.
   */
  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * Analytics are made from the application context, not the activity, and the lookup repeats on
   * every call.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the activity, the analytics and the app-wide tracking settings; a new FirebaseTracker
   * is built on every call.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both maps are empty, so this injector holds no per-fragment injector factories of its own.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * The flow coordinator works on the FragmentActivity view of the builder's activity; a new one
   * is made for each injection.
   */
  private HowToVideoFlowCoordinatorImpl getHowToVideoFlowCoordinatorImpl() {
    return new HowToVideoFlowCoordinatorImpl(getFragmentActivity());
  }

  private void initialize(final ApplicationComponent applicationComponentParam,
      final HowToVideoFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  /**
   * This getter and the forwarding ones after it return whatever the application graph holds, so
   * callers never receive null: a null there becomes a NullPointerException carrying the message
   * shown.
   */
  @Override
  public ImageLoader getImageLoader() {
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
    // Pairs the app-wide coordinator factory with this activity; each call yields a new
    // coordinator from the module function.
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  @Override
  public Tracker getTracker() {
    // Each call builds a new FirebaseTracker chain, so two calls return two separate trackers; a
    // fragment graph that asks once for its base tracker field and once for a tracking helper
    // receives two objects.
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Needs nothing from either graph; the module function runs on each call.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    // Returns the exact instance given to the builder, without going through the module functions.
    return activity;
  }

  @Override
  public Context activityContext() {
    // The first call runs the context factory on the wrapped activity and stores the result; later
    // calls return that same Context.
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(HowToVideoFlowActivity activity) {
    injectHowToVideoFlowActivity(activity);
  }

  @Override
  public void inject(AppCompatActivity arg0) {
  }

  /**
   * The fragment injector declared on the shared flow activity base is set first, then the
   * coordinator declared on this activity.
   */
  private HowToVideoFlowActivity injectHowToVideoFlowActivity(HowToVideoFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    HowToVideoFlowActivity_MembersInjector.injectCoordinator(instance, getHowToVideoFlowCoordinatorImpl());
    return instance;
  }

  private static final class Builder extends HowToVideoFlowActivityComponentImpl.Builder {
    private ApplicationComponent applicationComponent;

    private AppCompatActivity activity;

    private HowToVideoFlowActivity seedInstance;

    @Override
    public void seedInstance(HowToVideoFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerHowToVideoFlowActivityComponentImpl.Builder activity(AppCompatActivity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public DaggerHowToVideoFlowActivityComponentImpl.Builder plus(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public HowToVideoFlowActivityComponentImpl build() {
      // A value that was never set raises IllegalStateException naming its class; null values were
      // already rejected by the setters.
      Preconditions.checkBuilderRequirement(seedInstance, HowToVideoFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHowToVideoFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
