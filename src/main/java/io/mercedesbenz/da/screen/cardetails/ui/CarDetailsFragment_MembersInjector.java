/*
 * Sets the injected fields of CarDetailsFragment; written by hand in the shape of the generated members
 * injectors beside it, with the static setters the Dagger component calls.
 */
package io.mercedesbenz.da.screen.cardetails.ui;

import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.screen.cardetails.state.CarDetailsState;
import io.mercedesbenz.da.screen.cardetails.usecase.LoadCarDetailsFromOngoingBookingUseCase;
import io.mercedesbenz.da.screen.cardetails.usecase.SubmitCarDetailsUseCase;

public final class CarDetailsFragment_MembersInjector {
  private CarDetailsFragment_MembersInjector() {
  }

  public static void injectCoordinator(CarDetailsFragment instance, BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectLoadCarDetailsFromOngoingBookingUseCase(CarDetailsFragment instance, LoadCarDetailsFromOngoingBookingUseCase loadCarDetailsFromOngoingBookingUseCase) {
    instance.loadCarDetailsFromOngoingBookingUseCase = loadCarDetailsFromOngoingBookingUseCase;
  }

  public static void injectStateStore(CarDetailsFragment instance, StateStore<CarDetailsState> stateStore) {
    instance.stateStore = stateStore;
  }

  public static void injectSubmitCarDetailsUseCase(CarDetailsFragment instance, SubmitCarDetailsUseCase submitCarDetailsUseCase) {
    instance.submitCarDetailsUseCase = submitCarDetailsUseCase;
  }
}
