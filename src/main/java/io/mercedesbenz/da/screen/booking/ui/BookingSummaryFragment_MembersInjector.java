/*
 * Fills a BookingSummaryFragment's fields from nine Providers supplied through create.
 * injectMembers resolves each provider once, in a fixed order. It sets the inherited tracker and
 * activity through DigitalAssistantFragment_MembersInjector first, then the fragment's own seven
 * fields. The static inject methods are plain field writes. DaggerBookingSummaryComponent calls
 * them directly with values it builds itself, so this injector's providers play no part in that
 * path.
 */
package io.mercedesbenz.da.screen.booking.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.domain.api.ApiStage;
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState;
import io.mercedesbenz.da.screen.booking.usecase.LoadBookingSummaryUseCase;
import io.mercedesbenz.da.screen.booking.usecase.SubmitBookingUseCase;

import javax.inject.Provider;

public final class BookingSummaryFragment_MembersInjector implements MembersInjector<BookingSummaryFragment> {
  /**
   * Tracker and activity are for DigitalAssistantFragment fields inherited by
   * BookingSummaryFragment.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The fields use the interface types LoadBookingSummaryUseCase and SubmitBookingUseCase.
   * DaggerBookingSummaryComponent passes LoadBookingSummary and SubmitBookingImpl instances to the
   * static setters below, so those classes must be assignable to these types.
   */
  private final Provider<LoadBookingSummaryUseCase> loadBookingSummaryUseCaseProvider;

  private final Provider<SubmitBookingUseCase> submitBookingUseCaseProvider;

  private final Provider<StateStore<BookingSummaryState>> stateStoreProvider;

  /**
   * This coordinator is a BookingFlowCoordinator. DaggerBookingSummaryComponent takes it from the
   * parent component rather than building it.
   */
  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  private final Provider<ApiStage> apiStageProvider;

  private final Provider<AppTargetAudience> appTargetAudienceProvider;

  private final Provider<AppDateTimeFormatter> dateTimeFormatterProvider;

  public BookingSummaryFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadBookingSummaryUseCase> loadBookingSummaryUseCaseProvider,
      Provider<SubmitBookingUseCase> submitBookingUseCaseProvider,
      Provider<StateStore<BookingSummaryState>> stateStoreProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider, Provider<ApiStage> apiStageProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.loadBookingSummaryUseCaseProvider = loadBookingSummaryUseCaseProvider;
    this.submitBookingUseCaseProvider = submitBookingUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.apiStageProvider = apiStageProvider;
    this.appTargetAudienceProvider = appTargetAudienceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Provider order matches the constructor: tracker, activity, load use case, submit use case,
   * state store, coordinator, API stage, target audience, formatter.
   */
  public static MembersInjector<BookingSummaryFragment> create(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<LoadBookingSummaryUseCase> loadBookingSummaryUseCaseProvider,
      Provider<SubmitBookingUseCase> submitBookingUseCaseProvider,
      Provider<StateStore<BookingSummaryState>> stateStoreProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider, Provider<ApiStage> apiStageProvider,
      Provider<AppTargetAudience> appTargetAudienceProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider) {
    return new BookingSummaryFragment_MembersInjector(trackerProvider, activityProvider, loadBookingSummaryUseCaseProvider, submitBookingUseCaseProvider, stateStoreProvider, coordinatorProvider, apiStageProvider, appTargetAudienceProvider, dateTimeFormatterProvider);
  }

  /**
   * Each provider is queried once per call, with no null checks. A null from any provider is
   * stored as is, and an exception stops the sequence with earlier fields already written.
   */
  @Override
  public void injectMembers(BookingSummaryFragment instance) {
    // The base-class fields come first, so they are set before any BookingSummaryFragment field is
    // touched.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectLoadBookingSummaryUseCase(instance, loadBookingSummaryUseCaseProvider.get());
    injectSubmitBookingUseCase(instance, submitBookingUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectApiStage(instance, apiStageProvider.get());
    injectAppTargetAudience(instance, appTargetAudienceProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Accepts any LoadBookingSummaryUseCase implementation and overwrites the field without checks.
   */
  public static void injectLoadBookingSummaryUseCase(BookingSummaryFragment instance,
      LoadBookingSummaryUseCase loadBookingSummaryUseCase) {
    instance.loadBookingSummaryUseCase = loadBookingSummaryUseCase;
  }

  /**
   * Accepts any SubmitBookingUseCase implementation. The component passes a newly built
   * SubmitBookingImpl on each inject.
   */
  public static void injectSubmitBookingUseCase(BookingSummaryFragment instance,
      SubmitBookingUseCase submitBookingUseCase) {
    instance.submitBookingUseCase = submitBookingUseCase;
  }

  /**
   * Replaces the fragment's store with the given one.
   */
  public static void injectStateStore(BookingSummaryFragment instance, StateStore<BookingSummaryState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * Writes the BookingFlowCoordinator field. A repeated call replaces the earlier value.
   */
  public static void injectCoordinator(BookingSummaryFragment instance, BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Stores the ApiStage exactly as given.
   */
  public static void injectApiStage(BookingSummaryFragment instance, ApiStage apiStage) {
    instance.apiStage = apiStage;
  }

  /**
   * Stores the AppTargetAudience exactly as given, with no null check here.
   */
  public static void injectAppTargetAudience(BookingSummaryFragment instance,
      AppTargetAudience appTargetAudience) {
    instance.appTargetAudience = appTargetAudience;
  }

  /**
   * Sets the formatter field. The component passes the parent's AppDateTimeFormatter after a null
   * check.
   */
  public static void injectDateTimeFormatter(BookingSummaryFragment instance,
      AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
