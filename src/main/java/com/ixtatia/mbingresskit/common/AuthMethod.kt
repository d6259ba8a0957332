/*
 * The sign-in method a session was opened with; its name goes out as the auth-mode header.
 */
package com.ixtatia.mbingresskit.common

enum class AuthMethod {
    KEYCLOAK
}
