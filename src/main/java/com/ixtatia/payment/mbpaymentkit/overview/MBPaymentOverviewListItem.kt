package com.ixtatia.payment.mbpaymentkit.overview

import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

/**
 * Overview list item which represents a credit card
 */
internal data class MBPaymentOverviewListItem(val creditCard: CreditCard) : MBPaymentOverviewItem()
