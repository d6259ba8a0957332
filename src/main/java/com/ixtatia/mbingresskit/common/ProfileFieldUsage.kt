/*
 * Whether a profile field must, may or must not be shown for a country.
 */
package com.ixtatia.mbingresskit.common

enum class ProfileFieldUsage {
    MANDATORY,
    OPTIONAL,
    INVISIBLE;

    val isMandatory: Boolean get() = this == MANDATORY
}
