/*
 * Assembles the object graph for the preferred dealership selector flow activity. The Builder
 * collects the flow activity instance, an AppCompatActivity and the parent ApplicationComponent,
 * then build() checks that all three are set before calling the constructor. Most getters forward
 * to the parent component and throw NullPointerException with the shown message if it returns
 * null. Some getters build activity-bound objects from the stored AppCompatActivity, such as the
 * tracker and the coordinators. Only the activity Context is memoized, through a DoubleCheck
 * provider; every other getter returns a new object or a fresh result from the parent on each
 * call.
 */
package io.mercedesbenz.da.feature.dealership.di;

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
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator;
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
import io.mercedesbenz.da.feature.dealership.navigation.PreferredDealershipSelectorFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorFlowActivity;
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerPreferredDealershipSelectorFlowActivityComponentImpl implements PreferredDealershipSelectorFlowActivityComponentImpl {
  /**
   * Source of every app-wide dependency; each forwarding getter calls it again, so this component
   * caches none of those values.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The instance given to Builder.activity(); the ActivityModule factories derive the
   * FragmentActivity and Activity views from it.
   */
  private final AppCompatActivity activity;

  /**
   * Set only by initialize(); it exists so the activity context factory has a Provider to read the
   * activity from.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * DoubleCheck makes the context factory run at most once, so every activityContext() call
   * returns the same Context.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Private so that only Builder.build() calls it, and that call happens only after all three
   * arguments have passed the builder's non-null checks.
   */
  private DaggerPreferredDealershipSelectorFlowActivityComponentImpl(ApplicationComponent applicationComponentParam, PreferredDealershipSelectorFlowActivity seedInstanceParam,
      AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;

    // Must run inside the constructor, because activityContext() would hit a null provider if
    // initialize() had not run.
    initialize(applicationComponentParam, seedInstanceParam, activityParam);
  }

  /**
   * Callers chain activity() and plus(), call seedInstance() separately because it returns void,
   * and then call build().
   */
  public static PreferredDealershipSelectorFlowActivityComponentImpl.Builder builder() {
    return new  DaggerPreferredDealershipSelectorFlowActivityComponentImpl.Builder();
  }

  /**
   * Re-derived on every call rather than stored, and used by both coordinator-building paths.
   */
  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * The app context is null-checked before it reaches the factory, so a null from the parent fails
   * here and not inside the analytics code.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new tracker from the activity, a freshly obtained FirebaseAnalytics and the parent's
   * tracking settings; getTracker() is its only caller.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call returns a new coordinator bound to this activity, so the instance injected into the
   * activity and the one from getDealershipSelectorFlowCoordinator() are different objects.
   */
  private PreferredDealershipSelectorFlowCoordinatorImpl getPreferredDealershipSelectorFlowCoordinatorImpl() {
    return new PreferredDealershipSelectorFlowCoordinatorImpl(getFragmentActivity());
  }

  /**
   * Both maps are empty, so no fragment injector bindings are registered in this graph.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Sets up the only scoped binding; it must finish before the first activityContext() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam,
      final PreferredDealershipSelectorFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.<AppCompatActivity>create(activityParam);
    // The context factory reads the activity through activityProvider, so that field has to be
    // assigned first.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));

  }

  /**
   * Each getter from here through getTrackingSettings() forwards to the parent. A null result
   * throws NullPointerException with the given message, and repeated calls return whatever the
   * parent returns at that moment.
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

  /**
   * Built on each call from the parent's AppCoordinatorFactory together with this activity viewed
   * as a FragmentActivity.
   */
  @Override
  public AppCoordinator getAppCoordinator() {
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  /**
   * Each call builds a new FirebaseTracker, which includes a new FirebaseAnalytics lookup, and
   * passes it to the tracking module.
   */
  @Override
  public Tracker getTracker() {
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Depends on neither the parent nor the activity; the module factory takes no arguments.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    // Returns the instance from Builder.activity(), not the seed instance.
    return activity;
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public PreferredDealershipSelectorFlowCoordinator getDealershipSelectorFlowCoordinator() {
    // Not cached; see getPreferredDealershipSelectorFlowCoordinatorImpl for why two calls give two
    // coordinators.
    return getPreferredDealershipSelectorFlowCoordinatorImpl();
  }

  @Override
  public void inject(PreferredDealershipSelectorFlowActivity activity) {
    // Fills the base FlowActivity field first and the coordinator second, in that order.
    injectPreferredDealershipSelectorFlowActivity(activity);
  }

  private PreferredDealershipSelectorFlowActivity injectPreferredDealershipSelectorFlowActivity(
      PreferredDealershipSelectorFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    PreferredDealershipSelectorFlowActivity_MembersInjector.injectCoordinator(instance, getPreferredDealershipSelectorFlowCoordinatorImpl());
    return instance;
  }

  /**
   * Has an empty body: injecting a plain AppCompatActivity sets no fields.
   */
  @Override
  public void inject(AppCompatActivity activity) {
  }

  /**
   * All three setters must be called before build(). Each setter rejects null right away, so a
   * missing value shows up at build() and a null value shows up at the setter.
   */
  private static final class Builder extends PreferredDealershipSelectorFlowActivityComponentImpl.Builder {
    private PreferredDealershipSelectorFlowActivity seedInstance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    @Override
    public void seedInstance(PreferredDealershipSelectorFlowActivity instance) {
      // Returns void, unlike the other two setters, so it cannot be part of a method chain.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public  DaggerPreferredDealershipSelectorFlowActivityComponentImpl.Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public  DaggerPreferredDealershipSelectorFlowActivityComponentImpl.Builder plus(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PreferredDealershipSelectorFlowActivityComponentImpl build() {
      // Each check throws IllegalStateException naming the class whose setter was skipped. The
      // checks run in the order seed instance, activity, parent, so only the first missing value
      // is reported.
      Preconditions.checkBuilderRequirement(seedInstance, PreferredDealershipSelectorFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPreferredDealershipSelectorFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
