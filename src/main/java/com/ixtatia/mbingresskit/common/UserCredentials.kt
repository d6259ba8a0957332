/*
 * What the user typed to sign in: the user name (mail or phone number) and the TAN/PIN, if given.
 */
package com.ixtatia.mbingresskit.common

data class UserCredentials(val userName: String, val password: String?)
