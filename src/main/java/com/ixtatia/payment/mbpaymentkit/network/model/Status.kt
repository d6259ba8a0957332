/*
 * Outcome codes the payment backend puts in each Result.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

enum class Status {
    INVALID_REQUEST,
    CUSTOMER_NOT_AUTHORIZED,
    CREATION_SUCCESSFUL,
    PROCESS_SUCCESSFUL,
    CUSTOMER_ALREADY_EXISTS
}
