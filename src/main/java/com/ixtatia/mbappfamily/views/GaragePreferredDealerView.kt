/*
 * Shows one dealer card for a garage vehicle: either the dealer whose role matches dealerType,
 * taken from the vehicle's dealer list, or a search prompt when no dealer matches. Setting
 * garageVehicle or dealerType calls adjustView, which picks showDealer or showNoDealer, and that
 * choice is stored in displayMode. A tap is passed to dealerListener only when the vehicle's
 * isOwner() is true. In DEALER mode the tap asks for dealer details, and in NO_DEALER mode it asks
 * to search for a dealer of the current role. The arrow icons appear only for owners, so an arrow
 * is shown exactly when a tap does something.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.Group
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.blank
import com.ixtatia.mbappfamily.utils.extensions.formatLatestPeriodForToday
import com.ixtatia.mbappfamily.utils.extensions.newLine
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView

class GaragePreferredDealerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : MBElevatedConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The click handler reads this when a tap happens, so it can be set before or after the
     * vehicle and role; while it is null, taps are ignored.
     */
    var dealerListener: GaragePreferredDealerListener? = null

    /**
     * Each setter redraws at once, so while only one of the two properties is set the card shows
     * the no-dealer state.
     */
    var dealerType: DealerRole? = null
        set(value) {
            field = value
            adjustView()
        }

    var garageVehicle: GarageVehicle? = null
        set(value) {
            field = value
            adjustView()
        }

    /**
     * This is worked out again on every read and never cached. It is null if either garageVehicle
     * or dealerType is null; otherwise it is the first dealer whose role equals dealerType. For
     * example, dealers [SERVICE, SALES] with dealerType SALES gives the second entry, and a null
     * list or no match gives null.
     */
    private val dealer: VehicleDealer?
        get() = ifNotNull(garageVehicle, dealerType) { g, d ->
            return@ifNotNull g.dealers?.find { dd ->
                dd.role == d
            }
        }

    /**
     * Only showDealer and showNoDealer write this; the click handler reads it to choose which
     * listener call to make.
     */
    private var displayMode: DisplayMode = DisplayMode.NO_DEALER

    init {
        LayoutInflater.from(context).inflate(R.layout.view_garage_preferred_dealer, this, true)

        setOnClickListener {
            if (garageVehicle?.isOwner() == true) {
                when (displayMode) {
                    DisplayMode.DEALER -> {
                        notifyShowDealerDetails()
                    }
                    DisplayMode.NO_DEALER -> {
                        notifySearchDealer()
                    }
                }
            }
        }

    }

    private fun adjustView() {
        // A null role, or any role other than SALES or SERVICE, sets the title text to null.
        findViewById<MBOverlineTextView>(R.id.tv_title)?.text = dealerType?.let { type ->
            titleByType(type)
        }

        val dealerMerchant = dealer?.merchant

        // A dealer that has no merchant is treated as having no dealer.
        dealerMerchant?.let {
            showDealer(it)
        } ?: run {
            showNoDealer()
        }
    }


    private fun showDealer(dealerMerchant: Merchant) {
        displayMode = DisplayMode.DEALER

        findViewById<Group>(R.id.group_dealer)?.run {
            visibility = View.VISIBLE
        }

        findViewById<MBBody1TextView>(R.id.tv_search_dealer)?.run {
            visibility = View.GONE
        }

        findViewById<ImageView>(R.id.iv_arrow)?.run {
            visibility = if (garageVehicle?.isOwner() == true) View.VISIBLE else View.GONE
        }


        findViewById<MBBody1TextView>(R.id.tv_dealer_name)?.text = dealerMerchant.legalName

        // The opening-hours text is computed now but assigned in a posted runnable, so it appears
        // on a later pass of the message loop than the other fields.
        dealerMerchant.formatLatestPeriodForToday(context).let { dealingPeriod ->
            post {
                findViewById<MBBody1TextView>(R.id.tv_opening_hours)?.text = dealingPeriod
            }
        }


        findViewById<MBBody1TextView>(R.id.tv_address)?.text = dealerMerchant.formatAddress()
    }

    private fun showNoDealer() {
        displayMode = DisplayMode.NO_DEALER

        findViewById<Group>(R.id.group_dealer)?.run {
            visibility = View.GONE
        }

        findViewById<MBBody1TextView>(R.id.tv_search_dealer)?.run {
            visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.iv_arrow_no_dealer)?.run {
            visibility = if (garageVehicle?.isOwner() == true) View.VISIBLE else View.GONE
        }
    }

    private fun notifyShowDealerDetails() {
        // The dealer is looked up again here; if the vehicle, the dealer or the listener is null,
        // nothing is sent.
        ifNotNull(garageVehicle, dealer, dealerListener) { vehicle, dealer, listener ->
            listener.onShowDealerDetails(vehicle, dealer)
        }
    }

    private fun notifySearchDealer() {
        ifNotNull(garageVehicle, dealerType, dealerListener) { vehicle, type, listener ->
            listener.onSearchDealer(vehicle, type)
        }
    }

    private fun titleByType(dealerType: DealerRole): String? {
        return when (dealerType) {
            DealerRole.SALES -> context.getString(R.string.selector_retailer_sales_title)
            DealerRole.SERVICE -> context.getString(R.string.selector_retailer_services_title)
            else -> null
        }
    }

    /**
     * Returns null when address is null. Each separator is added only when the part before it was
     * appended, because ?. follows the let, so a missing street adds no line break. If every part
     * is null, the result is an empty string.
     */
    private fun Merchant.formatAddress(): String? {
        return address?.run {
            StringBuilder().apply {
                street?.let { append(it) }?.newLine()
                zipCode?.let { append(it) }?.blank()
                city?.let { append(it) }
            }.toString()
        }
    }

    interface GaragePreferredDealerListener {

        fun onSearchDealer(vehicle: GarageVehicle, dealerRole: DealerRole)

        fun onShowDealerDetails(vehicle: GarageVehicle, dealer: VehicleDealer)
    }

    private enum class DisplayMode {
        DEALER, NO_DEALER
    }
}
