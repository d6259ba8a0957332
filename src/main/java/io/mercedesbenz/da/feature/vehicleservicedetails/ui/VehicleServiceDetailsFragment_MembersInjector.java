/*
 * Written by hand in the shape of Dagger's generated members-injectors: fills a
 * VehicleServiceDetailsFragment's injectable fields, the tracker and activity of its
 * DigitalAssistantFragment base first.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState;
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.LoadSelectedVehicleServiceUseCase;
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.VehicleServiceDetailsUserPressedStartBookingUseCase;

import javax.inject.Provider;

/**
 * Keeps one provider per injectable field and resolves them only when a fragment is injected. One
 * injector can therefore fill many fragments, and each fragment gets whatever its provider returns
 * at that moment.
 */
public final class VehicleServiceDetailsFragment_MembersInjector implements MembersInjector<VehicleServiceDetailsFragment> {
  /**
   * The tracker and activity providers feed fields declared in the DigitalAssistantFragment base,
   * not in VehicleServiceDetailsFragment itself.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppCoordinator> coordinatorProvider;

  private final Provider<AppDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LoadSelectedVehicleServiceUseCase> loadSelectedVehicleServiceUseCaseProvider;

  private final Provider<VehicleServiceDetailsUserPressedStartBookingUseCase> vehicleServiceDetailsUserPressedStartBookingUseCaseProvider;

  /**
   * Supplies the store holding VehicleServiceDetailsState, the state type that both injected use
   * cases take and update.
   */
  private final Provider<StateStore<VehicleServiceDetailsState>> stateStoreProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, with
   * NullPointerException, when injectMembers calls get on it.
   */
  public VehicleServiceDetailsFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LoadSelectedVehicleServiceUseCase> loadSelectedVehicleServiceUseCaseProvider,
      Provider<VehicleServiceDetailsUserPressedStartBookingUseCase> vehicleServiceDetailsUserPressedStartBookingUseCaseProvider,
      Provider<StateStore<VehicleServiceDetailsState>> stateStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.loadSelectedVehicleServiceUseCaseProvider = loadSelectedVehicleServiceUseCaseProvider;
    this.vehicleServiceDetailsUserPressedStartBookingUseCaseProvider = vehicleServiceDetailsUserPressedStartBookingUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<VehicleServiceDetailsFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LoadSelectedVehicleServiceUseCase> loadSelectedVehicleServiceUseCaseProvider,
      Provider<VehicleServiceDetailsUserPressedStartBookingUseCase> vehicleServiceDetailsUserPressedStartBookingUseCaseProvider,
      Provider<StateStore<VehicleServiceDetailsState>> stateStoreProvider) {
    return new VehicleServiceDetailsFragment_MembersInjector(trackerProvider, activityProvider, coordinatorProvider, dateTimeFormatterProvider, loadSelectedVehicleServiceUseCaseProvider, vehicleServiceDetailsUserPressedStartBookingUseCaseProvider, stateStoreProvider);
  }

  /**
   * Calls get once per field on each injection: the two base-class fields first, then this
   * fragment's five fields in a fixed order. If any get throws, the fields set before it stay set
   * and the rest stay unset.
   */
  @Override
  public void injectMembers(VehicleServiceDetailsFragment instance) {
    // The base class's own injector writes these two fields, the same calls the warning lamp
    // injectors make for their fragments.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectLoadSelectedVehicleServiceUseCase(instance, loadSelectedVehicleServiceUseCaseProvider.get());
    injectVehicleServiceDetailsUserPressedStartBookingUseCase(instance, vehicleServiceDetailsUserPressedStartBookingUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
  }

  /**
   * Static, so a component can fill one field with a value it already built, bypassing the
   * providers. The value is written straight into the field, which must therefore be visible from
   * this package, and null is not rejected.
   */
  public static void injectCoordinator(VehicleServiceDetailsFragment instance, AppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDateTimeFormatter(VehicleServiceDetailsFragment instance,
      AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectLoadSelectedVehicleServiceUseCase(VehicleServiceDetailsFragment instance,
      LoadSelectedVehicleServiceUseCase loadSelectedVehicleServiceUseCase) {
    instance.loadSelectedVehicleServiceUseCase = loadSelectedVehicleServiceUseCase;
  }

  public static void injectVehicleServiceDetailsUserPressedStartBookingUseCase(
      VehicleServiceDetailsFragment instance,
      VehicleServiceDetailsUserPressedStartBookingUseCase vehicleServiceDetailsUserPressedStartBookingUseCase) {
    instance.vehicleServiceDetailsUserPressedStartBookingUseCase = vehicleServiceDetailsUserPressedStartBookingUseCase;
  }

  /**
   * The argument must be exactly a StateStore of VehicleServiceDetailsState, because Java generics
   * give no conversion from a store of another state type.
   */
  public static void injectStateStore(VehicleServiceDetailsFragment instance,
      StateStore<VehicleServiceDetailsState> stateStore) {
    instance.stateStore = stateStore;
  }
}
