/*
 * One credit note's number, amount and document reference, with the date kept as a string.
 */
package io.mercedesbenz.da.domain.home

data class PaymentCreditNote(
    val identifier: String,
    val creditNoteNumber: String,
    val invoiceNumber: String,
    val date: String,
    val amount: Double,
    val currency: String,
    val documentId: String,
    val documentName: String
)
