/*
 * Holds one credit note line with its amount, currency, date and linked invoice number.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentCreditNoteEntity(
    val position_id: String,
    val credit_note_number: String,
    val invoice_number: String,
    val date: String,
    val amount: Double,
    val currency: String,
    val document_id: String,
    val document_name: String
)
