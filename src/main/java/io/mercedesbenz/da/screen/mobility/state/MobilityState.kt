/*
 * Immutable mobility screen state: an Lce list of options, the selected option id, a dealership
 * and products. Every change returns a copy. Edits to the selected option are made by rebuilding
 * the list with updateList, which swaps in the option with the same id. Address edits need an
 * option to be selected first, or requireNotNull throws.
 */
package io.mercedesbenz.da.screen.mobility.state

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.mobility.MobilityOptionId
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.state.Lce

data class MobilityState private constructor(
    val mobilityOptions: Lce<List<MobilityOption>>,
    val selectedMobilityOptionId: MobilityOptionId?,
    val dealership: Dealership?,
    val products: Set<Product>
) {

    /**
     * Depends only on whether getContent() returns null, not on how many options the list holds.
     */
    val isEmptyState: Boolean
        get() = mobilityOptions.content == null

    /**
     * Returns false when nothing is selected. An option that needs no address passes; one that
     * needs an address passes only once selectedAddress is set.
     */
    fun selectionIsValid(): Boolean {
        return getSelectedMobilityOption()?.isAddressRequirementMet ?: false
    }

    /**
     * Throws IllegalArgumentException through requireNotNull when no option is selected; other
     * options keep their values.
     */
    fun updateAdditionalAddress(address: Address): MobilityState {
        return requireMobilityOption().copy(additionalAddress = address).let { updatedMobilityOption ->
            copy(mobilityOptions = Lce.contentOrEmpty(updateList(updatedMobilityOption)))
        }
    }

    /**
     * Matching uses equality and checks the additional address first, so if both addresses are
     * equal, ADDITIONAL is chosen; any other address throws.
     */
    fun selectAddress(address: Address): MobilityState {
        return requireMobilityOption().let { mobilityOption ->
            val addressMode = when (address) {
                mobilityOption.additionalAddress -> MobilityOption.AddressType.ADDITIONAL
                mobilityOption.userAddress -> MobilityOption.AddressType.USER
                else -> throw IllegalArgumentException("$address is not either of ${mobilityOption.additionalAddress} or ${mobilityOption.userAddress}")
            }
            mobilityOption.copy(selectedAddressType = addressMode)
        }.let { updatedMobilityOption ->
            copy(mobilityOptions = Lce.contentOrEmpty(updateList(updatedMobilityOption)))
        }
    }

    /**
     * Returns null when there is no content. Otherwise it replaces every entry whose id equals the
     * updated option's id.
     */
    private fun updateList(updatedOption: MobilityOption): List<MobilityOption>? {
        return mobilityOptions.content?.map { mobilityOption ->
            when (mobilityOption.id) {
                updatedOption.id -> updatedOption
                else -> mobilityOption
            }
        }
    }

    /**
     * Example: with A selected, toggle(A) sets the selection to null and toggle(B) selects B; with
     * nothing selected, the option's id is always set.
     */
    fun toggle(option: MobilityOption): MobilityState {
        return option.id.let { selectedId ->
            copy(
                selectedMobilityOptionId =
                if (this.selectedMobilityOptionId != null && this.selectedMobilityOptionId == selectedId) {
                    null
                } else {
                    option.id
                }
            )
        }
    }

    fun getSelectedMobilityOption(): MobilityOption? {
        return mobilityOptions.content?.find {
            this.selectedMobilityOptionId != null && it.id == this.selectedMobilityOptionId
        }
    }

    private fun requireMobilityOption(): MobilityOption {
        return requireNotNull(getSelectedMobilityOption())
    }

    /**
     * Same as !isAddressRequired || selectedAddress != null.
     */
    private val MobilityOption.isAddressRequirementMet: Boolean
        get() {
            return !isAddressRequired || (isAddressRequired && selectedAddress != null)
        }

    companion object {

        val NO_SELECTION: MobilityOptionId? = null

        @Suppress("UnnecessaryParentheses")
        fun initial(): MobilityState {
            return (Lce.Content(mutableListOf<MobilityOption>())).let { emptyMobilityOptions ->
                MobilityState(
                    mobilityOptions = emptyMobilityOptions,
                    selectedMobilityOptionId = NO_SELECTION,
                    dealership = null,
                    products = emptySet()
                )
            }
        }
    }
}
