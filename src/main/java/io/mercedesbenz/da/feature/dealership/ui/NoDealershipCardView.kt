/*
 * Card shown when no service dealer fits a car model; it inflates its own layout and builds its
 * message from a string resource with the model name substituted in.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.feature.dealership.R

class NoDealershipCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    init {
        // attachToRoot is true, so the inflated views become children of this card and
        // findViewById in setData can reach them.
        LayoutInflater.from(context).inflate(R.layout.no_dealership_card_view, this, true)
    }

    private var currentCarModel: String? = null

    fun setData(carModel: String) {
        currentCarModel = carModel
        findViewById<TextView>(R.id.partnerTitle).text = context
            .getString(
                R.string.dealership__dealership_locator__no_service_dealer__message,
                carModel
            )
    }
}
