/*
 * Written by hand in the shape of Dagger's generated components: builds the objects the
 * vehicle-service details screen needs and writes them into a VehicleServiceDetailsFragment's
 * fields. Use cases and their repositories are built anew on every inject; shared objects come
 * from the VehicleServiceDetailsFlowActivityComponent.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.VehicleServiceDetailsFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.vehicleservice.SelectedVehicleServiceJsonRepository;
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState;
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.feature.vehicleservicedetails.tracking.VehicleServiceTrackingImpl;
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFragment;
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFragment_MembersInjector;
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.LoadSelectedVehicleService;
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.VehicleServiceDetailsUserPressedStartBooking;

public final class DaggerVehicleServiceDetailsComponent implements VehicleServiceDetailsComponent {
  /**
   * The parent graph; every shared object used here (Moshi, JsonPersister, Tracker, activity,
   * AppCoordinator, date formatter) is fetched from it again on each request instead of being kept
   * in this class.
   */
  private final VehicleServiceDetailsFlowActivityComponent vehicleServiceDetailsFlowActivityComponent;

  /**
   * The fragment given to the builder's fragment(...) call; the state store is always made from
   * this value, whatever fragment is later passed to inject.
   */
  private final Fragment fragment;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all three
   * inputs were set.
   */
  private DaggerVehicleServiceDetailsComponent(
      VehicleServiceDetailsFlowActivityComponent vehicleServiceDetailsFlowActivityComponentParam,
      VehicleServiceDetailsFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.vehicleServiceDetailsFlowActivityComponent = vehicleServiceDetailsFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  public static VehicleServiceDetailsComponent.Builder builder() {
    return new DaggerVehicleServiceDetailsComponent.Builder();
  }

  /**
   * Returns a new repository on each call; checkNotNull turns a null from the parent into a
   * NullPointerException with the given message here, rather than a later failure inside the
   * repository.
   */
  private SelectedVehicleServiceJsonRepository getSelectedVehicleServiceJsonRepository() {
    return new SelectedVehicleServiceJsonRepository(Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own repository, so every LoadSelectedVehicleService gets one that no other object
   * shares.
   */
  private LoadSelectedVehicleService getLoadSelectedVehicleService() {
    return new LoadSelectedVehicleService(getSelectedVehicleServiceJsonRepository());
  }

  /**
   * Wraps the parent's Tracker in a new VehicleServiceTrackingImpl; in
   * DaggerVehicleServiceDetailsFlowActivityComponentImpl that Tracker is itself produced anew on
   * every getTracker() call.
   */
  private VehicleServiceDetailsUserPressedStartBooking getVehicleServiceDetailsUserPressedStartBooking() {
    return new VehicleServiceDetailsUserPressedStartBooking(new VehicleServiceTrackingImpl(Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Calls the state module's static provide method directly, with no Provider or cache in between,
   * so each inject asks it for a store again.
   */
  private StateStore<VehicleServiceDetailsState> getStateStoreOfVehicleServiceDetailsState() {
    return VehicleServiceDetailsStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  /**
   * The fragment passed here need not be the one given to fragment(...); its fields are filled,
   * but its state store still comes from the builder's fragment.
   */
  @Override
  public void inject(VehicleServiceDetailsFragment fragment) {
    injectVehicleServiceDetailsFragment(fragment);
  }

  /**
   * Writes the base-class fields (tracker, activity) through
   * DigitalAssistantFragment_MembersInjector before the fragment's own ones; the returned instance
   * is discarded by inject.
   */
  private VehicleServiceDetailsFragment injectVehicleServiceDetailsFragment(VehicleServiceDetailsFragment instance) {
    // getTracker() is called here and again while building the start-booking use case, so the
    // fragment's tracker and the one inside the use case can be different objects.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    VehicleServiceDetailsFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    VehicleServiceDetailsFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    // Both use cases are built fresh at this point, so injecting the same fragment twice replaces
    // them with new objects.
    VehicleServiceDetailsFragment_MembersInjector.injectLoadSelectedVehicleServiceUseCase(instance, getLoadSelectedVehicleService());
    VehicleServiceDetailsFragment_MembersInjector.injectVehicleServiceDetailsUserPressedStartBookingUseCase(instance, getVehicleServiceDetailsUserPressedStartBooking());
    // The store is set last; if its provider throws, the fields above have already been written.
    VehicleServiceDetailsFragment_MembersInjector.injectStateStore(instance, getStateStoreOfVehicleServiceDetailsState());
    return instance;
  }

  /**
   * Collects the three inputs; the setters can be called in any order, a repeated call overwrites
   * the earlier value, and seedInstance returns void, so it cannot be chained as fragment and plus
   * can.
   */
  private static final class Builder extends VehicleServiceDetailsComponent.Builder {
    private VehicleServiceDetailsFlowActivityComponent vehicleServiceDetailsFlowActivityComponent;

    private Fragment fragment;

    private VehicleServiceDetailsFragment seedInstance;

    @Override
    public void seedInstance(VehicleServiceDetailsFragment instance) {
      // Rejects null at once with a NullPointerException, so build() can find null here only if
      // this setter was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerVehicleServiceDetailsComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public DaggerVehicleServiceDetailsComponent.Builder plus(
        VehicleServiceDetailsFlowActivityComponent vehicleServiceDetailsFlowActivityComponent) {
      this.vehicleServiceDetailsFlowActivityComponent = Preconditions.checkNotNull(vehicleServiceDetailsFlowActivityComponent);
      return this;
    }

    @Override
    public VehicleServiceDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; the checks
      // run in this order, so a builder given only plus(...) fails on the first one, for the seed
      // instance.
      Preconditions.checkBuilderRequirement(seedInstance, VehicleServiceDetailsFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(vehicleServiceDetailsFlowActivityComponent, VehicleServiceDetailsFlowActivityComponent.class);
      // Arguments go in the constructor's order (parent, seed, fragment), not the order of the
      // builder's fields.
      return new DaggerVehicleServiceDetailsComponent(vehicleServiceDetailsFlowActivityComponent, seedInstance, fragment);
    }
  }
}
