/*
 * A parking stay's row: where, when and how long, and the price.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.items

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.model.transactions.formatAddress
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransaction

/**
 * time and price arrive formatted by the view model, which shows a stay without a price as zero;
 * address is worked out here when the row is built.
 */
class ParkingTransactionItem(
    transaction: ParkingTransaction,
    val time: String,
    val price: String,
    onSelected: (ParkingTransaction) -> Unit
) : BaseTransactionItem<ParkingTransaction>(transaction, onSelected) {

    val address: String = transaction.location.formatAddress()

    override fun getLayoutRes(): Int = R.layout.item_parking_transaction
}
