/*
 * Dagger component of the car-details screen, written by hand in the shape of the generated
 * DaggerProductsComponent: the use cases are built on the booking flow's ongoing booking and
 * tracking, the state store on the fragment.
 */
package io.mercedesbenz.da.screen.cardetails.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsStateModule;
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment;
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment_MembersInjector;
import io.mercedesbenz.da.screen.cardetails.usecase.LoadCarDetailsFromOngoingBooking;
import io.mercedesbenz.da.screen.cardetails.usecase.SubmitCarDetails;

/**
 * Keeps only the activity component and the Fragment; inject builds both use cases anew each time
 * it runs, so nothing is reused between calls.
 */
public final class DaggerCarDetailsComponent implements CarDetailsComponent {
  /**
   * Fragment given to Builder.fragment; it is only used to make the state store.
   */
  private final Fragment fragment;

  private final BookingFlowActivityComponent bookingFlowActivityComponent;

  /**
   * Reached only from Builder.build, after all three builder inputs were checked.
   */
  private DaggerCarDetailsComponent(BookingFlowActivityComponent bookingFlowActivityComponentParam,
      Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  /**
   * Returns an empty builder; fragment, plus and seedInstance must all be called before build.
   */
  public static CarDetailsComponent.Builder builder() {
    return new DaggerCarDetailsComponent.Builder();
  }

  /**
   * Every activity-component getter is passed through checkNotNull, so a null there throws a
   * NullPointerException with that message and stops injection at that field.
   */
  @Override
  public void inject(CarDetailsFragment seedInstance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(seedInstance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(seedInstance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    CarDetailsFragment_MembersInjector.injectCoordinator(seedInstance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    // Load and submit each fetch the ongoing booking repository separately; they share one object
    // only if the activity component returns the same instance.
    CarDetailsFragment_MembersInjector.injectLoadCarDetailsFromOngoingBookingUseCase(seedInstance, new LoadCarDetailsFromOngoingBooking(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method")));
    // Submit also gets booking tracking, which the load use case does not.
    CarDetailsFragment_MembersInjector.injectSubmitCarDetailsUseCase(seedInstance, new SubmitCarDetails(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method")));
    // The store is built from the builder's Fragment through the module's static provider, not
    // from the fragment passed to inject.
    CarDetailsFragment_MembersInjector.injectStateStore(seedInstance, CarDetailsStateModule.provideCarDetailsStateStore(fragment));
  }

  /**
   * Setters reject null immediately; fragment and plus return this so they can be chained.
   */
  private static final class Builder extends CarDetailsComponent.Builder {
    private CarDetailsFragment seedInstance;

    private Fragment fragment;

    private BookingFlowActivityComponent bookingFlowActivityComponent;

    @Override
    public void seedInstance(CarDetailsFragment seedInstanceParam) {
      this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
    }

    @Override
    public DaggerCarDetailsComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public DaggerCarDetailsComponent.Builder plus(BookingFlowActivityComponent bookingFlowActivityComponentParam) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(bookingFlowActivityComponentParam);
      return this;
    }

    @Override
    public CarDetailsComponent build() {
      // All three inputs must be set, including the seed, even though inject acts on its own
      // argument; a missing one fails here.
      Preconditions.checkBuilderRequirement(seedInstance, CarDetailsFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      // Example: builder().fragment(f).plus(c).build() without seedInstance fails on the first
      // check, before the constructor runs.
      return new DaggerCarDetailsComponent(bookingFlowActivityComponent, fragment);
    }
  }
}
