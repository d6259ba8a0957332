/*
 * Material card that shows up to two selectable addresses and an add or edit action. showAddresses
 * sends the user address and the additional address through processAddress, which shows,
 * highlights and wires each row, then reveals the action text. hideAddressPart hides all four
 * pieces again. Selection and editing are reported only through the lambdas passed in.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityAddresses
import io.mercedesbenz.da.screen.mobility.R

class MobilityCardView : MaterialCardView {

    /**
     * Only constructors that take attributes exist, so the view cannot be built from a Context
     * alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Attaching to this card makes the layout's views its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.mobility_card_view, this, true)
    }

    fun showAddresses(
        addresses: MobilityAddresses,
        selectedAddress: Address?,
        addressFormatter: AddressFormatter,
        selectAddressClickListener: (address: Address) -> Unit,
        addEditAddressClickListener: (address: Address?) -> Unit
    ) {
        processAddress(
            addresses.userAddress,
            selectedAddress,
            findViewById(R.id.userAddressLayout),
            addressFormatter,
            selectAddressClickListener
        )

        processAddress(
            addresses.additionalAddress,
            selectedAddress,
            findViewById(R.id.additionalAddressLayout),
            addressFormatter,
            selectAddressClickListener
        )

        // Made visible here because hideAddressPart may have hidden these views earlier.
        findViewById<View>(R.id.addEditAddressTxtDivider).isVisible = true
        findViewById<TextView>(R.id.addEditAddressTxt).run {
            isVisible = true
            setText(
                if (addresses.additionalAddress == null) {
                    R.string.booking__mobility_option__additional_information__add_address__action
                } else {
                    R.string.booking__mobility_option__additional_information__edit_address__action
                }
            )
        }
        findViewById<TextView>(R.id.addEditAddressTxt).setOnClickListener {
            // Passes null in the add case, so the receiver can tell adding from editing.
            addEditAddressClickListener.invoke(addresses.additionalAddress)
        }
    }

    fun hideAddressPart() {
        findViewById<View>(R.id.userAddressLayout).isVisible = false
        findViewById<View>(R.id.additionalAddressLayout).isVisible = false
        findViewById<View>(R.id.addEditAddressTxtDivider).isVisible = false
        findViewById<TextView>(R.id.addEditAddressTxt).isVisible = false
    }

    private fun processAddress(
        address: Address?,
        selectedAddress: Address?,
        addressView: View,
        addressFormatter: AddressFormatter,
        selectAddressClickListener: (address: Address) -> Unit
    ) {
        // A missing address hides its row; the row's earlier text and click listener stay set but
        // cannot be reached.
        addressView.isVisible = address != null
        address?.let {
            // The row matching selectedAddress by == is activated; a null selection activates
            // neither row.
            addressView.isActivated = address == selectedAddress
            addressView.findViewById<TextView>(R.id.txtAddress).text = addressFormatter.formatAddress(address)
            addressView.setOnClickListener {
                selectAddressClickListener.invoke(address)
            }
        }
    }
}
