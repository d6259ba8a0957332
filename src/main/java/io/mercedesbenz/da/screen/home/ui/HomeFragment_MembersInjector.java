/*
 * Fills the injectable fields of a HomeFragment from eighteen providers. The constructor or create
 * stores the providers, and injectMembers then asks each one for a value. The tracker and activity
 * go first to DigitalAssistantFragment_MembersInjector for the inherited fields. HomeFragment's
 * own use cases, state store, coordinator, car-selection producer, navigation controller, home
 * tracking and date formatter follow through the static setters below. The providers are shared by
 * every fragment this injector fills, but their values are fetched anew on each injectMembers
 * call, and the static setters can also be called alone to set one field.
 */
package io.mercedesbenz.da.screen.home.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.activity.BottomNavigationController;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.home.state.HomeState;
import io.mercedesbenz.da.screen.home.usecase.LoadAppointmentsUseCase;
import io.mercedesbenz.da.screen.home.usecase.LoadOfferUseCase;
import io.mercedesbenz.da.screen.home.usecase.LoadPaymentUseCase;
import io.mercedesbenz.da.screen.home.usecase.LoadSelectedCarDetailsUseCase;
import io.mercedesbenz.da.screen.home.usecase.LoadVehicleServiceUseCase;
import io.mercedesbenz.da.screen.home.usecase.SelectAppointmentUseCase;
import io.mercedesbenz.da.screen.home.usecase.SelectOfferUseCase;
import io.mercedesbenz.da.screen.home.usecase.SelectPaymentUseCase;
import io.mercedesbenz.da.screen.home.usecase.SelectVehicleServiceUseCase;
import io.mercedesbenz.da.screen.home.usecase.UserPressedStartBookingUseCase;
import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer;
import io.mercedesbenz.da.tracking.HomeTracking;

import javax.inject.Provider;

/**
 * One injector can fill many HomeFragment instances, and it keeps no reference to any fragment
 * after injectMembers returns.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the general Tracker for the inherited field. It is a different type from the
   * HomeTracking supplied by homeTrackerProvider.
   */
  private final Provider<Tracker> trackerProvider;

  /**
   * Like trackerProvider, this feeds a field declared in the base fragment rather than in
   * HomeFragment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * From here to selectVehicleServiceUseCaseProvider, each provider feeds exactly one same-named
   * HomeFragment field through its matching inject method.
   */
  private final Provider<LoadSelectedCarDetailsUseCase> loadSelectedCarDetailsUseCaseProvider;

  private final Provider<LoadAppointmentsUseCase> loadAppointmentsUseCaseProvider;

  private final Provider<SelectAppointmentUseCase> selectAppointmentUseCaseProvider;

  private final Provider<LoadVehicleServiceUseCase> loadVehicleServiceUseCaseProvider;

  private final Provider<LoadPaymentUseCase> loadPaymentUseCaseProvider;

  private final Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider;

  private final Provider<LoadOfferUseCase> loadOfferUseCaseProvider;

  private final Provider<SelectOfferUseCase> selectOfferUseCaseProvider;

  private final Provider<UserPressedStartBookingUseCase> userPressedStartBookingUseCaseProvider;

  private final Provider<SelectVehicleServiceUseCase> selectVehicleServiceUseCaseProvider;

  /**
   * injectMembers calls get() once per fragment, so whether fragments share one
   * StateStore<HomeState> depends entirely on what this provider returns on each call.
   */
  private final Provider<StateStore<HomeState>> stateStoreProvider;

  private final Provider<AppCoordinator> coordinatorProvider;

  /**
   * This provider is also asked once per injectMembers call, so whether two fragments get the same
   * CarSelectionEventProducer depends on this provider's behaviour.
   */
  private final Provider<CarSelectionEventProducer> carSelectionEventProducerProvider;

  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  /**
   * Feeds the homeTracker field, not the inherited tracker field; the two values have different
   * types, HomeTracking and Tracker.
   */
  private final Provider<HomeTracking> homeTrackerProvider;

  /**
   * Supplies the AppDateTimeFormatter, which injectMembers fetches last.
   */
  private final Provider<AppDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no objects, and
   * a provider that would throw does so only when injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedCarDetailsUseCase> loadSelectedCarDetailsUseCaseProvider,
      Provider<LoadAppointmentsUseCase> loadAppointmentsUseCaseProvider,
      Provider<SelectAppointmentUseCase> selectAppointmentUseCaseProvider,
      Provider<LoadVehicleServiceUseCase> loadVehicleServiceUseCaseProvider,
      Provider<LoadPaymentUseCase> loadPaymentUseCaseProvider,
      Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider,
      Provider<LoadOfferUseCase> loadOfferUseCaseProvider,
      Provider<SelectOfferUseCase> selectOfferUseCaseProvider,
      Provider<UserPressedStartBookingUseCase> userPressedStartBookingUseCaseProvider,
      Provider<SelectVehicleServiceUseCase> selectVehicleServiceUseCaseProvider,
      Provider<StateStore<HomeState>> stateStoreProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<CarSelectionEventProducer> carSelectionEventProducerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<HomeTracking> homeTrackerProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadSelectedCarDetailsUseCaseProvider = loadSelectedCarDetailsUseCaseProvider;
    this.loadAppointmentsUseCaseProvider = loadAppointmentsUseCaseProvider;
    this.selectAppointmentUseCaseProvider = selectAppointmentUseCaseProvider;
    this.loadVehicleServiceUseCaseProvider = loadVehicleServiceUseCaseProvider;
    this.loadPaymentUseCaseProvider = loadPaymentUseCaseProvider;
    this.selectPaymentUseCaseProvider = selectPaymentUseCaseProvider;
    this.loadOfferUseCaseProvider = loadOfferUseCaseProvider;
    this.selectOfferUseCaseProvider = selectOfferUseCaseProvider;
    this.userPressedStartBookingUseCaseProvider = userPressedStartBookingUseCaseProvider;
    this.selectVehicleServiceUseCaseProvider = selectVehicleServiceUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.carSelectionEventProducerProvider = carSelectionEventProducerProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Every parameter type is distinct, so
   * a call with misordered arguments does not compile.
   */
  public static MembersInjector<HomeFragment> create(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedCarDetailsUseCase> loadSelectedCarDetailsUseCaseProvider,
      Provider<LoadAppointmentsUseCase> loadAppointmentsUseCaseProvider,
      Provider<SelectAppointmentUseCase> selectAppointmentUseCaseProvider,
      Provider<LoadVehicleServiceUseCase> loadVehicleServiceUseCaseProvider,
      Provider<LoadPaymentUseCase> loadPaymentUseCaseProvider,
      Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider,
      Provider<LoadOfferUseCase> loadOfferUseCaseProvider,
      Provider<SelectOfferUseCase> selectOfferUseCaseProvider,
      Provider<UserPressedStartBookingUseCase> userPressedStartBookingUseCaseProvider,
      Provider<SelectVehicleServiceUseCase> selectVehicleServiceUseCaseProvider,
      Provider<StateStore<HomeState>> stateStoreProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<CarSelectionEventProducer> carSelectionEventProducerProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<HomeTracking> homeTrackerProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    // Returns a fresh injector on each call. Injectors built from the same providers share
    // whatever instances those providers hand out.
    return new HomeFragment_MembersInjector(trackerProvider, activityProvider, loadSelectedCarDetailsUseCaseProvider, loadAppointmentsUseCaseProvider, selectAppointmentUseCaseProvider, loadVehicleServiceUseCaseProvider, loadPaymentUseCaseProvider, selectPaymentUseCaseProvider, loadOfferUseCaseProvider, selectOfferUseCaseProvider, userPressedStartBookingUseCaseProvider, selectVehicleServiceUseCaseProvider, stateStoreProvider, coordinatorProvider, carSelectionEventProducerProvider, bottomNavigationControllerProvider, homeTrackerProvider, dateTimeFormatterProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, in field order. If any get() throws, the
   * fields assigned before it stay set and the remaining fields keep their earlier values.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class fields are set first, through the base fragment's own injector, so
    // HomeFragment's own fields are assigned only after the inherited ones are in place.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    // HomeFragment's own fields follow, one static setter per field. The order carries no data
    // dependency, because each value comes from its own provider.
    injectLoadSelectedCarDetailsUseCase(instance, loadSelectedCarDetailsUseCaseProvider.get());
    injectLoadAppointmentsUseCase(instance, loadAppointmentsUseCaseProvider.get());
    injectSelectAppointmentUseCase(instance, selectAppointmentUseCaseProvider.get());
    injectLoadVehicleServiceUseCase(instance, loadVehicleServiceUseCaseProvider.get());
    injectLoadPaymentUseCase(instance, loadPaymentUseCaseProvider.get());
    injectSelectPaymentUseCase(instance, selectPaymentUseCaseProvider.get());
    injectLoadOfferUseCase(instance, loadOfferUseCaseProvider.get());
    injectSelectOfferUseCase(instance, selectOfferUseCaseProvider.get());
    injectUserPressedStartBookingUseCase(instance, userPressedStartBookingUseCaseProvider.get());
    injectSelectVehicleServiceUseCase(instance, selectVehicleServiceUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectCarSelectionEventProducer(instance, carSelectionEventProducerProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    injectHomeTracker(instance, homeTrackerProvider.get());
    // This is the last assignment. Once it returns, every injectable field holds whatever its
    // provider returned, null included, because no setter checks for null.
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Setters like this one write straight to a HomeFragment field, so that field must be reachable
   * from this package. They store the argument unchecked and overwrite any earlier value.
   */
  public static void injectLoadSelectedCarDetailsUseCase(HomeFragment instance,
      LoadSelectedCarDetailsUseCase loadSelectedCarDetailsUseCase) {
    instance.loadSelectedCarDetailsUseCase = loadSelectedCarDetailsUseCase;
  }

  public static void injectLoadAppointmentsUseCase(HomeFragment instance,
      LoadAppointmentsUseCase loadAppointmentsUseCase) {
    instance.loadAppointmentsUseCase = loadAppointmentsUseCase;
  }

  public static void injectSelectAppointmentUseCase(HomeFragment instance,
      SelectAppointmentUseCase selectAppointmentUseCase) {
    instance.selectAppointmentUseCase = selectAppointmentUseCase;
  }

  public static void injectLoadVehicleServiceUseCase(HomeFragment instance,
      LoadVehicleServiceUseCase loadVehicleServiceUseCase) {
    instance.loadVehicleServiceUseCase = loadVehicleServiceUseCase;
  }

  public static void injectLoadPaymentUseCase(HomeFragment instance,
      LoadPaymentUseCase loadPaymentUseCase) {
    instance.loadPaymentUseCase = loadPaymentUseCase;
  }

  public static void injectSelectPaymentUseCase(HomeFragment instance,
      SelectPaymentUseCase selectPaymentUseCase) {
    instance.selectPaymentUseCase = selectPaymentUseCase;
  }

  public static void injectLoadOfferUseCase(HomeFragment instance,
      LoadOfferUseCase loadOfferUseCase) {
    instance.loadOfferUseCase = loadOfferUseCase;
  }

  public static void injectSelectOfferUseCase(HomeFragment instance,
      SelectOfferUseCase selectOfferUseCase) {
    instance.selectOfferUseCase = selectOfferUseCase;
  }

  /**
   * Stores the start-booking use case. Like the other setters, it does not check whether the
   * fragment is attached or in any particular lifecycle state.
   */
  public static void injectUserPressedStartBookingUseCase(HomeFragment instance,
      UserPressedStartBookingUseCase userPressedStartBookingUseCase) {
    instance.userPressedStartBookingUseCase = userPressedStartBookingUseCase;
  }

  public static void injectSelectVehicleServiceUseCase(HomeFragment instance,
      SelectVehicleServiceUseCase selectVehicleServiceUseCase) {
    instance.selectVehicleServiceUseCase = selectVehicleServiceUseCase;
  }

  /**
   * Replaces only the fragment's reference to its store; any previous store is neither touched nor
   * released.
   */
  public static void injectStateStore(HomeFragment instance, StateStore<HomeState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * A plain field assignment with no null check, which can be called alone to replace just the
   * coordinator.
   */
  public static void injectCoordinator(HomeFragment instance, AppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectCarSelectionEventProducer(HomeFragment instance,
      CarSelectionEventProducer carSelectionEventProducer) {
    instance.carSelectionEventProducer = carSelectionEventProducer;
  }

  /**
   * Writes the BottomNavigationController field. As with every setter here, passing null simply
   * clears the field.
   */
  public static void injectBottomNavigationController(HomeFragment instance,
      BottomNavigationController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  /**
   * Assigns HomeFragment.homeTracker, not the inherited Tracker field that
   * DigitalAssistantFragment_MembersInjector.injectTracker sets.
   */
  public static void injectHomeTracker(HomeFragment instance, HomeTracking homeTracker) {
    instance.homeTracker = homeTracker;
  }

  /**
   * The final setter, matching the last step of injectMembers; it stores the formatter unchanged.
   */
  public static void injectDateTimeFormatter(HomeFragment instance,
      AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
