package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.AddressState

/**
 * Checks an address entered in the address dialog and puts it, with an error on each missing
 * required field, into the [AddressState].
 */
interface SaveAddressUseCase : UseCase<AddressState, Address>
