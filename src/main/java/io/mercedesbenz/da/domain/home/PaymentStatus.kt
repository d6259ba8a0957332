package io.mercedesbenz.da.domain.home

/** The processing state of a payment request, named as the backend names it. */
enum class PaymentStatus { OPEN, PAID, PAUSED, ABORTED, CANCELLED }
