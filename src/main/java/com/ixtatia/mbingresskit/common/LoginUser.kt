/*
 * The user a TAN was sent to, as the sign-in server reports it.
 */
package com.ixtatia.mbingresskit.common

data class LoginUser(val userName: String, val isEmail: Boolean)
