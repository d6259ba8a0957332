/*
 * Stores the selected Payment as JSON by handing Moshi, the Payment class and the persister to the
 * shared JSON-persisted base.
 */
package io.mercedesbenz.da.data.payment

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository

import javax.inject.Inject

/**
 * Declares no members of its own, so all behaviour is inherited.
 */
internal class SelectedPaymentJsonRepository @Inject constructor(
    moshi: Moshi,
    jsonPersister: JsonPersister
) : JsonPersistedRepository<Payment>(
    moshi = moshi,
    type = Payment::class.java,
    jsonPersister = jsonPersister
), SelectedPaymentRepository
