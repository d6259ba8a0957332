/*
 * Holds an account holder's first name and surname as an immutable value.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

data class AccountHolder(val firstName: String, val surName: String)
