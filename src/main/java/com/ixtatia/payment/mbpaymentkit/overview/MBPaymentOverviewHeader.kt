/*
 * Marker entry that the overview adapter draws as the header row.
 */
package com.ixtatia.payment.mbpaymentkit.overview

internal class MBPaymentOverviewHeader : MBPaymentOverviewItem()
