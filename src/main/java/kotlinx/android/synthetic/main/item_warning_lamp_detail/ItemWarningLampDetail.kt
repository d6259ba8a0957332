/*
 * Views of the item_warning_lamp_detail layout, found by id in a holder's container view (written
 * by hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.item_warning_lamp_detail

import android.widget.TextView
import io.mercedesbenz.da.feature.warninglamp.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.itemWarningLampDetailTitle: TextView
    get() = containerView!!.findViewById(R.id.itemWarningLampDetailTitle)

val LayoutContainer.itemWarningLampDetailDescription: TextView
    get() = containerView!!.findViewById(R.id.itemWarningLampDetailDescription)
