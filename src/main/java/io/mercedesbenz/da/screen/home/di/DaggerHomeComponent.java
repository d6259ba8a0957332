/*
 * Assembles the object graph for HomeFragment. The builder collects the fragment, the HomeFragment
 * seed instance and the parent MainActivityComponent; inject then fills every HomeFragment
 * dependency. Shared infrastructure comes from MainActivityComponent and is null-checked on each
 * read: Moshi, the JSON persister, the LRU cache, the auth, API, car and user repositories, the
 * tracker and the coordinator. Repositories, mappers and use cases are built locally by private
 * getters. None of them is scoped or cached: each getter constructs a new object every time, so
 * one inject call creates several separate instances of the same class. The only required order is
 * build before inject.
 */
package io.mercedesbenz.da.screen.home.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.MainActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository;
import io.mercedesbenz.da.data.appointment.SelectedAppointmentJsonRepository;
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl;
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl;
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.data.offer.OfferMapperImpl;
import io.mercedesbenz.da.data.offer.OfferRepositoryImpl;
import io.mercedesbenz.da.data.offer.SelectedOfferJsonRepository;
import io.mercedesbenz.da.data.payment.PaymentMapperImpl;
import io.mercedesbenz.da.data.payment.PaymentMemoryCache;
import io.mercedesbenz.da.data.payment.PaymentRepositoryImpl;
import io.mercedesbenz.da.data.payment.SelectedPaymentJsonRepository;
import io.mercedesbenz.da.data.vehicleservice.SelectedVehicleServiceJsonRepository;
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMapperImpl;
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMemoryCache;
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceRepositoryImpl;
import io.mercedesbenz.da.screen.home.state.HomeState;
import io.mercedesbenz.da.screen.home.state.HomeStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.home.tracking.HomeTrackingImpl;
import io.mercedesbenz.da.screen.home.ui.HomeFragment;
import io.mercedesbenz.da.screen.home.ui.HomeFragment_MembersInjector;
import io.mercedesbenz.da.screen.home.usecase.LoadAppointmentsFromRepo;
import io.mercedesbenz.da.screen.home.usecase.LoadCarImageImpl;
import io.mercedesbenz.da.screen.home.usecase.LoadOffer;
import io.mercedesbenz.da.screen.home.usecase.LoadPayment;
import io.mercedesbenz.da.screen.home.usecase.LoadSelectedCarDetailsImpl;
import io.mercedesbenz.da.screen.home.usecase.LoadVehicleService;
import io.mercedesbenz.da.screen.home.usecase.SelectAppointment;
import io.mercedesbenz.da.screen.home.usecase.SelectOffer;
import io.mercedesbenz.da.screen.home.usecase.SelectPayment;
import io.mercedesbenz.da.screen.home.usecase.SelectVehicleService;
import io.mercedesbenz.da.screen.home.usecase.UserPressedStartBooking;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * The parent component that supplies every activity-wide dependency. The checkNotNull calls
   * below guard its return values.
   */
  private final MainActivityComponent mainActivityComponent;

  /**
   * The fragment given to the builder. In this class it is used only to create the HomeState
   * StateStore.
   */
  private final Fragment fragment;

  /**
   * Reached only through Builder.build, which has already rejected null or missing arguments.
   */
  private DaggerHomeComponent(MainActivityComponent mainActivityComponent,
      HomeFragment seedInstance, Fragment fragmentParam) {
    this.mainActivityComponent = mainActivityComponent;
    this.fragment = fragmentParam;
  }

  /**
   * Callers chain fragment and plus, call seedInstance, and then call build. build throws if any
   * of the three was never set.
   */
  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  private LoadCarImageImpl getLoadCarImageImpl() {
    // Each call wraps the parent's car image repository in a new LoadCarImageImpl. checkNotNull
    // throws a NullPointerException with the given message if the parent returns null, so a
    // misconfigured parent fails at injection time rather than later.
    return new LoadCarImageImpl(Preconditions.checkNotNull(mainActivityComponent.getCarImageRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedCarDetailsImpl getLoadSelectedCarDetailsImpl() {
    // Gets its own new LoadCarImageImpl, because getLoadCarImageImpl constructs one on every call.
    return new LoadSelectedCarDetailsImpl(Preconditions.checkNotNull(mainActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getLoadCarImageImpl());
  }

  private BookedAppointmentJsonRepository getBookedAppointmentJsonRepository() {
    // Every *JsonRepository getter takes Moshi and the JSON persister from the same two parent
    // methods. For example, the booked-appointment and selected-appointment repositories are
    // distinct objects of different classes built from those same inputs.
    return new BookedAppointmentJsonRepository(Preconditions.checkNotNull(mainActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadAppointmentsFromRepo getLoadAppointmentsFromRepo() {
    // Pairs a freshly built booked-appointment repository with the parent's user repository.
    return new LoadAppointmentsFromRepo(getBookedAppointmentJsonRepository(), Preconditions.checkNotNull(mainActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectedAppointmentJsonRepository getSelectedAppointmentJsonRepository() {
    return new SelectedAppointmentJsonRepository(Preconditions.checkNotNull(mainActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeTrackingImpl getHomeTrackingImpl() {
    // Wraps the parent's tracker in a new HomeTrackingImpl on every call. SelectAppointment,
    // SelectVehicleService, UserPressedStartBooking and the fragment's homeTracker field therefore
    // each get a separate instance.
    return new HomeTrackingImpl(Preconditions.checkNotNull(mainActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectAppointment getSelectAppointment() {
    return new SelectAppointment(getSelectedAppointmentJsonRepository(), getHomeTrackingImpl());
  }

  private UserMarketProvider getUserMarketProvider() {
    // Wraps the parent's user repository. This getter runs once for each repository that needs a
    // market, so the vehicle service, dealership, payment and offer repositories each hold their
    // own UserMarketProvider.
    return new UserMarketProvider(Preconditions.checkNotNull(mainActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehicleServiceMemoryCache getVehicleServiceMemoryCache() {
    // The vehicle service, preferred dealership and payment memory caches all take the LRU cache
    // from the same parent method. Whether they share storage depends on what that method returns.
    return new VehicleServiceMemoryCache(Preconditions.checkNotNull(mainActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehicleServiceRepositoryImpl getVehicleServiceRepositoryImpl() {
    // Arguments follow the constructor order: auth repository, market provider, service API
    // repository, user repository, a new mapper, then the memory cache.
    return new VehicleServiceRepositoryImpl(Preconditions.checkNotNull(mainActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(mainActivityComponent.getServiceApiRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), new VehicleServiceMapperImpl(), getVehicleServiceMemoryCache());
  }

  private LoadVehicleService getLoadVehicleService() {
    return new LoadVehicleService(getVehicleServiceRepositoryImpl(), Preconditions.checkNotNull(mainActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(Preconditions.checkNotNull(mainActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    // Built anew on every call. getPaymentRepositoryImpl and getLoadOffer each call this getter,
    // so payment loading and offer loading never share a DealershipRepositoryImpl instance.
    return new DealershipRepositoryImpl(Preconditions.checkNotNull(mainActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(mainActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  private PaymentMemoryCache getPaymentMemoryCache() {
    return new PaymentMemoryCache(Preconditions.checkNotNull(mainActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentRepositoryImpl getPaymentRepositoryImpl() {
    // The payment repository needs a dealership repository. Building LoadPayment therefore also
    // builds a whole dealership chain, including one more UserMarketProvider and
    // PreferredDealershipMemoryCache.
    return new PaymentRepositoryImpl(Preconditions.checkNotNull(mainActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(mainActivityComponent.getPaymentApiRepository(), "Cannot return null from a non-@Nullable component method"), getDealershipRepositoryImpl(), getPaymentMemoryCache(), new PaymentMapperImpl());
  }

  private LoadPayment getLoadPayment() {
    return new LoadPayment(getPaymentRepositoryImpl(), Preconditions.checkNotNull(mainActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectedPaymentJsonRepository getSelectedPaymentJsonRepository() {
    return new SelectedPaymentJsonRepository(Preconditions.checkNotNull(mainActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectPayment getSelectPayment() {
    // The selected-payment path gets no tracking, unlike SelectAppointment and
    // SelectVehicleService.
    return new SelectPayment(getSelectedPaymentJsonRepository());
  }

  private OfferMapperImpl getOfferMapperImpl() {
    // The offer mapper gets its own DealershipMapperImpl, separate from the one inside any
    // DealershipRepositoryImpl.
    return new OfferMapperImpl(new DealershipMapperImpl());
  }

  private OfferRepositoryImpl getOfferRepositoryImpl() {
    return new OfferRepositoryImpl(Preconditions.checkNotNull(mainActivityComponent.getOfferApiRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), getOfferMapperImpl());
  }

  private LoadOffer getLoadOffer() {
    // LoadOffer receives an offer repository, an independent dealership repository and the
    // parent's car repository, so one call builds two UserMarketProvider instances.
    return new LoadOffer(getOfferRepositoryImpl(), getDealershipRepositoryImpl(), Preconditions.checkNotNull(mainActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectedOfferJsonRepository getSelectedOfferJsonRepository() {
    return new SelectedOfferJsonRepository(Preconditions.checkNotNull(mainActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectOffer getSelectOffer() {
    return new SelectOffer(getSelectedOfferJsonRepository());
  }

  private UserPressedStartBooking getUserPressedStartBooking() {
    return new UserPressedStartBooking(getHomeTrackingImpl());
  }

  private SelectedVehicleServiceJsonRepository getSelectedVehicleServiceJsonRepository() {
    return new SelectedVehicleServiceJsonRepository(Preconditions.checkNotNull(mainActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectVehicleService getSelectVehicleService() {
    return new SelectVehicleService(getSelectedVehicleServiceJsonRepository(), getHomeTrackingImpl());
  }

  private StateStore<HomeState> getStateStoreOfHomeState() {
    // Delegates to HomeStateModule's static provider with the stored fragment. This component
    // holds no store of its own, so any reuse of a store across calls can only come from that
    // method.
    return HomeStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // The HomeFragment returned by injectHomeFragment is not used; the fragment passed in is
    // filled in place.
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Base-class fields (tracker and activity) are set before the HomeFragment-specific ones. Each
    // line builds or fetches its dependency at the moment of injection, so a null from the parent
    // stops injection partway through with some fields already set.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(mainActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(mainActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectLoadSelectedCarDetailsUseCase(instance, getLoadSelectedCarDetailsImpl());
    HomeFragment_MembersInjector.injectLoadAppointmentsUseCase(instance, getLoadAppointmentsFromRepo());
    HomeFragment_MembersInjector.injectSelectAppointmentUseCase(instance, getSelectAppointment());
    HomeFragment_MembersInjector.injectLoadVehicleServiceUseCase(instance, getLoadVehicleService());
    HomeFragment_MembersInjector.injectLoadPaymentUseCase(instance, getLoadPayment());
    HomeFragment_MembersInjector.injectSelectPaymentUseCase(instance, getSelectPayment());
    HomeFragment_MembersInjector.injectLoadOfferUseCase(instance, getLoadOffer());
    HomeFragment_MembersInjector.injectSelectOfferUseCase(instance, getSelectOffer());
    HomeFragment_MembersInjector.injectUserPressedStartBookingUseCase(instance, getUserPressedStartBooking());
    HomeFragment_MembersInjector.injectSelectVehicleServiceUseCase(instance, getSelectVehicleService());
    // The state store is created from the fragment captured at build time, not from the instance
    // being injected.
    HomeFragment_MembersInjector.injectStateStore(instance, getStateStoreOfHomeState());
    HomeFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(mainActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectCarSelectionEventProducer(instance, Preconditions.checkNotNull(mainActivityComponent.getCarSelectionEventProducer(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNull(mainActivityComponent.getBottomNavigationController(), "Cannot return null from a non-@Nullable component method"));
    // homeTracker receives yet another HomeTrackingImpl, distinct from the ones held by
    // SelectAppointment, SelectVehicleService and UserPressedStartBooking.
    HomeFragment_MembersInjector.injectHomeTracker(instance, getHomeTrackingImpl());
    HomeFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(mainActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately, and build rejects
   * any input that was never set.
   */
  private static final class Builder extends HomeComponent.Builder {
    private Fragment fragment;

    private MainActivityComponent mainActivityComponent;

    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type. For
      // example, calling build without plus fails on MainActivityComponent.
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      // The seed instance is passed to the constructor, which keeps only the parent component and
      // the fragment.
      return new DaggerHomeComponent(mainActivityComponent, seedInstance, fragment);
    }
  }
}
