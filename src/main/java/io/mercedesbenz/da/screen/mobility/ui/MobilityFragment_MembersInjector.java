/*
 * Sets the ten injectable fields of a MobilityFragment: tracker and activity through
 * DigitalAssistantFragment_MembersInjector, and eight fields declared on MobilityFragment. The
 * instance form holds one Provider per field and resolves them all in injectMembers; the static
 * inject methods each write a single field and are what DaggerMobilityComponent calls with values
 * it builds itself. No value is null-checked here, so a null from a provider or caller is stored
 * as it is.
 */
package io.mercedesbenz.da.screen.mobility.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.mobility.state.MobilityState;
import io.mercedesbenz.da.screen.mobility.usecase.LoadMobilityOptionsUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.SelectAddressUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.SubmitMobilityOptionUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.ToggleMobilityOptionUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.UpdateAdditionalAddressUseCase;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can be reused for any number of fragments.
 */
public final class MobilityFragment_MembersInjector implements MembersInjector<MobilityFragment> {
  /**
   * One Provider per field, each resolved once per injectMembers call; whether fragments share
   * instances depends entirely on what the provider returns.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LoadMobilityOptionsUseCase> loadMobilityOptionsUseCaseProvider;

  private final Provider<SubmitMobilityOptionUseCase> submitMobilityOptionUseCaseProvider;

  private final Provider<ToggleMobilityOptionUseCase> toggleMobilityOptionUseCaseProvider;

  private final Provider<SelectAddressUseCase> selectAddressUseCaseProvider;

  private final Provider<UpdateAdditionalAddressUseCase> updateAdditionalAddressUseCaseProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  private final Provider<StateStore<MobilityState>> stateStoreProvider;

  /**
   * Stores the providers without null checks; nothing is resolved until injectMembers runs, so
   * providers may be bound before their values exist.
   */
  public MobilityFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadMobilityOptionsUseCase> loadMobilityOptionsUseCaseProvider,
      Provider<SubmitMobilityOptionUseCase> submitMobilityOptionUseCaseProvider,
      Provider<ToggleMobilityOptionUseCase> toggleMobilityOptionUseCaseProvider,
      Provider<SelectAddressUseCase> selectAddressUseCaseProvider,
      Provider<UpdateAdditionalAddressUseCase> updateAdditionalAddressUseCaseProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<StateStore<MobilityState>> stateStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadMobilityOptionsUseCaseProvider = loadMobilityOptionsUseCaseProvider;
    this.submitMobilityOptionUseCaseProvider = submitMobilityOptionUseCaseProvider;
    this.toggleMobilityOptionUseCaseProvider = toggleMobilityOptionUseCaseProvider;
    this.selectAddressUseCaseProvider = selectAddressUseCaseProvider;
    this.updateAdditionalAddressUseCaseProvider = updateAdditionalAddressUseCaseProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  /**
   * Static factory mirroring the constructor and returning the MembersInjector interface type.
   */
  public static MembersInjector<MobilityFragment> create(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadMobilityOptionsUseCase> loadMobilityOptionsUseCaseProvider,
      Provider<SubmitMobilityOptionUseCase> submitMobilityOptionUseCaseProvider,
      Provider<ToggleMobilityOptionUseCase> toggleMobilityOptionUseCaseProvider,
      Provider<SelectAddressUseCase> selectAddressUseCaseProvider,
      Provider<UpdateAdditionalAddressUseCase> updateAdditionalAddressUseCaseProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<StateStore<MobilityState>> stateStoreProvider) {
    return new MobilityFragment_MembersInjector(trackerProvider, activityProvider, loadMobilityOptionsUseCaseProvider, submitMobilityOptionUseCaseProvider, toggleMobilityOptionUseCaseProvider, selectAddressUseCaseProvider, updateAdditionalAddressUseCaseProvider, addressFormatterProvider, coordinatorProvider, stateStoreProvider);
  }

  @Override
  public void injectMembers(MobilityFragment instance) {
    // Tracker and activity belong to the base fragment type, so the base class's injector sets
    // them.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadMobilityOptionsUseCase(instance, loadMobilityOptionsUseCaseProvider.get());
    injectSubmitMobilityOptionUseCase(instance, submitMobilityOptionUseCaseProvider.get());
    injectToggleMobilityOptionUseCase(instance, toggleMobilityOptionUseCaseProvider.get());
    injectSelectAddressUseCase(instance, selectAddressUseCaseProvider.get());
    injectUpdateAdditionalAddressUseCase(instance, updateAdditionalAddressUseCaseProvider.get());
    injectAddressFormatter(instance, addressFormatterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
  }

  /**
   * Assigns the field directly, which needs loadMobilityOptionsUseCase to be visible from this
   * package; the same holds for every static setter below.
   */
  public static void injectLoadMobilityOptionsUseCase(MobilityFragment instance,
      LoadMobilityOptionsUseCase loadMobilityOptionsUseCase) {
    instance.loadMobilityOptionsUseCase = loadMobilityOptionsUseCase;
  }

  public static void injectSubmitMobilityOptionUseCase(MobilityFragment instance,
      SubmitMobilityOptionUseCase submitMobilityOptionUseCase) {
    instance.submitMobilityOptionUseCase = submitMobilityOptionUseCase;
  }

  public static void injectToggleMobilityOptionUseCase(MobilityFragment instance,
      ToggleMobilityOptionUseCase toggleMobilityOptionUseCase) {
    instance.toggleMobilityOptionUseCase = toggleMobilityOptionUseCase;
  }

  /**
   * DaggerMobilityComponent fills this slot with the value from the module's
   * provideToggleAddressUseCase method.
   */
  public static void injectSelectAddressUseCase(MobilityFragment instance,
      SelectAddressUseCase selectAddressUseCase) {
    instance.selectAddressUseCase = selectAddressUseCase;
  }

  public static void injectUpdateAdditionalAddressUseCase(MobilityFragment instance,
      UpdateAdditionalAddressUseCase updateAdditionalAddressUseCase) {
    instance.updateAdditionalAddressUseCase = updateAdditionalAddressUseCase;
  }

  public static void injectAddressFormatter(MobilityFragment instance,
      AddressFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  public static void injectCoordinator(MobilityFragment instance,
      BookingFlowCoordinator coordinator) {
    // The coordinator is taken as given; DaggerMobilityComponent passes the parent's
    // BookingFlowCoordinator after null-checking it.
    instance.coordinator = coordinator;
  }

  /**
   * Set last in both injectMembers and the component, after every use case and the coordinator are
   * already in place.
   */
  public static void injectStateStore(MobilityFragment instance,
      StateStore<MobilityState> stateStore) {
    instance.stateStore = stateStore;
  }
}
