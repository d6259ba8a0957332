/*
 * What the credentials screen offers for the user name entered: signing in, signing up, or both.
 */
package com.ixtatia.mbappfamily.registration

enum class RegistrationOption {
    LOGIN,
    REGISTRATION,
    LOGIN_AND_REGISTRATION
}
