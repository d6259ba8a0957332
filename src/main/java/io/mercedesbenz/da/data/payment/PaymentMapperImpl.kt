package io.mercedesbenz.da.data.payment

import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.home.PaymentCreditNote
import io.mercedesbenz.da.domain.home.PaymentInvoice
import io.mercedesbenz.da.domain.home.PaymentSeller
import io.mercedesbenz.da.domain.home.PaymentStatus
import io.mercedesbenz.da.domain.home.PaymentVehicle
import io.mercedesbenz.da.repository.entity.PaymentCreditNoteEntity
import io.mercedesbenz.da.repository.entity.PaymentEntity
import io.mercedesbenz.da.repository.entity.PaymentInvoiceEntity
import io.mercedesbenz.da.repository.entity.PaymentSellerEntity
import io.mercedesbenz.da.repository.entity.PaymentVehicleEntity
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class PaymentMapperImpl @Inject constructor() : PaymentMapper {

    /**
     * Throws IllegalArgumentException when processing_state is not exactly a PaymentStatus
     * constant name, and NoSuchElementException when positions is empty, because the invoice is
     * read from the first position only. The credit notes are those of the positions that have one,
     * so two positions with a note only on the second map to [note].
     */
    override fun toDomainObject(entity: PaymentEntity): Payment =
        Payment(
            identifier = entity.payment_request_id,
            creationDate = entity.date_created,
            modificationDate = entity.last_change,
            paymentStatus = PaymentStatus.valueOf(entity.processing_state),
            amount = entity.amount,
            balance = entity.balance,
            currency = entity.currency,
            invoice = entity.positions.first().invoice?.toPaymentInvoice(),
            creditNote = entity.positions.mapNotNull { it.credit_note?.toPaymentCreditNote() },
            seller = entity.seller.toPaymentSeller(),
            vehicle = entity.vehicle.toPaymentVehicle()
        )

    /**
     * The string date is parsed with ISO_DATE_TIME: an offset such as a trailing Z is accepted but
     * dropped, and a date without a time throws DateTimeParseException.
     */
    private fun PaymentInvoiceEntity.toPaymentInvoice() =
        PaymentInvoice(
            identifier = position_id,
            invoiceNumber = invoice_number,
            date = LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME),
            amount = amount,
            currency = currency,
            documentId = document_id,
            documentName = document_name,
            description = description
        )

    /**
     * Unlike the invoice, the credit-note date is copied without parsing.
     */
    private fun PaymentCreditNoteEntity.toPaymentCreditNote() =
        PaymentCreditNote(
            identifier = position_id,
            creditNoteNumber = credit_note_number,
            invoiceNumber = invoice_number,
            date = date,
            amount = amount,
            currency = currency,
            documentId = document_id,
            documentName = document_name
        )

    /**
     * Positional arguments: dealer_id, then oulet_id wrapped in DealershipId, then null for the
     * third parameter.
     */
    private fun PaymentSellerEntity.toPaymentSeller() =
        PaymentSeller(
            dealer_id,
            DealershipId(oulet_id)
        )

    private fun PaymentVehicleEntity.toPaymentVehicle() =
        PaymentVehicle(
            finOrVin = fin_or_vin,
            licensePlate = license_plate
        )
}
