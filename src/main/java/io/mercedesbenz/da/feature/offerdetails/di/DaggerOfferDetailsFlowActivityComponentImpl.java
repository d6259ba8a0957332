/*
 * Dagger component of the offer details flow activity, written by hand in the shape of the
 * booking flow's DaggerBookingFlowActivityComponentImpl: the offer flow is a booking flow that
 * starts with the offer, so it holds the same booking objects (ongoing booking, flow and deep-link
 * coordinators, once per activity) and adds the offer details coordinator.
 */
package io.mercedesbenz.da.feature.offerdetails.di;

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
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.AndroidUriDeepLinkParser;
import io.mercedesbenz.da.common.navigation.deeplink.AssistantDeepLinkScheme;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.StringDestinationResolver;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.booking.OngoingBookingMemoryRepository;
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository;
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowDeepLinkCoordinator;
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory;
import io.mercedesbenz.da.feature.bookingflow.navigation.BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory;
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState;
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowStateModule_ProvideBookingFlowStateStoreFactory;
import io.mercedesbenz.da.feature.bookingflow.tracking.BookingTrackingImpl;
import io.mercedesbenz.da.feature.bookingflow.usecase.CancelBookingImpl;
import io.mercedesbenz.da.tracking.BookingTracking;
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
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity_MembersInjector;
import io.mercedesbenz.da.feature.offerdetails.navigation.OfferDetailsFlowCoordinatorImpl;
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFlowActivity;
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFlowActivity_MembersInjector;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.sdk.car.CarMapper;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerOfferDetailsFlowActivityComponentImpl implements OfferDetailsFlowActivityComponentImpl {
  /**
   * Parent component behind every pass-through getter; each result it returns is checked for null
   * before being handed on.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The host activity this component is bound to; the FragmentActivity, Activity and Context
   * values are all derived from it.
   */
  private final AppCompatActivity activity;

  /**
   * Wraps the activity as a Provider so that the context provider set up in initialize can read it
   * lazily.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Memoized through DoubleCheck, so activityContext() computes the Context once and returns that
   * same object on later calls.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<OngoingBookingMemoryRepository> ongoingBookingRepositoryProvider;

  private Provider<BookingFlowCoordinatorImpl> bookingFlowCoordinatorProvider;

  private Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that all
   * three arguments were set.
   */
  private DaggerOfferDetailsFlowActivityComponentImpl(ApplicationComponent applicationComponentParam, OfferDetailsFlowActivity seedInstanceParam, AppCompatActivity activityParam) {
    this.applicationComponent = applicationComponentParam;
    this.activity = activityParam;
    initialize(applicationComponentParam, seedInstanceParam, activityParam);
  }

  public static OfferDetailsFlowActivityComponentImpl.Builder builder() {
    return new Builder();
  }

  /**
   * Re-derived on every call rather than stored; each caller gets the module's result for the same
   * stored activity.
   */
  private FragmentActivity getFragmentActivity() {
    return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
  }

  private Activity getActivity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activity);
  }

  /**
   * Built from the application Context, not the activity; a null from the parent's getAppContext
   * fails here with a NullPointerException.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return TrackingModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(applicationComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the activity, the analytics instance and the parent's tracking settings into a new
   * tracker each time getTracker is called.
   */
  private FirebaseTracker getFirebaseTracker() {
    return new FirebaseTracker(getActivity(), getFirebaseAnalytics(), Preconditions.checkNotNull(applicationComponent.getTrackingSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingFlowCoordinatorImpl getBookingFlowCoordinatorImpl() {
    return bookingFlowCoordinatorProvider.get();
  }

  private DeepLinkCoordinator getDeepLinkCoordinator() {
    return deepLinkCoordinatorProvider.get();
  }

  private BookingTrackingImpl getBookingTrackingImpl() {
    return new BookingTrackingImpl(getTracker(), getMoshi());
  }

  private StateStore<BookingFlowState> getStateStoreOfBookingFlowState() {
    return BookingFlowStateModule_ProvideBookingFlowStateStoreFactory.provideBookingFlowStateStore(getFragmentActivity());
  }

  /**
   * Both maps are empty, so this injector carries no fragment bindings for fragments hosted by the
   * activity.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Called once from the constructor; seedInstanceParam is accepted but not used here, and
   * applicationComponentParam is already kept in its field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ApplicationComponent applicationComponentParam,
      final OfferDetailsFlowActivity seedInstanceParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityProvider));
    this.ongoingBookingRepositoryProvider = DoubleCheck.provider(OngoingBookingMemoryRepository::new);
    this.bookingFlowCoordinatorProvider = DoubleCheck.provider(() -> new BookingFlowCoordinatorImpl(getFragmentActivity(), ongoingBookingRepositoryProvider.get()));
    this.deepLinkCoordinatorProvider = DoubleCheck.provider(() -> BookingFlowDeepLinkModule_ProvideDeepLinkCoordinatorFactory.provideDeepLinkCoordinator(
        new BookingFlowDeepLinkCoordinator(bookingFlowCoordinatorProvider.get(), new AndroidUriDeepLinkParser(),
            new StringDestinationResolver(getAppContext(), BookingFlowDeepLinkModule_ProvideDeepLinkDestinationsFactory.provideDeepLinkDestinations(), new AssistantDeepLinkScheme()))));
  }

  /**
   * This and the following pass-through getters return the parent's object unchanged; if the
   * parent returns null, checkNotNull throws a NullPointerException with the quoted message
   * instead of letting null escape.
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
   * Asks the parent's AppCoordinatorFactory for a coordinator tied to this activity; nothing is
   * cached, so each call goes through the factory again.
   */
  @Override
  public AppCoordinator getAppCoordinator() {
    return AppCoordinatorModule_ProvideAppCoordinatorFactory.provideAppCoordinator(Preconditions.checkNotNull(applicationComponent.getAppCoordinatorFactory(), "Cannot return null from a non-@Nullable component method"), getFragmentActivity());
  }

  /**
   * Wraps a freshly built FirebaseTracker through the tracking module, so the activity, analytics
   * and settings lookups repeat on every call.
   */
  @Override
  public Tracker getTracker() {
    return TrackingModule_ProvideTrackerFactory.provideTracker(getFirebaseTracker());
  }

  /**
   * Takes no input from this component; the module's static method is called on every request,
   * with no caching here.
   */
  @Override
  public AppDateTimeFormatter getAppDateTimeFormatter() {
    return DateTimeModule_ProvideAppDateTimeFormatterFactory.provideAppDateTimeFormatter();
  }

  /**
   * Returns the stored activity directly, the same object passed to Builder.activity.
   */
  @Override
  public AppCompatActivity getAppCompatActivity() {
    return activity;
  }

  /**
   * The first call runs the module factory with the wrapped activity; later calls get the cached
   * Context.
   */
  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public OngoingBookingRepository getOngoingBookingRepository() {
    return ongoingBookingRepositoryProvider.get();
  }

  @Override
  public BookingTracking getBookingTracking() {
    return getBookingTrackingImpl();
  }

  @Override
  public BookingFlowCoordinator getBookingFlowCoordinator() {
    return getBookingFlowCoordinatorImpl();
  }

  @Override
  public void inject(OfferDetailsFlowActivity activity) {
    injectOfferDetailsFlowActivity(activity);
  }

  /**
   * Injecting a plain AppCompatActivity sets no members, so this call has no effect.
   */
  @Override
  public void inject(AppCompatActivity activity) {
  }

  private OfferDetailsFlowActivity injectOfferDetailsFlowActivity(OfferDetailsFlowActivity instance) {
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    BookingFlowActivity_MembersInjector.injectCancelBookingUseCase(instance, new CancelBookingImpl(getOngoingBookingRepository(), getBookingTrackingImpl()));
    BookingFlowActivity_MembersInjector.injectCoordinator(instance, getBookingFlowCoordinatorImpl());
    BookingFlowActivity_MembersInjector.injectDeepLinkCoordinator(instance, getDeepLinkCoordinator());
    BookingFlowActivity_MembersInjector.injectStateStore(instance, getStateStoreOfBookingFlowState());
    OfferDetailsFlowActivity_MembersInjector.injectOfferDetailsCoordinator(instance, new OfferDetailsFlowCoordinatorImpl(getFragmentActivity()));
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once with a
   * NullPointerException, and build checks that none was skipped.
   */
  private static final class Builder extends OfferDetailsFlowActivityComponentImpl.Builder {
    private OfferDetailsFlowActivity seedInstance;

    private AppCompatActivity activity;

    private ApplicationComponent applicationComponent;

    /**
     * Unlike the other two setters this returns void, so it cannot be chained and must be called
     * as a separate statement.
     */
    @Override
    public void seedInstance(OfferDetailsFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder plus(ApplicationComponent build) {
      this.applicationComponent = Preconditions.checkNotNull(build);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if any of the three setters was never
     * called; for example, building without plus(...) fails on ApplicationComponent.
     */
    @Override
    public OfferDetailsFlowActivityComponentImpl build() {
      Preconditions.checkBuilderRequirement(seedInstance, OfferDetailsFlowActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOfferDetailsFlowActivityComponentImpl(applicationComponent, seedInstance, activity);
    }
  }
}
