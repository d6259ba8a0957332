/*
 * Wires a MobilityFragment's dependencies from objects exposed by the parent
 * BookingFlowActivityComponent, module provider methods and the Fragment given to the builder. A
 * caller obtains a Builder, supplies the seed MobilityFragment, a Fragment and the parent
 * component, calls build, then calls inject on the fragment. Nothing is cached: every private
 * getter constructs a new object on each call, so each inject pass receives fresh use cases,
 * formatter and state store. Values pulled from the parent are null-checked, so a parent returning
 * null stops injection with a NullPointerException.
 */
package io.mercedesbenz.da.screen.mobility.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.screen.mobility.state.MobilityState;
import io.mercedesbenz.da.screen.mobility.state.MobilityStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.screen.mobility.ui.AddressFormatter;
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment;
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment_MembersInjector;
import io.mercedesbenz.da.screen.mobility.ui.SimpleAddressFormatter;
import io.mercedesbenz.da.screen.mobility.ui.UiModule_ProvideAddressFormatterFactory;
import io.mercedesbenz.da.screen.mobility.usecase.LoadMobilityOptions;
import io.mercedesbenz.da.screen.mobility.usecase.LoadMobilityOptionsUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.SubmitMobilityOption;
import io.mercedesbenz.da.screen.mobility.usecase.SubmitMobilityOptionUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideToggleAddressUseCaseFactory;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory;

public final class DaggerMobilityComponent implements MobilityComponent {
  /**
   * Source of repositories, tracking, app context, activity and coordinator; getters read from it
   * during inject rather than at build time, so whatever the parent returns at that moment is what
   * the fragment receives.
   */
  private final BookingFlowActivityComponent bookingFlowActivityComponent;

  /**
   * Fragment given to Builder.fragment; the MobilityState store is created from this value, not
   * from the seed MobilityFragment.
   */
  private final Fragment fragment;

  /**
   * Reached only through Builder.build, which has already confirmed that all three arguments were
   * set.
   */
  private DaggerMobilityComponent(BookingFlowActivityComponent bookingFlowActivityComponentParam,
      MobilityFragment seedInstanceParam, Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  public static MobilityComponent.Builder builder() {
    return new DaggerMobilityComponent.Builder();
  }

  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadMobilityOptions getLoadMobilityOptions() {
    // Builds the load use case from the appointment API, ongoing booking, user and auth
    // repositories plus a fresh UserMarketProvider, so the user repository is requested from the
    // parent twice per call.
    return new LoadMobilityOptions(Preconditions.checkNotNull(bookingFlowActivityComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadMobilityOptionsUseCase getLoadMobilityOptionsUseCase() {
    // The module method hands back the concrete LoadMobilityOptions as the
    // LoadMobilityOptionsUseCase type the fragment field expects.
    return UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory.provideLoadMobilityOptionsUseCase(getLoadMobilityOptions());
  }

  private SubmitMobilityOption getSubmitMobilityOption() {
    // Shares the ongoing booking repository with LoadMobilityOptions, each fetched separately from
    // the parent, and adds booking tracking.
    return new SubmitMobilityOption(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubmitMobilityOptionUseCase getSubmitMobilityOptionUseCase() {
    return UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory.provideSubmitMobilityOptionUseCase(getSubmitMobilityOption());
  }

  private SimpleAddressFormatter getSimpleAddressFormatter() {
    return new SimpleAddressFormatter(Preconditions.checkNotNull(bookingFlowActivityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressFormatter getAddressFormatter() {
    // The formatter is built from the parent's app context and passed to UiModule, which returns
    // it as the AddressFormatter interface; a new one is made on every injection.
    return UiModule_ProvideAddressFormatterFactory.provideAddressFormatter(getSimpleAddressFormatter());
  }

  private StateStore<MobilityState> getStateStoreOfMobilityState() {
    // Uses the builder's Fragment; the factory's static method null-checks what
    // MobilityStateModule returns.
    return MobilityStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  @Override
  public void inject(MobilityFragment fragment) {
    injectMobilityFragment(fragment);
  }

  /**
   * Fills the base-class fields first (tracker and activity), then the MobilityFragment fields,
   * assigning each through the static MembersInjector setters rather than a provider-backed
   * injector.
   */
  private MobilityFragment injectMobilityFragment(MobilityFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    MobilityFragment_MembersInjector.injectLoadMobilityOptionsUseCase(instance, getLoadMobilityOptionsUseCase());
    MobilityFragment_MembersInjector.injectSubmitMobilityOptionUseCase(instance, getSubmitMobilityOptionUseCase());
    // The toggle, select-address and additional-address use cases come from no-argument module
    // methods and draw nothing from the parent component.
    MobilityFragment_MembersInjector.injectToggleMobilityOptionUseCase(instance, UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory.provideToggleMobilityOptionUseCase());
    MobilityFragment_MembersInjector.injectSelectAddressUseCase(instance, UseCasesModule_ProvideToggleAddressUseCaseFactory.provideToggleAddressUseCase());
    MobilityFragment_MembersInjector.injectUpdateAdditionalAddressUseCase(instance, UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory.provideUpdateAdditionalAddressUseCase());
    MobilityFragment_MembersInjector.injectAddressFormatter(instance, getAddressFormatter());
    MobilityFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    MobilityFragment_MembersInjector.injectStateStore(instance, getStateStoreOfMobilityState());
    return instance;
  }

  /**
   * Collects the three inputs; each setter rejects null at once with a NullPointerException, and
   * setting one twice keeps the last value.
   */
  private static final class Builder extends MobilityComponent.Builder {
    private BookingFlowActivityComponent bookingFlowActivityComponent;

    private MobilityFragment seedInstance;

    private Fragment fragment;

    @Override
    public void seedInstance(MobilityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerMobilityComponent.Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerMobilityComponent.Builder plus(BookingFlowActivityComponent app) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public MobilityComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called; the
      // checks run in this order, so a missing seed instance is reported before a missing fragment
      // or parent.
      Preconditions.checkBuilderRequirement(seedInstance, MobilityFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      return new DaggerMobilityComponent(bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
