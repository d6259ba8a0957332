/*
 * Wires a DealershipDetailsFlowActivity into the object graph. It holds the parent
 * ApplicationComponent and the hosting AppCompatActivity, forwards most lookups to the parent, and
 * builds the activity-bound objects (tracker, coordinators, fragment dispatcher) itself. Instances
 * come only from the nested Builder, which must receive the seeded activity, the AppCompatActivity
 * and the parent before build. Apart from the activity Context, which is cached once in
 * initialize, every private getter constructs a new object on each call.
 * inject(DealershipDetailsFlowActivity) pushes a fragment dispatcher and a coordinator into the
 * activity's fields.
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
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator;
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
import io.mercedesbenz.da.feature.dealership.navigation.DealershipDetailsFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailsFlowActivity;
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailsFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerDealershipDetailsFlowActivityComponentImpl implements DealershipDetailsFlowActivityComponentImpl {
  /**
   * Parent component; every forwarding getter below reads from it, and the activity-bound getters
   * also pull the app Context, tracking settings and coordinator factory from it.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The single activity handed to the Builder; the FragmentActivity, the plain Activity and the
   * activity Context are all derived from this one object on demand.
   */
  private final AppCompatActivity activity;

  /**
   * Wraps the activity field so it can feed the cached Context provider below; assigned once in
   * initialize and not read anywhere else.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Memoised through DoubleCheck, so the module factory runs at most once per component and
   * activityContext() returns that same Context on every later call.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Reached only from Builder.build, after all three inputs have been checked for presence.
   */
  private DaggerDealershipDetailsFlowActivityComponentImpl(ApplicationComponent applicationComponentParam, DealershipDetailsFlowActivity instanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    // Fields must be assigned before initialize runs, because initialize reads the activity field
    // rather than its parameter; calling initialize first would hand null to InstanceFactory.
    this.
    activity = activityParam;
    initialize(applicationComponentParam, instanceParam, activityParam);
  }

  /**
   * Entry point: callers chain activity and plus, call seedInstance, then build; skipping any of
   * them makes build throw.
   */
  public static DealershipDetailsFlowActivityComponentImpl.Builder builder() {
    return new DaggerDealershipDetailsFlowActivityComponentImpl.Builder();
  }

  /**
   * Recomputed from the stored activity on every call; feeds both the dealership coordinator and
   * the AppCoordinator.
   */
  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * Takes the application Context from the parent rather than the activity; checkNotNull fails
   * fast if the parent returns null.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FirebaseTracker per call from the activity, the analytics instance and the
   * parent's tracking settings; getTracker passes it through the tracking module.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new coordinator on every call, so the one injected into the activity and the one
   * returned by getDealershipDetailsFlowCoordinator are separate objects.
   */
  private DealershipDetailsFlowCoordinatorImpl getDealershipDetailsFlowCoordinatorImpl() {
    return new DealershipDetailsFlowCoordinatorImpl(getFragmentActivity());
  }

  /**
   * Both factory maps are empty, so the dispatcher built here has no fragment injector factories
   * registered in it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Only the activity Context gets a cached provider; every other dependency is built on demand by
   * the private getters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam, final DealershipDetailsFlowActivity instanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activity);
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  /**
   * This and the following getters up to getTrackingSettings only forward to the parent;
   * checkNotNull turns a null result into a NullPointerException carrying the shown message.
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
   * Unlike the plain forwarding getters, this builds an AppCoordinator on each call from the
   * parent's factory and the current fragment activity.
   */
  @Override
  public AppCoordinator getAppCoordinator() {
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  /**
   * Each call wraps a newly built FirebaseTracker, so callers do not share a tracker instance
   * through this method.
   */
  @Override
  public Tracker getTracker() {
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  /**
   * Needs nothing from either component; the module is asked for a formatter on every call.
   */
  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    return activity;
  }

  /**
   * Returns the same Context on every call thanks to the DoubleCheck provider set up in
   * initialize.
   */
  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public DealershipDetailsFlowCoordinator getDealershipDetailsFlowCoordinator() {
    return getDealershipDetailsFlowCoordinatorImpl();
  }

  @Override
  public void inject(AppCompatActivity target) {
  }

  @Override
  public void inject(DealershipDetailsFlowActivity target) {
    injectDealershipDetailsFlowActivity(target);
  }

  /**
   * Sets the fragment dispatcher field first and then the coordinator, each freshly built for this
   * call, and returns the same instance it was given.
   */
  private DealershipDetailsFlowActivity injectDealershipDetailsFlowActivity(DealershipDetailsFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DealershipDetailsFlowActivity_MembersInjector.injectCoordinator(instance, getDealershipDetailsFlowCoordinatorImpl());
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null at once through checkNotNull, and
   * build rejects any input that was never set.
   */
  private static final class Builder extends DealershipDetailsFlowActivityComponentImpl.Builder {
    private DealershipDetailsFlowActivity instance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    @Override
    public void seedInstance(DealershipDetailsFlowActivity instance) {
      // Returns void, unlike the other setters, so it cannot sit inside a chained builder
      // expression.
      this.instance = checkNotNull(instance);
    }

    @Override
    public DaggerDealershipDetailsFlowActivityComponentImpl.Builder activity(AppCompatActivity activity) {
      this.activity = checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerDealershipDetailsFlowActivityComponentImpl.Builder plus(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public DealershipDetailsFlowActivityComponentImpl build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example
      // build() without plus(...) fails on ApplicationComponent.
      checkBuilderRequirement(instance, DealershipDetailsFlowActivity.class);
      checkBuilderRequirement(activity, AppCompatActivity.class);
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDealershipDetailsFlowActivityComponentImpl(this.applicationComponent, this.instance, this.activity);
    }
  }
}
