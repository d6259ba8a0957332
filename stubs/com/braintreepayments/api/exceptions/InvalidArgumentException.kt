/*
 * Stand-in for Braintree's InvalidArgumentException (billing).
 */
package com.braintreepayments.api.exceptions

class InvalidArgumentException(message: String?) : Exception(message)
