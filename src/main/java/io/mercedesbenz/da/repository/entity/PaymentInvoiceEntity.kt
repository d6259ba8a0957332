/*
 * Holds one invoice line with its amount, currency, linked document and description.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentInvoiceEntity(
    val position_id: String,
    val invoice_number: String,
    val date: String,
    val amount: Double,
    val currency: String,
    val document_id: String,
    val document_name: String,
    val description: String
)
