/*
 * Assembles the timeslot screen's dependencies and writes them into a TimeslotsFragment. The
 * Builder collects the parent BookingFlowActivityComponent, the host Fragment and the fragment
 * being injected, and build() returns this component. Its inject() builds each field in turn:
 * shared services come from the parent's getters, go into TimeslotRepositoryImpl, then into
 * LoadTimeslot, LoadInitialTimeslot and SubmitTimeslot, and finally into their use-case types.
 * Nothing is cached here, so every getter call and every inject() builds new objects; only what
 * the parent returns can be shared.
 */
package io.mercedesbenz.da.screen.timeslot.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.data.timeslot.TimeslotMapperImpl;
import io.mercedesbenz.da.data.timeslot.TimeslotMemoryCache;
import io.mercedesbenz.da.data.timeslot.TimeslotRepositoryImpl;
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState;
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment;
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment_MembersInjector;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadInitialTimeslot;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadInitialTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadTimeslot;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.SubmitTimeslot;
import io.mercedesbenz.da.screen.timeslot.usecase.SubmitTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule_ProvideInitialTimeslotUseCaseFactory;
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule_ProvideLoadTimeslotUseCaseFactory;
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule_ProvideSelectDayUseCaseFactory;
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule_ProvideSelectTimeslotUseCaseFactory;
import io.mercedesbenz.da.screen.timeslot.usecase.UseCasesModule_ProvideSubmitTimeslotUseCaseFactory;

public final class DaggerTimeslotsComponent implements TimeslotsComponent {
  /**
   * Every app-wide dependency is read through a getter on this parent at the moment it is needed,
   * so the parent decides what is shared between screens.
   */
  private final BookingFlowActivityComponent bookingFlowActivityComponent;

  /**
   * Used only to obtain the screen's state store.
   */
  private final Fragment fragment;

  private DaggerTimeslotsComponent(BookingFlowActivityComponent bookingFlowActivityComponentParam,
      TimeslotsFragment seedInstanceParam, Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  /**
   * Each call gives a new, empty Builder; plus, fragment and seedInstance must all be set before
   * build().
   */
  public static TimeslotsComponent.Builder builder() {
    return new Builder();
  }

  private UserMarketProvider getUserMarketProvider() {
    // checkNotNull throws a NullPointerException with this message if the parent returns null; the
    // same applies to every parent getter below.
    return new UserMarketProvider(Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TimeslotMemoryCache getTimeslotMemoryCache() {
    // Nothing is memoised, so each repository built below gets its own TimeslotMemoryCache around
    // whatever object the parent's getLruCache returns.
    return new TimeslotMemoryCache(Preconditions.checkNotNull(bookingFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private TimeslotRepositoryImpl getTimeslotRepositoryImpl() {
    // Called from both getLoadTimeslot and getLoadInitialTimeslot, so one inject() builds two
    // separate repository instances, each with its own market provider, cache wrapper and mapper.
    return new TimeslotRepositoryImpl(Preconditions.checkNotNull(bookingFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), getTimeslotMemoryCache(), new TimeslotMapperImpl());
  }

  private LoadTimeslot getLoadTimeslot() {
    return new LoadTimeslot(getTimeslotRepositoryImpl(), Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadTimeslotUseCase getLoadTimeslotUseCase() {
    // Calls the module's static method directly rather than going through a Provider, so the use
    // case is built on the spot each time.
    return UseCasesModule_ProvideLoadTimeslotUseCaseFactory.provideLoadTimeslotUseCase(getLoadTimeslot());
  }

  private LoadInitialTimeslot getLoadInitialTimeslot() {
    // Beyond the timeslot repository, the initial load also needs the ongoing booking repository
    // and booking tracking, which the plain load path does not receive.
    return new LoadInitialTimeslot(getTimeslotRepositoryImpl(), Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadInitialTimeslotUseCase getLoadInitialTimeslotUseCase() {
    return UseCasesModule_ProvideInitialTimeslotUseCaseFactory.provideInitialTimeslotUseCase(getLoadInitialTimeslot());
  }

  private SubmitTimeslot getSubmitTimeslot() {
    // Submitting takes no timeslot repository, only the ongoing booking repository and booking
    // tracking.
    return new SubmitTimeslot(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubmitTimeslotUseCase getSubmitTimeslotUseCase() {
    return UseCasesModule_ProvideSubmitTimeslotUseCaseFactory.provideSubmitTimeslotUseCase(getSubmitTimeslot());
  }

  private StateStore<TimeslotsState> getStateStoreOfTimeslotsState() {
    // The store is derived from the stored fragment on each call; whether it is new or reused is
    // decided in TimeslotsStateModule.
    return TimeslotsStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  @Override
  public void inject(TimeslotsFragment fragment) {
    injectTimeslotsFragment(fragment);
  }

  private TimeslotsFragment injectTimeslotsFragment(TimeslotsFragment instance) {
    // The DigitalAssistantFragment fields are set before the TimeslotsFragment's own fields. Each
    // value is resolved just before it is set, so a null from the parent stops injection part-way
    // with the earlier fields already filled.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    TimeslotsFragment_MembersInjector.injectLoadTimeslotUseCase(instance, getLoadTimeslotUseCase());
    TimeslotsFragment_MembersInjector.injectLoadInitialTimeslotUseCase(instance, getLoadInitialTimeslotUseCase());
    // Select-day and select-timeslot use cases take no dependencies.
    TimeslotsFragment_MembersInjector.injectSelectDayUseCase(instance, UseCasesModule_ProvideSelectDayUseCaseFactory.provideSelectDayUseCase());
    TimeslotsFragment_MembersInjector.injectSelectTimeslotUseCase(instance, UseCasesModule_ProvideSelectTimeslotUseCaseFactory.provideSelectTimeslotUseCase());
    TimeslotsFragment_MembersInjector.injectSubmitTimeslotUseCase(instance, getSubmitTimeslotUseCase());
    TimeslotsFragment_MembersInjector.injectStateStore(instance, getStateStoreOfTimeslotsState());
    TimeslotsFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    TimeslotsFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters overwrite earlier values and reject null at once with a NullPointerException.
   */
  private static final class Builder extends TimeslotsComponent.Builder {
    private BookingFlowActivityComponent bookingFlowActivityComponent;

    private TimeslotsFragment seedInstance;

    private Fragment fragment;

    @Override
    public void seedInstance(TimeslotsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(BookingFlowActivityComponent component) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TimeslotsComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called;
      // they run in this order, so a missing seed instance is reported first.
      Preconditions.checkBuilderRequirement(seedInstance, TimeslotsFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      return new DaggerTimeslotsComponent(bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
