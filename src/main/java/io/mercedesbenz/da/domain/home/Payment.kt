/*
 * Gathers one payment's status, amounts, optional invoice, credit notes, seller and vehicle into
 * one immutable value.
 */
package io.mercedesbenz.da.domain.home

data class Payment constructor(
        val identifier: String,
        val creationDate: String,
        val modificationDate: String,
        val paymentStatus: PaymentStatus,
        val amount: Double,
        val balance: Double,
        val currency: String,
        val invoice: PaymentInvoice?,
        val creditNote: List<PaymentCreditNote>,
        val seller: PaymentSeller,
        val vehicle: PaymentVehicle,
        val dealershipName: String? = null
)
