/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the invoice summary's state store, use cases, formatter and coordinators, after the fields of DigitalAssistantFragment.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryState;
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadDealershipDetailsUseCase;
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadSelectedPaymentUseCase;
import javax.inject.Provider;

/**
 * Completes an InvoiceSummaryFragment that already exists by writing eight fields, two inherited
 * from DigitalAssistantFragment and six of its own. It never creates the fragment, so it must run
 * after construction and before any of those fields is read.
 */
public final class InvoiceSummaryFragment_MembersInjector implements MembersInjector<InvoiceSummaryFragment> {
  /**
   * Providers are stored rather than values, so no dependency is obtained until injectMembers
   * runs. Each call asks every provider again, and whether repeated calls yield the same object
   * depends on that provider's scope.
   */
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<StateStore<InvoiceSummaryState>> stateStoreProvider;
  private final Provider<LoadSelectedPaymentUseCase> loadSelectedPaymentUseCaseProvider;
  private final Provider<LoadDealershipDetailsUseCase> loadDealershipDetailsUseCaseProvider;
  private final Provider<AppDateTimeFormatter> dateTimeFormatterProvider;
  private final Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider;
  private final Provider<AppCoordinator> appCoordinatorProvider;

  /**
   * Only stores the eight providers; none is called here, so building the injector obtains no
   * dependency.
   */
  public InvoiceSummaryFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<InvoiceSummaryState>> stateStoreProvider,
      Provider<LoadSelectedPaymentUseCase> loadSelectedPaymentUseCaseProvider,
      Provider<LoadDealershipDetailsUseCase> loadDealershipDetailsUseCaseProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider,
      Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider,
      Provider<AppCoordinator> appCoordinatorProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.loadSelectedPaymentUseCaseProvider = loadSelectedPaymentUseCaseProvider;
    this.loadDealershipDetailsUseCaseProvider = loadDealershipDetailsUseCaseProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.postPaymentFlowCoordinatorProvider = postPaymentFlowCoordinatorProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  /**
   * Static factory returning the injector typed as a MembersInjector, with the same eight
   * providers in the same order as the constructor.
   */
  public static MembersInjector<InvoiceSummaryFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<InvoiceSummaryState>> stateStoreProvider,
      Provider<LoadSelectedPaymentUseCase> loadSelectedPaymentUseCaseProvider,
      Provider<LoadDealershipDetailsUseCase> loadDealershipDetailsUseCaseProvider,
      Provider<AppDateTimeFormatter> dateTimeFormatterProvider,
      Provider<PostPaymentFlowCoordinator> postPaymentFlowCoordinatorProvider,
      Provider<AppCoordinator> appCoordinatorProvider) {
    return new InvoiceSummaryFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, loadSelectedPaymentUseCaseProvider, loadDealershipDetailsUseCaseProvider, dateTimeFormatterProvider, postPaymentFlowCoordinatorProvider, appCoordinatorProvider);
  }

  /**
   * Base-class fields go first, through DigitalAssistantFragment_MembersInjector, then this
   * fragment's six. get() is called in this order, so if one provider throws, the fields before it
   * are already set and the rest stay unset.
   */
  @Override
  public void injectMembers(InvoiceSummaryFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectLoadSelectedPaymentUseCase(instance, loadSelectedPaymentUseCaseProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectLoadDealershipDetailsUseCase(instance, loadDealershipDetailsUseCaseProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectPostPaymentFlowCoordinator(instance, postPaymentFlowCoordinatorProvider.get());
    InvoiceSummaryFragment_MembersInjector.injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, without a setter or null check, so the fragment must expose
   * stateStore as a field reachable from this package. The same holds for each static writer
   * below.
   */
  public static void injectStateStore(InvoiceSummaryFragment instance, StateStore<InvoiceSummaryState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * Static, so a single field can be written without an injector instance, as injectMembers does
   * above for the base fragment's activity and tracker.
   */
  public static void injectLoadSelectedPaymentUseCase(InvoiceSummaryFragment instance, LoadSelectedPaymentUseCase loadSelectedPaymentUseCase) {
    instance.loadSelectedPaymentUseCase = loadSelectedPaymentUseCase;
  }

  public static void injectLoadDealershipDetailsUseCase(InvoiceSummaryFragment instance, LoadDealershipDetailsUseCase loadDealershipDetailsUseCase) {
    instance.loadDealershipDetailsUseCase = loadDealershipDetailsUseCase;
  }

  /**
   * dateTimeFormatter gets whatever AppDateTimeFormatter the provider returns, and keeps it until
   * a later injection overwrites the field.
   */
  public static void injectDateTimeFormatter(InvoiceSummaryFragment instance, AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectPostPaymentFlowCoordinator(InvoiceSummaryFragment instance, PostPaymentFlowCoordinator postPaymentFlowCoordinator) {
    instance.postPaymentFlowCoordinator = postPaymentFlowCoordinator;
  }

  /**
   * The last write of injectMembers; once it returns, all eight fields hold the values the
   * providers gave during that call.
   */
  public static void injectAppCoordinator(InvoiceSummaryFragment instance, AppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }
}
