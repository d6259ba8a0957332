/*
 * Builds a BookingSummaryFragment's dependencies from a parent BookingFlowActivityComponent and a
 * hosting Fragment, then writes them into the fragment. A caller gets a Builder from builder(),
 * sets the seed fragment, the Fragment and the parent component, and calls build(). After that,
 * inject fills every field of the fragment it is given. Shared objects such as the tracker, the
 * user repository and the coordinator come from the parent and are null-checked. The use cases,
 * repositories and state store are built anew on every inject call, because no getter here caches
 * its result.
 */
package io.mercedesbenz.da.screen.booking.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl;
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState;
import io.mercedesbenz.da.screen.booking.state.BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory;
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment;
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment_MembersInjector;
import io.mercedesbenz.da.screen.booking.usecase.LoadBookingSummary;
import io.mercedesbenz.da.screen.booking.usecase.SubmitBookingImpl;

public final class DaggerBookingSummaryComponent implements BookingSummaryComponent {
  /**
   * Supplies every shared dependency. Each getter result is passed through
   * Preconditions.checkNotNull, so a null from the parent throws NullPointerException with the
   * given message during injection instead of leaving a null field.
   */
  private final BookingFlowActivityComponent bookingFlowActivityComponent;

  /**
   * This Fragment, not the instance being injected, is what the state-store module receives.
   */
  private final Fragment fragment;

  private DaggerBookingSummaryComponent(BookingFlowActivityComponent bookingFlowActivityComponent,
      BookingSummaryFragment seedInstanceArg, Fragment fragmentArg) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponent;
    this.fragment = fragmentArg;
  }

  /**
   * This is the only way to obtain the component, because both the constructor and the Builder are
   * private. All three builder inputs must be set before build() succeeds.
   */
  public static BookingSummaryComponent.Builder builder() {
    return new DaggerBookingSummaryComponent.Builder();
  }

  /**
   * Each call builds a new LoadBookingSummary from the parent's ongoing-booking and user
   * repositories.
   */
  private LoadBookingSummary getLoadBookingSummary() {
    return new LoadBookingSummary(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Each call wraps the parent's user repository in a new UserMarketProvider. Within this class it
   * is used only by getAppointmentRepositoryImpl.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Arguments are evaluated left to right: API repository, user repository, a fresh
   * UserMarketProvider, then the auth repository. A null from the parent at any step throws before
   * the repository is constructed.
   */
  private AppointmentRepositoryImpl getAppointmentRepositoryImpl() {
    return new AppointmentRepositoryImpl(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Pairs the parent's Moshi instance with its JSON persister, both fetched anew on each call.
   */
  private BookedAppointmentJsonRepository getBookedAppointmentJsonRepository() {
    return new BookedAppointmentJsonRepository(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * The appointment repository, and the UserMarketProvider inside it, is built first. Then the
   * ongoing-booking repository, the JSON repository and the booking tracking are fetched in that
   * order. One inject call therefore creates a full, separate set of these objects.
   */
  private SubmitBookingImpl getSubmitBookingImpl() {
    return new SubmitBookingImpl(
        getAppointmentRepositoryImpl(),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"),
        getBookedAppointmentJsonRepository(),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Calls the module's static provider directly instead of going through a Provider instance. The
   * module's non-null check still applies, and a new call is made on every inject.
   */
  private StateStore<BookingSummaryState> getStateStoreOfBookingSummaryState() {
    return BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory
        .provideBookingSummaryStateStore(fragment);
  }

  /**
   * The fragment passed here is the one that gets filled, whichever seed instance was given to the
   * builder.
   */
  @Override
  public void inject(BookingSummaryFragment fragment) {
    injectBookingSummaryFragment(fragment);
  }

  /**
   * The two DigitalAssistantFragment fields are written first, then the BookingSummaryFragment
   * fields in a fixed order. Each value is resolved just before it is assigned, so an exception
   * partway through leaves earlier fields set and later ones untouched. The instance is returned,
   * but inject ignores it.
   */
  private BookingSummaryFragment injectBookingSummaryFragment(BookingSummaryFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragment_MembersInjector.injectLoadBookingSummaryUseCase(instance, getLoadBookingSummary());
    BookingSummaryFragment_MembersInjector.injectSubmitBookingUseCase(instance, getSubmitBookingImpl());
    // The store is built from the builder's Fragment, so it is tied to that Fragment rather than
    // to the argument of inject.
    BookingSummaryFragment_MembersInjector.injectStateStore(instance, getStateStoreOfBookingSummaryState());
    BookingSummaryFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragment_MembersInjector.injectApiStage(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getApiStage(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragment_MembersInjector.injectAppTargetAudience(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppTargetAudience(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null with NullPointerException, and
   * calling a setter again replaces the earlier value. seedInstance returns void, so it cannot be
   * chained the way fragment and plus can.
   */
  private static final class Builder extends BookingSummaryComponent.Builder {
    private BookingSummaryFragment seedInstance;

    private Fragment fragment;

    private BookingFlowActivityComponent bookingFlowActivityComponent;

    @Override
    public void seedInstance(BookingSummaryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerBookingSummaryComponent.Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerBookingSummaryComponent.Builder plus(BookingFlowActivityComponent component) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BookingSummaryComponent build() {
      // Each check throws IllegalStateException naming the type that was never set. For example,
      // calling build() after only seedInstance and fragment fails on
      // BookingFlowActivityComponent.
      Preconditions.checkBuilderRequirement(seedInstance, BookingSummaryFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      return new DaggerBookingSummaryComponent(bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
