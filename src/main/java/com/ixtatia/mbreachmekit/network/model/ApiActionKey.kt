/*
 * The action keys the inbox server accepts in an action request body.
 */
package com.ixtatia.mbreachmekit.network.model

enum class ApiActionKey {
    OTR_ACCEPT,
    OTR_CONTACT
}
