/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the booking search's coordinator and submit use case, after the fields of its bases.
 */
package io.mercedesbenz.da.screen.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocationUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSubmitDealershipUseCase;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BookingDealershipSearchFragment from nine providers. Two of them
 * feed DigitalAssistantFragment fields, five feed CommonDealershipSearchFragment fields and two
 * feed this class's own fields. One injectMembers call reads each provider exactly once, so a
 * single injection gets one instance per dependency. Whether repeated injections share those
 * instances depends on the providers.
 */
public final class BookingDealershipSearchFragment_MembersInjector implements MembersInjector<BookingDealershipSearchFragment> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * Typed on SearchDealershipsState, the same type that
   * CommonDealershipSearchFragment_MembersInjector.injectStateStore takes. The booking fragment
   * therefore uses the search screen's state type, not DealershipsState.
   */
  private final Provider<StateStore<SearchDealershipsState>> stateStoreProvider;
  private final Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider;
  private final Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider;
  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;
  private final Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;
  /**
   * Only this provider and the next one set fields declared for the booking fragment. The other
   * seven go through the base classes' static setters.
   */
  private final Provider<BookingFlowCoordinator> coordinatorProvider;
  private final Provider<SearchSubmitDealershipUseCase> submitDealershipUseCaseProvider;

  /**
   * The parameters are in the same order as the fields and as create(). The nine provider types
   * all differ, so passing two of them in swapped positions does not compile.
   */
  public BookingDealershipSearchFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<SearchSubmitDealershipUseCase> submitDealershipUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.searchDealershipsUseCaseProvider = searchDealershipsUseCaseProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.loadUserPreferencesUseCaseProvider = loadUserPreferencesUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.submitDealershipUseCaseProvider = submitDealershipUseCaseProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on injectMembers alone.
   */
  public static MembersInjector<BookingDealershipSearchFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<SearchSubmitDealershipUseCase> submitDealershipUseCaseProvider) {
    return new BookingDealershipSearchFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, searchDealershipsUseCaseProvider, selectDealershipUseCaseProvider, getUserLocationUseCaseProvider, loadUserPreferencesUseCaseProvider, coordinatorProvider, submitDealershipUseCaseProvider);
  }

  /**
   * Follows the class hierarchy: DigitalAssistantFragment fields first, then the common search
   * fields, then the booking fields. The order decides when each provider's get() runs. The
   * setters shown in these files are plain field writes, so it does not change which value lands
   * in which field.
   */
  @Override
  public void injectMembers(BookingDealershipSearchFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Reuses the common injector's static setters rather than copies of them. This compiles
    // because a BookingDealershipSearchFragment is accepted wherever a
    // CommonDealershipSearchFragment is expected. A change to those setters' signatures therefore
    // reaches this injector too.
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(instance, searchDealershipsUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(instance, getUserLocationUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
    BookingDealershipSearchFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BookingDealershipSearchFragment_MembersInjector.injectSubmitDealershipUseCase(instance, submitDealershipUseCaseProvider.get());
  }

  /**
   * A bare field write with no null check, which overwrites any earlier value. The field must not
   * be private, because this injector sits in the fragment's package and writes it directly.
   */
  public static void injectCoordinator(BookingDealershipSearchFragment instance, BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Public and static, so a caller can set this one field without building the whole injector.
   */
  public static void injectSubmitDealershipUseCase(BookingDealershipSearchFragment instance, SearchSubmitDealershipUseCase submitDealershipUseCase) {
    instance.submitDealershipUseCase = submitDealershipUseCase;
  }
}
