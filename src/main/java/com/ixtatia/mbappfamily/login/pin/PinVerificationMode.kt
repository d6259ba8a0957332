/*
 * What a TAN is entered for: signing in, or confirming a contact of a signed-in user.
 */
package com.ixtatia.mbappfamily.login.pin

enum class PinVerificationMode {
    LOGIN,
    VERIFICATION
}
