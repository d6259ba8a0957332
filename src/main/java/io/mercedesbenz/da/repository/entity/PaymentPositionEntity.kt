package io.mercedesbenz.da.repository.entity

/** One position of a payment request: an invoice or a credit note. */
data class PaymentPositionEntity(
    val invoice: PaymentInvoiceEntity?,
    val credit_note: PaymentCreditNoteEntity?
)
