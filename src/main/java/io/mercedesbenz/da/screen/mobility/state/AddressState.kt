/*
 * Holds the address form as six Fields, each with its own error, and converts to and from the
 * domain Address. Error messages exist only in this state, so a round trip through Address keeps
 * the values and drops every error.
 */
package io.mercedesbenz.da.screen.mobility.state

import io.mercedesbenz.da.domain.mobility.Address

data class AddressState(
    val name: Field,
    val company: Field,
    val street: Field,
    val houseNumber: Field,
    val postalCode: Field,
    val city: Field
) {

    /**
     * A copy of this data class calls the constructor again, so the list is rebuilt and always
     * matches the current six fields.
     */
    private val fields = listOf(name, company, street, houseNumber, postalCode, city)

    /**
     * Checks only the error slots and never the values, so an all-empty address counts as valid
     * until errors are set.
     */
    fun isAddressValid(): Boolean {
        return fields.all { f ->
            f.error == null
        }
    }

    @Suppress("UnnecessaryParentheses")
    companion object {

        /**
         * Goes through fromAddress, so the form starts with the values of Address.empty() and no
         * errors.
         */
        fun initial(): AddressState {
            return (Address.empty()).let { address ->
                fromAddress(address)
            }
        }

        fun fromAddress(address: Address): AddressState {
            return AddressState(
                name = Field(value = address.name),
                company = Field(value = address.company),
                street = Field(value = address.street),
                houseNumber = Field(value = address.houseNumber),
                postalCode = Field(value = address.postalCode),
                city = Field(value = address.city)
            )
        }
    }

    /**
     * Discards the error strings: fromAddress(getAddress()) gives the same values with all errors
     * cleared.
     */
    fun getAddress(): Address {
        return Address(
            name = this.name.value,
            company = this.company.value,
            street = this.street.value,
            houseNumber = this.houseNumber.value,
            postalCode = this.postalCode.value,
            city = this.city.value
        )
    }
}
