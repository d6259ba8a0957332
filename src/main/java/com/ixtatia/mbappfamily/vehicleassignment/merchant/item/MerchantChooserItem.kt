/*
 * One dealer in the results of the dealer search: its name, street, city and today's opening time
 * ([openingHours], already formatted); a tap offers the dealer's actions.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant.item

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class MerchantChooserItem(
    private val merchant: Merchant,
    val openingHours: String,
    private val events: Events
) : MBBaseRecyclerItem() {

    val name: String? = merchant.legalName
    val street: String? = merchant.address?.street
    val city: String? = merchant.address?.let { listOfNotNull(it.zipCode, it.city).joinToString(" ") }

    override fun getLayoutRes(): Int = R.layout.item_choose_merchant

    override fun getModelId(): Int = BR.item

    fun onShowDealerActionDialog() {
        events.onShowDealerActionDialog(merchant)
    }

    interface Events {
        fun onShowDealerActionDialog(merchant: Merchant)
    }
}
