/*
 * The user whose TAN was accepted and whether it was a registration; it travels through the
 * verification steps that follow the sign-in.
 */
package com.ixtatia.mbappfamily.login.model

import com.ixtatia.mbappfamily.registration.LoginUser

data class LoginData(val user: LoginUser, val isRegistration: Boolean)
