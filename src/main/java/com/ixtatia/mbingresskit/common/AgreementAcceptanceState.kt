/*
 * Whether the user accepted an agreement, rejected it, or has not answered yet.
 */
package com.ixtatia.mbingresskit.common

enum class AgreementAcceptanceState {
    ACCEPTED,
    REJECTED,
    UNKNOWN
}
