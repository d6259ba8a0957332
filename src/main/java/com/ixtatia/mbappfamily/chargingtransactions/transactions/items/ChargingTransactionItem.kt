/*
 * A charging session's row: where, when and how long, the energy and the price.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.items

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransaction
import com.ixtatia.mbappfamily.business.model.transactions.formatAddress
import kotlin.math.roundToInt

/**
 * time and price arrive already formatted by the view model; address and kWh are worked out here
 * from the transaction when the row is built.
 */
class ChargingTransactionItem(
    transaction: ChargingTransaction,
    val time: String,
    val price: String,
    onSelected: (ChargingTransaction) -> Unit
) : BaseTransactionItem<ChargingTransaction>(transaction, onSelected) {

    val address: String = transaction.location.formatAddress()

    /**
     * Rounded to whole kWh, so 7.5 gives 8 and 7.4 gives 7.
     */
    val kWh: Int = transaction.chargingAmountKwh.roundToInt()

    override fun getLayoutRes(): Int = R.layout.item_charging_transactions
}
