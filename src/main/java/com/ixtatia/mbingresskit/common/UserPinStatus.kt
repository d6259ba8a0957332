/*
 * Whether the user has set the PIN that guards car commands.
 */
package com.ixtatia.mbingresskit.common

enum class UserPinStatus {
    SET,
    NOT_SET,
    UNKNOWN
}
