/*
 * Shows one dealership's name and address on a card and reports clicks on the card, the call
 * button and the directions button. setData stores the dealership, and each listener property is
 * bound to it through clickListenerDelegate. Each delegate gets the view it belongs to and a
 * reference to that stored field.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.common.view.clickListenerDelegate
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.feature.dealership.R

class DealershipCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MaterialCardView(context, attrs) {

    private var dealership: Dealership? = null

    var onCardClickListener: ((Dealership?) -> Unit)? by clickListenerDelegate(
        { this },
        ::dealership
    )

    /**
     * The button is wrapped in a lambda so it is not read here, because these initializers run
     * before init inflates the layout that holds it.
     */
    var onCallClickListener: ((Dealership?) -> Unit)? by clickListenerDelegate(
        { callButton },
        ::dealership
    )

    var onDirectionsClickListener: ((Dealership?) -> Unit)? by clickListenerDelegate(
        { directionsButton },
        ::dealership
    )

    private val callButton: Button by lazy { findViewById<Button>(R.id.callButton) }
    private val directionsButton: Button by lazy { findViewById<Button>(R.id.directionsButton) }

    init {
        LayoutInflater.from(context).inflate(R.layout.dealership_card_view, this, true)
    }

    fun setData(dealership: Dealership) {
        this.dealership = dealership
        findViewById<TextView>(R.id.dealershipName).text = dealership.name

        // The address text is the street and number, then a comma and a space, then the zip code
        // and city.
        val components = dealership.address.components
        findViewById<TextView>(R.id.dealershipAddress).text =
            "${components.streetAndNumber}, ${components.zipCodeAndCity}"
    }
}
