/*
 * Common base for overview list entries; the adapter switches on its subclasses.
 */
package com.ixtatia.payment.mbpaymentkit.overview

internal open class MBPaymentOverviewItem
