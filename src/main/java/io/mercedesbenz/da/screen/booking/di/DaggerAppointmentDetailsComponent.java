/*
 * Wires an AppointmentDetailsFragment with its dependencies, drawn from a parent
 * AppointmentFlowActivityComponent and from the Fragment handed to the builder. The Builder
 * collects the seed fragment, a Fragment and the parent component, checks in build() that all
 * three are set, and then creates the component. inject() runs private helpers that build a new
 * object graph on every call: JSON repositories from the parent's Moshi and JSON persister, use
 * cases on top of them, and a state store from the stored Fragment. Nothing is cached, so two
 * injections receive distinct repositories and use cases.
 */
package io.mercedesbenz.da.screen.booking.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.AppointmentFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl;
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository;
import io.mercedesbenz.da.data.appointment.SelectedAppointmentJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState;
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory;
import io.mercedesbenz.da.screen.booking.tracking.AppointmentTrackingImpl;
import io.mercedesbenz.da.screen.booking.ui.AppointmentDetailsFragment;
import io.mercedesbenz.da.screen.booking.ui.AppointmentDetailsFragment_MembersInjector;
import io.mercedesbenz.da.screen.booking.usecase.CancelAppointment;
import io.mercedesbenz.da.screen.booking.usecase.LoadSelectedAppointmentImpl;

public final class DaggerAppointmentDetailsComponent implements AppointmentDetailsComponent {
  /**
   * Source of every shared dependency; each getter called on it is wrapped in a null check that
   * throws with a fixed message if the parent returns null.
   */
  private final AppointmentFlowActivityComponent appointmentFlowActivityComponent;

  /**
   * Passed to the state module when the AppointmentDetailsState store is created during injection.
   */
  private final Fragment fragment;

  /**
   * Private, so instances come only from Builder.build(), after all three builder inputs have been
   * checked.
   */
  private DaggerAppointmentDetailsComponent(
      AppointmentFlowActivityComponent appointmentFlowActivityComponentParam,
      AppointmentDetailsFragment seedInstanceParam, Fragment fragmentParam) {
    this.appointmentFlowActivityComponent = appointmentFlowActivityComponentParam;
    this.fragment = fragmentParam;

  }

  public static AppointmentDetailsComponent.Builder builder() {
    return new DaggerAppointmentDetailsComponent.Builder();
  }


  private SelectedAppointmentJsonRepository getSelectedAppointmentJsonRepository() {
    // Creates a new repository on every call from the parent's Moshi and JSON persister; the
    // booked-appointment repository below is built from the same two objects.
    return new SelectedAppointmentJsonRepository(Preconditions.checkNotNull(appointmentFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appointmentFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedAppointmentImpl getLoadSelectedAppointmentImpl() {
    // The selected-appointment repository is built fresh here, so this use case shares no
    // repository instance with anything else this component builds.
    return new LoadSelectedAppointmentImpl(getSelectedAppointmentJsonRepository(), Preconditions.checkNotNull(appointmentFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(Preconditions.checkNotNull(appointmentFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppointmentRepositoryImpl getAppointmentRepositoryImpl() {
    // Combines the parent's appointment API, user and auth repositories with a new
    // UserMarketProvider, so the user repository is fetched from the parent twice: once here and
    // once inside getUserMarketProvider().
    return new AppointmentRepositoryImpl(Preconditions.checkNotNull(appointmentFlowActivityComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appointmentFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(appointmentFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookedAppointmentJsonRepository getBookedAppointmentJsonRepository() {
    return new BookedAppointmentJsonRepository(Preconditions.checkNotNull(appointmentFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appointmentFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppointmentTrackingImpl getAppointmentTrackingImpl() {
    return new AppointmentTrackingImpl(Preconditions.checkNotNull(appointmentFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  private CancelAppointment getCancelAppointment() {
    // Cancellation is assembled from three freshly built parts: the remote appointment repository,
    // the local booked-appointment JSON store and tracking over the parent's tracker.
    return new CancelAppointment(getAppointmentRepositoryImpl(), getBookedAppointmentJsonRepository(), getAppointmentTrackingImpl());
  }

  private StateStore<AppointmentDetailsState> getStateStoreOfAppointmentDetailsState() {
    // Uses the Fragment given to the builder, not the fragment currently being injected.
    return AppointmentDetailsStateModule_ProvideBookingDetailsStateStoreFactory.provideBookingDetailsStateStore(fragment);
  }

  @Override
  public void inject(AppointmentDetailsFragment fragment) {
    // The helper's return value is ignored, because injection works by setting fields on the
    // fragment passed in.
    injectAppointmentDetailsFragment(fragment);
  }

  private AppointmentDetailsFragment injectAppointmentDetailsFragment(
      AppointmentDetailsFragment instance) {
    // Base-class members (tracker and activity) are set before the fragment's own members, and a
    // null from any parent getter throws a NullPointerException at this point.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(appointmentFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(appointmentFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    // Each helper call builds its object graph here, so the use cases are created once per
    // injection.
    AppointmentDetailsFragment_MembersInjector.injectLoadSelectedAppointmentUseCase(instance, getLoadSelectedAppointmentImpl());
    AppointmentDetailsFragment_MembersInjector.injectCancelAppointmentUseCase(instance, getCancelAppointment());
    AppointmentDetailsFragment_MembersInjector.injectStateStore(instance, getStateStoreOfAppointmentDetailsState());
    AppointmentDetailsFragment_MembersInjector.injectAppCoordinator(instance, Preconditions.checkNotNull(appointmentFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    AppointmentDetailsFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(appointmentFlowActivityComponent.getAppointmentFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    AppointmentDetailsFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(appointmentFlowActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters accept only non-null values, and a null argument throws at once rather than at
   * build().
   */
  private static final class Builder extends AppointmentDetailsComponent.Builder {
    private AppointmentFlowActivityComponent appointmentFlowActivityComponent;

    private Fragment fragment;

    private AppointmentDetailsFragment seedInstance;

    @Override
    public void seedInstance(AppointmentDetailsFragment instance) {
      // Unlike the other setters this one returns void, so it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerAppointmentDetailsComponent.Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerAppointmentDetailsComponent.Builder plus(
        AppointmentFlowActivityComponent appointmentFlowActivityComponent) {
      this.appointmentFlowActivityComponent = Preconditions.checkNotNull(appointmentFlowActivityComponent);
      return this;
    }

    @Override
    public AppointmentDetailsComponent build() {
      // A missing input makes build() throw an IllegalStateException naming the missing class, and
      // the inputs are checked in this order.
      Preconditions.checkBuilderRequirement(seedInstance, AppointmentDetailsFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(appointmentFlowActivityComponent, AppointmentFlowActivityComponent.class);
      return new DaggerAppointmentDetailsComponent(
          appointmentFlowActivityComponent, seedInstance, fragment);
    }
  }
}
