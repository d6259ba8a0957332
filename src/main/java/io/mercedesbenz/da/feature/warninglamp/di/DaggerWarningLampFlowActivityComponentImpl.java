/*
 * Builds the object graph for a WarningLampFlowActivity on top of an ApplicationComponent. Most
 * getters forward to the application component and reject null. A few getters build activity-level
 * objects on each call: the tracker chain (Activity, FirebaseAnalytics and TrackingSettings into a
 * FirebaseTracker, then into a Tracker) and the AppCoordinator. The only cached object is the
 * activity Context, held behind a DoubleCheck provider that initialize sets up. The Builder must
 * receive a seed instance, an activity and an application component before build(). After that,
 * inject(WarningLampFlowActivity) fills the activity's fragment injector and coordinator.
 */
package io.mercedesbenz.da.feature.warninglamp.di;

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
import io.mercedesbenz.da.feature.warninglamp.navigation.WarningLampFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampFlowActivity;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerWarningLampFlowActivityComponentImpl implements WarningLampFlowActivityComponentImpl {
  /**
   * Parent graph that every app-wide getter below asks on each call instead of caching the answer.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The activity passed to the builder; getFragmentActivity and getActivity derive their views of
   * it from this field on every call.
   */
  private final AppCompatActivity activity;

  /**
   * Wraps the fixed activity so provider-based factories can depend on it; assigned only in
   * initialize.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Backs activityContext(); assigned only in initialize.
   */
  private Provider<Context> provideActivityContextProvider;

  private DaggerWarningLampFlowActivityComponentImpl(ApplicationComponent applicationComponentParam,
      WarningLampFlowActivity seedInstanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    // Runs last in the constructor, after both final fields are set, and assigns the two provider
    // fields.
    initialize(applicationComponentParam, seedInstanceParam, activityParam);

  }

  /**
   * The constructor is private, so this builder is the only way to obtain a component.
   */
  public static WarningLampFlowActivityComponentImpl.Builder builder() {
    return new DaggerWarningLampFlowActivityComponentImpl.Builder();
  }

  private FragmentActivity getFragmentActivity() {
    // Recomputed on every call from the stored activity; both the warning lamp coordinator and the
    // AppCoordinator take this value.
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    // The app Context, not the activity, goes to the analytics factory; a null from the parent
    // component stops with a NullPointerException before that factory runs.
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private FirebaseTracker getFirebaseTracker() {
    // Built fresh on each call: the Activity, the analytics instance and the app-wide
    // TrackingSettings all go into one new FirebaseTracker.
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Both maps are empty, so this component registers no fragment injector factories.
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private WarningLampFlowCoordinatorImpl getWarningLampFlowCoordinatorImpl() {
    // Makes a new coordinator on every call, bound to the current FragmentActivity, so each
    // injection hands the activity its own instance.
    return new WarningLampFlowCoordinatorImpl(getFragmentActivity());
  }

  private void initialize(final ApplicationComponent applicationComponentParam,
      final WarningLampFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    // InstanceFactory returns the same activity object on every get(), which gives the context
    // factory below a provider to depend on.
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck makes the context factory run at most once per component, however often
    // activityContext() is called.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  @Override
  public ImageLoader getImageLoader() {
    // Like the getters that follow, forwards to the parent component and turns a null answer into
    // a NullPointerException with the given message.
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
    // Calls the module method on every call with the app-wide factory and this component's
    // FragmentActivity; this class caches no AppCoordinator.
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  @Override
  public Tracker getTracker() {
    // Each call builds a new FirebaseTracker chain through getFirebaseTracker and passes it to the
    // module method; no Tracker is kept here.
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Takes no input from either the activity or the parent graph, and the module method is called
    // again each time.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    // Returns the stored builder activity itself, unwrapped.
    return activity;
  }

  @Override
  public Context activityContext() {
    // The first call runs the context factory with the activity provider; later calls return that
    // same Context.
    return provideActivityContextProvider.get();
  }

  /**
   * Does nothing: no members are set on a plain AppCompatActivity, and only the
   * WarningLampFlowActivity overload fills fields.
   */
  @Override
  public void inject(AppCompatActivity flowActivity) {
  }

  @Override
  public void inject(WarningLampFlowActivity warningLampFlowActivity) {
    // Java picks the overload by static type: a WarningLampFlowActivity reference lands here,
    // while an AppCompatActivity reference goes to the empty overload even if the object is a
    // WarningLampFlowActivity.
    injectWarningLampFlowActivity(warningLampFlowActivity);
  }

  private WarningLampFlowActivity injectWarningLampFlowActivity(
      WarningLampFlowActivity instance) {
    // The inherited fragment injector is set before the coordinator, and both values are built
    // fresh for this call.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The coordinator wraps this component's stored activity, not the instance argument; the
    // builder takes these as separate values.
    WarningLampFlowActivity_MembersInjector.injectCoordinator(instance, getWarningLampFlowCoordinatorImpl());
    return instance;
  }

  /**
   * Collects the three required inputs, and each setter rejects null at once with a
   * NullPointerException.
   */
  private static final class Builder extends WarningLampFlowActivityComponentImpl.Builder {
    private WarningLampFlowActivity seedInstance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    @Override
    public void seedInstance(WarningLampFlowActivity instance) {
      // Unlike the other setters, this one returns nothing, so it cannot be chained and must be
      // called as its own statement.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerWarningLampFlowActivityComponentImpl.Builder activity(final AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerWarningLampFlowActivityComponentImpl.Builder plus(
        final ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public WarningLampFlowActivityComponentImpl build() {
      // Any input that was never set makes build() throw an IllegalStateException naming the
      // missing type, checked in this order: seed, activity, application component.
      Preconditions.checkBuilderRequirement(seedInstance, WarningLampFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order matches the private constructor: parent graph, then seed, then activity.
      return new DaggerWarningLampFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
