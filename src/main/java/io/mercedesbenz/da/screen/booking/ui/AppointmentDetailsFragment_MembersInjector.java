/*
 * Fills an AppointmentDetailsFragment's fields from eight Providers supplied through create.
 * injectMembers resolves each provider exactly once, in a fixed order. It writes the two inherited
 * DigitalAssistantFragment fields through that class's injector before the fragment's own six
 * fields. The static inject methods assign the fragment's fields directly, which needs those
 * fields to be visible from this package. A component that already holds the values can call them
 * on their own, without building this injector.
 */
package io.mercedesbenz.da.screen.booking.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState;
import io.mercedesbenz.da.screen.booking.usecase.CancelAppointmentUseCase;
import io.mercedesbenz.da.screen.booking.usecase.LoadSelectedAppointmentUseCase;

import javax.inject.Provider;

public final class AppointmentDetailsFragment_MembersInjector implements MembersInjector<AppointmentDetailsFragment> {
  /**
   * Tracker and activity feed fields of the DigitalAssistantFragment base class, not of
   * AppointmentDetailsFragment itself.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoadSelectedAppointmentUseCase> loadSelectedAppointmentUseCaseProvider;

  private final Provider<CancelAppointmentUseCase> cancelAppointmentUseCaseProvider;

  private final Provider<StateStore<AppointmentDetailsState>> stateStoreProvider;

  /**
   * Two coordinators are kept apart by type. appCoordinator receives an AppCoordinator, while
   * coordinator receives an AppointmentFlowCoordinator, so their providers cannot be swapped
   * without a type error.
   */
  private final Provider<AppCoordinator> appCoordinatorProvider;

  private final Provider<AppointmentFlowCoordinator> coordinatorProvider;

  private final Provider<AppDateTimeFormatter> dateTimeFormatterProvider;

  public AppointmentDetailsFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedAppointmentUseCase> loadSelectedAppointmentUseCaseProvider,
      Provider<CancelAppointmentUseCase> cancelAppointmentUseCaseProvider,
      Provider<StateStore<AppointmentDetailsState>> stateStoreProvider,
      Provider<AppCoordinator> appCoordinatorProvider,
      Provider<AppointmentFlowCoordinator> coordinatorProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadSelectedAppointmentUseCaseProvider = loadSelectedAppointmentUseCaseProvider;
    this.cancelAppointmentUseCaseProvider = cancelAppointmentUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Arguments are passed to the constructor in the same order: tracker, activity, load use case,
   * cancel use case, state store, app coordinator, flow coordinator, formatter.
   */
  public static MembersInjector<AppointmentDetailsFragment> create(
      Provider<Tracker> trackerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<LoadSelectedAppointmentUseCase> loadSelectedAppointmentUseCaseProvider,
      Provider<CancelAppointmentUseCase> cancelAppointmentUseCaseProvider,
      Provider<StateStore<AppointmentDetailsState>> stateStoreProvider,
      Provider<AppCoordinator> appCoordinatorProvider,
      Provider<AppointmentFlowCoordinator> coordinatorProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    return new AppointmentDetailsFragment_MembersInjector(trackerProvider, activityProvider, loadSelectedAppointmentUseCaseProvider, cancelAppointmentUseCaseProvider, stateStoreProvider, appCoordinatorProvider, coordinatorProvider, dateTimeFormatterProvider);
  }

  /**
   * No null checks happen here, so a provider that returns null leaves the matching field null. If
   * a provider throws, the fields assigned before it stay set.
   */
  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    // The base-class fields are written first, through DigitalAssistantFragment_MembersInjector,
    // because this injector has no direct access to them.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadSelectedAppointmentUseCase(instance, loadSelectedAppointmentUseCaseProvider.get());
    injectCancelAppointmentUseCase(instance, cancelAppointmentUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * This is a plain field write with no validation. Calling it again replaces the current use
   * case.
   */
  public static void injectLoadSelectedAppointmentUseCase(AppointmentDetailsFragment instance,
      LoadSelectedAppointmentUseCase loadSelectedAppointmentUseCase) {
    instance.loadSelectedAppointmentUseCase = loadSelectedAppointmentUseCase;
  }

  public static void injectCancelAppointmentUseCase(AppointmentDetailsFragment instance,
      CancelAppointmentUseCase cancelAppointmentUseCase) {
    instance.cancelAppointmentUseCase = cancelAppointmentUseCase;
  }

  /**
   * The store passed in replaces any earlier one on the fragment, with no check.
   */
  public static void injectStateStore(AppointmentDetailsFragment instance,
      StateStore<AppointmentDetailsState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * Sets the AppCoordinator field, which is distinct from the flow coordinator set by
   * injectCoordinator.
   */
  public static void injectAppCoordinator(AppointmentDetailsFragment instance, AppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }

  public static void injectCoordinator(AppointmentDetailsFragment instance, AppointmentFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Sets the formatter without validation. A repeated call overwrites it.
   */
  public static void injectDateTimeFormatter(AppointmentDetailsFragment instance,
      AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
