/*
 * The steps of a logout started from the profile: started, then finished with or without the
 * sign-in server's consent.
 */
package com.ixtatia.mbappfamily.login

enum class ProfileLogoutState {
    STARTED,
    FINISHED_SUCCESS,
    FINISHED_ERROR
}
