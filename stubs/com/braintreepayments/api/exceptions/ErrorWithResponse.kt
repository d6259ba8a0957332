/*
 * Stand-in for Braintree's ErrorWithResponse and BraintreeError (billing): the field errors of a refusal.
 */
package com.braintreepayments.api.exceptions

class BraintreeError(val field: String)

class ErrorWithResponse(val fieldErrors: List<BraintreeError>) : Exception()
