/*
 * Describes a mobility option and which of its two optional addresses is selected.
 */
package io.mercedesbenz.da.domain.mobility

data class MobilityOption(
    val id: MobilityOptionId,
    val name: String,
    val description: String?,
    val sortOrder: Int,
    val requiredAddressTypes: List<String>,
    val userAddress: Address? = null,
    val additionalAddress: Address? = null,
    val selectedAddressType: AddressType = AddressType.NONE
) {
    val isAddressRequired get() = requiredAddressTypes.isNotEmpty()
    /**
     * Computed once per construction, and copy() recomputes it; null for NONE or when the chosen
     * address is null.
     */
    val selectedAddress: Address? = when (selectedAddressType) {
            AddressType.NONE -> null
            AddressType.USER -> userAddress
            AddressType.ADDITIONAL -> additionalAddress
        }

    enum class AddressType { NONE, USER, ADDITIONAL }
}
