/*
 * Assembles the dependency graph for the post-payment flow activity by combining a parent
 * application component with the current activity. A caller gets a Builder from builder(),
 * supplies the parent with plus, then the activity and the seed instance, and calls build. build
 * checks all three values and runs initialize to prepare the only stored providers. Most getters
 * forward to the parent, while the tracker, coordinators and formatter are created anew on each
 * call from the activity and the parent's settings. inject then fills the activity's fragment
 * injector and post-payment coordinator fields.
 */
package io.mercedesbenz.da.feature.postpayment.di;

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
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator;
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
import io.mercedesbenz.da.feature.postpayment.navigation.PostPaymentFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.postpayment.ui.PostPaymentFlowActivity;
import io.mercedesbenz.da.feature.postpayment.ui.PostPaymentFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerPostPaymentFlowActivityComponentImpl implements PostPaymentFlowActivityComponentImpl {
  /**
   * Parent component that supplies every app-wide dependency. The public getters below forward to
   * it and reject a null result.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The activity given to the builder. The fragment-activity, activity and coordinator lookups are
   * all derived from it.
   */
  private final AppCompatActivity activity;

  private Provider<AppCompatActivity> activityProvider;

  /**
   * Memoized once initialize has run, so activityContext returns the same Context for the whole
   * lifetime of this component.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Reachable only through Builder.build, which has already checked that all three arguments were
   * set before initialize runs.
   */
  private DaggerPostPaymentFlowActivityComponentImpl(ApplicationComponent applicationComponentParam,
      PostPaymentFlowActivity seedInstanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    initialize(applicationComponentParam, seedInstanceParam, activityParam);

  }

  public static PostPaymentFlowActivityComponentImpl.Builder builder() {
    return new DaggerPostPaymentFlowActivityComponentImpl.Builder();
  }

  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    // checkNotNull throws a NullPointerException with this message if the parent returns a null
    // app context, rather than passing null on to the analytics module.
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private FirebaseTracker getFirebaseTracker() {
    // A new FirebaseTracker is built on every call from the activity, an analytics instance and
    // the parent's tracking settings. Because getTracker relies on this, it also hands out a fresh
    // tracker each time.
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private PostPaymentFlowCoordinatorImpl getPostPaymentFlowCoordinatorImpl() {
    // Not cached: each call wraps the same activity in a separate coordinator. The one injected
    // into the activity and the one returned by getPostPaymentFlowCoordinator are therefore
    // different objects.
    return new PostPaymentFlowCoordinatorImpl(getFragmentActivity());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Both maps are empty, so this injector has no fragment injector factories to dispatch to. It
    // is still needed because the activity's FlowActivity members expect one.
    return DispatchingAndroidInjector_Factory.newInstance(Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam,
      final PostPaymentFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    // Wraps the already known activity so that provider-based factories can consume it. It returns
    // that same instance on every get.
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck keeps the first result, so the activity-context module method runs at most once
    // per component, however many times activityContext is called.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
  }

  @Override
  public ImageLoader getImageLoader() {
    // Every getter of this form forwards to the parent component. A null from the parent becomes a
    // NullPointerException with the shown message, so callers of this component never receive
    // null.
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
    // Built on every call from the parent's coordinator factory and this component's activity.
    // Each caller therefore gets its own AppCoordinator tied to this activity.
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  @Override
  public Tracker getTracker() {
    // Delegates to the tracking module with a freshly built FirebaseTracker, so repeated calls do
    // not share a tracker instance.
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    // Needs no input from either component. The module produces a formatter on each call.
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  @Override
  public AppCompatActivity getAppCompatActivity() {
    return activity;
  }

  @Override
  public Context activityContext() {
    // Returns the context cached by the DoubleCheck provider set up in initialize.
    return provideActivityContextProvider.get();
  }

  @Override
  public PostPaymentFlowCoordinator getPostPaymentFlowCoordinator() {
    return getPostPaymentFlowCoordinatorImpl();
  }

  @Override
  public void inject(AppCompatActivity activity) {
    
  }

  @Override
  public void inject(PostPaymentFlowActivity activity) {
    // Sets the activity's fields through injectPostPaymentFlowActivity. The activity must be
    // injected this way before it relies on its coordinator or fragment injector.
    injectPostPaymentFlowActivity(activity);
  }

  private PostPaymentFlowActivity injectPostPaymentFlowActivity(PostPaymentFlowActivity instance) {
    // The fragment injector is set first, then the coordinator. Both are new objects on each
    // injection, so injecting the same activity twice replaces them with new ones.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    PostPaymentFlowActivity_MembersInjector.injectPostPaymentFlowCoordinator(instance, getPostPaymentFlowCoordinatorImpl());
    return instance;
  }

  /**
   * Collects the three inputs. plus, activity and seedInstance may be called in any order, but all
   * three must be called before build.
   */
  private static final class Builder extends PostPaymentFlowActivityComponentImpl.Builder {
    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    private PostPaymentFlowActivity seedInstance;

    private Builder() {
    }

    @Override
    public void seedInstance(PostPaymentFlowActivity instance) {
      // Unlike the other setters it returns void, so it cannot be chained. A null instance throws
      // at once instead of failing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      // Rejects null immediately. Calling it again overwrites the earlier activity, and the last
      // value wins.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder plus(ApplicationComponent component) {
      // The parent component given here becomes the source for every forwarding getter of the
      // built component.
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PostPaymentFlowActivityComponentImpl build() {
      // Each check throws an IllegalStateException naming the missing type if its setter was never
      // called. Only after all three pass is the component constructed.
      Preconditions.checkBuilderRequirement(seedInstance, PostPaymentFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostPaymentFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
