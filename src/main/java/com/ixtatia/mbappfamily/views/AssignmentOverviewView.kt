/*
 * The ways to add a vehicle to the garage: by QR code and by VIN, each shown while its flag is set;
 * either starts the assignment through the listener.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixtatia.mbappfamily.R

class AssignmentOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var listener: AssignmentOverviewListener? = null

    private val qr: View
    private val vin: View

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_assignment_overview, this)
        qr = findViewById(R.id.tv_assignment_qr)
        vin = findViewById(R.id.tv_assignment_vin)
        qr.setOnClickListener { listener?.onAssignVehicle() }
        vin.setOnClickListener { listener?.onAssignVehicle() }
    }

    fun setQrVisible(visible: Boolean) {
        qr.visibility = if (visible) VISIBLE else GONE
    }

    fun setVinVisible(visible: Boolean) {
        vin.visibility = if (visible) VISIBLE else GONE
    }

    interface AssignmentOverviewListener {
        fun onAssignVehicle()
    }
}
