/*
 * Sets the injected fields of AddressDialogFragment; written by hand in the shape of the generated
 * members injectors beside it, with the static setters the Dagger component calls.
 */
package io.mercedesbenz.da.screen.mobility.ui;

import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.screen.mobility.state.AddressState;
import io.mercedesbenz.da.screen.mobility.usecase.SaveAddressUseCase;

public final class AddressDialogFragment_MembersInjector {
  private AddressDialogFragment_MembersInjector() {
  }

  public static void injectSaveAddressUseCase(AddressDialogFragment instance, SaveAddressUseCase saveAddressUseCase) {
    instance.saveAddressUseCase = saveAddressUseCase;
  }

  public static void injectStateStore(AddressDialogFragment instance, StateStore<AddressState> stateStore) {
    instance.stateStore = stateStore;
  }
}
