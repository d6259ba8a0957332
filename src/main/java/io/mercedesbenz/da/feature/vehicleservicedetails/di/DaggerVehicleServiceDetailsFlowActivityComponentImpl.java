/*
 * Written by hand in the shape of Dagger's generated components (as the checked-in
 * DaggerWarningLampFlowActivityComponentImpl): the graph of a VehicleServiceDetailsFlowActivity on
 * top of an ApplicationComponent. inject fills the activity's fragment injector and coordinator.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di;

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
import io.mercedesbenz.da.feature.vehicleservicedetails.navigation.VehicleServiceDetailsFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity;
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds two kinds of bindings: pass-throughs that re-check the ApplicationComponent's results for
 * null, and activity-level objects (tracker, coordinators, formatter, fragment injector) produced
 * by calling their factories on every request; only the activity Context is memoized, through
 * provideActivityContextProvider.
 */
public final class DaggerVehicleServiceDetailsFlowActivityComponentImpl implements VehicleServiceDetailsFlowActivityComponentImpl {
  /**
   * Source of every app-wide binding; each pass-through asks it again instead of storing the
   * result.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The activity given to the builder; it feeds the FragmentActivity, Activity and
   * AppCompatActivity bindings directly and the Context binding through activityProvider.
   */
  private final AppCompatActivity activity;

  /**
   * An InstanceFactory over the builder's activity, so its get() returns that same object each
   * time; in this class it is read only by the scoped context provider.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Wrapped in DoubleCheck, so the ActivityModule factory runs on the first activityContext() call
   * and every later call returns that same Context.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * The fields are stored before initialize runs, but initialize reads only its parameters, so
   * swapping these statements would not change the result.
   */
  private DaggerVehicleServiceDetailsFlowActivityComponentImpl(ApplicationComponent applicationComponentParam,
      VehicleServiceDetailsFlowActivity seedInstanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    initialize(applicationComponentParam, seedInstanceParam, activityParam);

  }

  /**
   * Returns a new, empty builder on each call; nothing is shared between builders.
   */
  public static VehicleServiceDetailsFlowActivityComponentImpl.Builder builder() {
    return new DaggerVehicleServiceDetailsFlowActivityComponentImpl.Builder();
  }

  /**
   * Asks ActivityModule's static provider again on each call, passing the stored activity; no
   * result is cached.
   */
  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  /**
   * Used only to build FirebaseTracker; like getFragmentActivity, it recomputes its value from the
   * stored activity on each call.
   */
  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * Looked up from the application Context, not the activity, each time a tracker is built.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new FirebaseTracker on each call, combining the Activity, the analytics instance and the
   * app's TrackingSettings; this is the object getTracker hands to TrackingModule.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both maps are empty, so no fragment class or name maps to an injector factory, and asking this
   * injector to inject any fragment finds no factory and fails.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * A new coordinator on each call, built over the FragmentActivity; inject is its only caller, so
   * each inject gives the activity a fresh coordinator.
   */
  private VehicleServiceDetailsFlowCoordinatorImpl getVehicleServiceDetailsFlowCoordinatorImpl() {
    return new VehicleServiceDetailsFlowCoordinatorImpl(getFragmentActivity());
  }

  /**
   * Sets the two provider fields; activityContext() depends on them, and the constructor always
   * calls this before returning.
   */
  private void initialize(final ApplicationComponent applicationComponentParam,
      final VehicleServiceDetailsFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  /**
   * From here through getTrackingSettings, each method asks the ApplicationComponent again and
   * turns a null into a NullPointerException carrying the message, so a missing app binding fails
   * at this call rather than in the caller.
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

  /**
   * getAppCoordinator below reads the same factory directly from the ApplicationComponent instead
   * of calling this method, and repeats the null check.
   */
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

  /**
   * Not a pass-through: combines the app-wide AppCoordinatorFactory with this activity's
   * FragmentActivity and calls the module's provider on every request, so two callers may receive
   * different coordinators.
   */
  @Override
  public AppCoordinator getAppCoordinator() {
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  @Override
  public Tracker getTracker() {
    // Goes through getFirebaseTracker, so each call builds a new FirebaseTracker before
    // TrackingModule's provider turns it into a Tracker.
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Takes no input from either graph; the formatter comes only from the module's static
    // provider, called again on each request.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  /**
   * Returns the builder's activity unchanged, the same object the other activity-level bindings
   * are derived from.
   */
  @Override
  public AppCompatActivity getAppCompatActivity() {
    return activity;
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Java chooses the overload from the argument's static type, so a
   * VehicleServiceDetailsFlowActivity passed as an AppCompatActivity ends up here and has no
   * fields written.
   */
  @Override
  public void inject(AppCompatActivity flowActivity) {
  }

  /**
   * Chosen when the argument's static type is the flow activity; it delegates to the private
   * helper and ignores the instance that helper returns.
   */
  @Override
  public void inject(VehicleServiceDetailsFlowActivity vehicleServiceDetailsFlowActivity) {
    injectVehicleServiceDetailsFlowActivity(vehicleServiceDetailsFlowActivity);
  }

  /**
   * Sets the FlowActivity fragment injector first, then the flow coordinator; both are new
   * objects, so a second inject on the same activity replaces both.
   */
  private VehicleServiceDetailsFlowActivity injectVehicleServiceDetailsFlowActivity(
      VehicleServiceDetailsFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    VehicleServiceDetailsFlowActivity_MembersInjector.injectCoordinator(instance, getVehicleServiceDetailsFlowCoordinatorImpl());
    return instance;
  }

  /**
   * Collects the seed activity, the AppCompatActivity and the parent graph; each setter rejects
   * null immediately and overwrites any earlier value.
   */
  private static final class Builder extends VehicleServiceDetailsFlowActivityComponentImpl.Builder {
    private VehicleServiceDetailsFlowActivity seedInstance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    @Override
    public void seedInstance(VehicleServiceDetailsFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerVehicleServiceDetailsFlowActivityComponentImpl.Builder activity(final AppCompatActivity activity) {
      // Every activity-level binding in the built component reads this value, including the
      // memoized Context.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerVehicleServiceDetailsFlowActivityComponentImpl.Builder plus(
        final ApplicationComponent applicationComponent) {
      // The parent graph behind all of the pass-through methods and the AppCoordinatorFactory.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public VehicleServiceDetailsFlowActivityComponentImpl build() {
      // The checks run in this order, so when several inputs are missing the exception names
      // VehicleServiceDetailsFlowActivity first; for example, a builder given only plus(...) fails
      // here.
      Preconditions.checkBuilderRequirement(seedInstance, VehicleServiceDetailsFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Arguments follow the constructor's order (parent, seed, activity), not the order of the
      // builder's fields.
      return new DaggerVehicleServiceDetailsFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
