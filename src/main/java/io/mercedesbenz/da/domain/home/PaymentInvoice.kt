/*
 * Describes one invoice with its number, amount, currency and attached document.
 */
package io.mercedesbenz.da.domain.home

import org.threeten.bp.LocalDateTime

data class PaymentInvoice(
        val identifier: String,
        val invoiceNumber: String,
        val date: LocalDateTime,
        val amount: Double,
        val currency: String,
        val documentId: String,
        val documentName: String,
        val description: String
)
