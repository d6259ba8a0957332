/*
 * Validates the entered address: every field but the company is required. The state takes the
 * entered values with the validator's errors, so AddressState.isAddressValid tells whether it can
 * be saved.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.AddressState
import io.mercedesbenz.da.screen.mobility.state.Field
import io.mercedesbenz.da.screen.mobility.ui.RequiredFieldValidator

class SaveAddressUseCaseImpl(private val validator: RequiredFieldValidator) : SaveAddressUseCase {

    override suspend fun invoke(state: AddressState, parameter: Address) = StateAction<AddressState> {
        AddressState(
            name = validator.validate(parameter.name),
            company = Field(parameter.company),
            street = validator.validate(parameter.street),
            houseNumber = validator.validate(parameter.houseNumber),
            postalCode = validator.validate(parameter.postalCode),
            city = validator.validate(parameter.city)
        )
    }
}
