/*
 * The legal-text systems an agreement comes from.
 */
package com.ixtatia.mbingresskit.common

enum class AgreementsSubsystem {
    SOE,
    CIAM,
    CUSTOM,
    NATCON,
    LDSSO,
    TOAS
}
